package org.torretix.gis.util;

/**
 * A point on the screen in fractional pixels.
 */
public class PointFloat {
  /**
   * Keeps fractional positions, unlike PointInt; float holds about seven digits.
   */
  public float x;
  public float y;

  public PointFloat(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
