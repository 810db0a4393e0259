/*
 * Tests the east-left projection at zoom 1000 around 500,500: point to pixel with the near or far
 * flag, then pixel back to point on both sides of the pole, plus the centre and off-disc pixels.
 */
package org.torretix.gis.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.torretix.gis.type.Spheric;

public class OrthoUniSphProjectionTest {

  /**
   * Whole-pixel rounding allows about this much error at zoom 1000.
   */
  private static final double PIXEL = 0.003; // radians that a pixel may move at zoom 1000

  @Test
  public void pointToPixelHasEastLeftAndFlagsTheFarSide() {
    OrthoUniSphProjection projection = new OrthoUniSphProjection();
    projection.init(new Spheric(0, 0), 500, 500, 1000);

    Spheric northEast = new Spheric(Math.toRadians(30), Math.toRadians(30));
    SphProjection.ScreenPoint near = projection.toScreenCoordinates(northEast);
    // Same 433-pixel offset as cos(30°)·sin(30°)·1000, but to the left of the centre.
    assertEquals(500 - 433, near.point.x);
    assertEquals(500 - 500, near.point.y);
    assertTrue(near.visibleHemis);
    assertTrue(projection.isVisible(northEast));

    Spheric behind = new Spheric(Math.toRadians(150), 0);
    SphProjection.ScreenPoint far = projection.toScreenCoordinates(behind);
    // The far point at 150° sits sin(150°)·1000 = 500 pixels left and is flagged far.
    assertEquals(500 - 500, far.point.x);
    assertFalse(far.visibleHemis);
    assertFalse(projection.isVisible(behind));
  }

  @Test
  public void pixelToPointRoundTripsOnBothHalvesAndIsNullOutside() {
    OrthoUniSphProjection projection = new OrthoUniSphProjection();
    Spheric centre = new Spheric(Math.toRadians(40), Math.toRadians(60));
    projection.init(centre, 500, 500, 1000);

    // The second point lies beyond the pole, where the first guess is off by PI.
    for(Spheric polar : new Spheric[] {new Spheric(Math.toRadians(60), Math.toRadians(50)), new Spheric(Math.toRadians(200), Math.toRadians(75))}) {
      SphProjection.ScreenPoint screenPoint = projection.toScreenCoordinates(polar);
      Spheric back = projection.toSphericCoordinates(screenPoint.point.x, screenPoint.point.y);
      // Longitudes are compared modulo 2·PI, since 200° may come back as -160°.
      assertEquals(0, Math.IEEEremainder(back.lon - polar.lon, 2 * Math.PI), PIXEL);
      assertEquals(polar.lat, back.lat, PIXEL);
    }

    // The centre pixel yields the same object passed to init.
    assertSame(centre, projection.toSphericCoordinates(500, 500));
    // About 1000.6 pixels from the centre, beyond radius 1000, so there is no point.
    assertNull(projection.toSphericCoordinates(500 + 800, 500 + 601));
  }
}
