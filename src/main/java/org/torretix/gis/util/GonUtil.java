package org.torretix.gis.util;

public class GonUtil {
  /**
   * Brings an angle in radians into -PI..PI.
   */
  public static double normalizeRadMinusPiPi(double rad) {
    // Rounds to nearest: 3PI/2 gives -PI/2, and both PI and -PI occur.
    return Math.IEEEremainder(rad, 2 * Math.PI);
  }
}
