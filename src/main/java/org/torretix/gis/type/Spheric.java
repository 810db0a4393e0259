package org.torretix.gis.type;

/**
 * A point on the sphere: longitude and latitude in radians.
 */
public class Spheric {
  /**
   * Radians, not degrees; callers convert with Math.toRadians.
   */
  public double lon;
  public double lat;

  public Spheric(double lon, double lat) {
    this.lon = lon;
    this.lat = lat;
  }
}
