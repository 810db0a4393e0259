package org.torretix.gis.projection;

import org.torretix.gis.type.Spheric;
import org.torretix.gis.util.PointFloat;
import org.torretix.gis.util.PointInt;

/**
 * Orthographic spheric(sky)-to-planar mapping
 * if it sees only spheric surface, then must not appear outside of circle
 */
public class OrthoUniSphProjection implements SphProjection {

  private Spheric polar0; // center of screen
  private int centerScreenX;
  private int centerScreenY;
  private double zoom; // radius of visible part of spheric surface
  private double cosPolar0Dec, sinPolar0Dec; // rotation angles

  /**
   * Orthographic projection of a spheric point to screen coordinates,
   * flagging whether the point lies on the visible hemisphere.
   */
  @Override
  public ScreenPoint toScreenCoordinates(Spheric polar) {
    ScreenPoint visibleScreenPoint = new ScreenPoint();

    // Center minus polar flips east-west relative to the Earth variant, as a sky seen from inside.
    double deltaRa = (polar0.lon - polar.lon);
    double sinDec = Math.sin(polar.lat);
    double cosDec = Math.cos(polar.lat);
    double cosDeltaRa = Math.cos(deltaRa);

    // virtual
    double x = zoom * cosDec * Math.sin(deltaRa);
    double y = zoom * (cosPolar0Dec * sinDec - sinPolar0Dec * cosDec * cosDeltaRa);

    PointFloat pointReal = new PointFloat((float) (centerScreenX + x), (float) (centerScreenY - y));

    // screen (possibly translated to ints)
    visibleScreenPoint.point = new PointInt(Math.round(pointReal.x), Math.round(pointReal.y));

    double z1 = sinDec * sinPolar0Dec + cosDec * cosPolar0Dec * cosDeltaRa;
    visibleScreenPoint.visibleHemis = z1 >= 0;

    return visibleScreenPoint;
  }

  /**
   * Inverse of toScreenCoordinates; returns null for points outside the projected disc.
   */
  @Override
  public Spheric toSphericCoordinates(int screenX, int screenY) {
    double xRel = centerScreenX - screenX;
    double yRel = centerScreenY - screenY;

    if(xRel == 0 && yRel == 0)
      return polar0;

    double ro = Math.sqrt(xRel * xRel + yRel * yRel);
    if(ro > zoom)
      return null;
    double c = Math.asin( (ro / zoom) );
    // For a point straight above the center, xRel is zero and dec becomes polar0.lat plus c.
    double dec = Math.asin( Math.cos(c) * sinPolar0Dec + yRel * Math.sin(c) * cosPolar0Dec / ro);

    // Longitude is added to match this class's reversed sign in toScreenCoordinates, and is left
    // unnormalized here.
    double ra = polar0.lon + Math.atan(xRel * Math.sin(c) / (ro * Math.cos(c) * cosPolar0Dec - yRel * Math.sin(c) * sinPolar0Dec));

    Spheric polar = new Spheric(ra, dec);

    // atan only covers half the circle: project back and, if the result misses the
    // passed screen coords, the point lies on the other side ( add PI )
    PointInt screenCoordinates = toScreenCoordinates(polar).point;
    // Two pixels of slack absorb rounding; a bigger miss means the point lies on the opposite
    // half, so PI is added.
    if(Math.abs(screenX - screenCoordinates.x) > 2 || Math.abs(screenY - screenCoordinates.y) > 2) {
      ra = ra + Math.PI;
      polar = new Spheric(ra, dec);
    }
    return polar;
  }

  public boolean isVisible(Spheric polar) {
    double deltaRa = (polar0.lon - polar.lon);
    double sinDec = Math.sin(polar.lat);
    double cosDec = Math.cos(polar.lat);
    double cosDeltaRa = Math.cos(deltaRa);

    double z1 = sinDec * sinPolar0Dec + cosDec * cosPolar0Dec * cosDeltaRa;
    return z1 >= 0;
  }

  @Override
  public void init(Spheric polar0, int centerScreenX, int centerScreenY, double zoom) {
    this.polar0 = polar0;
    this.centerScreenX = centerScreenX;
    this.centerScreenY = centerScreenY;
    this.zoom = zoom;
    // Must be recomputed on every init, since both projection directions rely on these cached
    // values.
    this.cosPolar0Dec = Math.cos(polar0.lat);
    this.sinPolar0Dec = Math.sin(polar0.lat);
  }
}
