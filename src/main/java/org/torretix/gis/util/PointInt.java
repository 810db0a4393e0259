package org.torretix.gis.util;

/**
 * A point on the screen in whole pixels.
 */
public class PointInt {
  /**
   * Whole pixels only, so sub-pixel detail is dropped.
   */
  public int x;
  public int y;

  public PointInt(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
