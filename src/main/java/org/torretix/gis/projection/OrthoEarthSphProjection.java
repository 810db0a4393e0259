package org.torretix.gis.projection;

import org.torretix.gis.type.Spheric;
import org.torretix.gis.util.GonUtil;
import org.torretix.gis.util.PointFloat;
import org.torretix.gis.util.PointInt;

/**
 * Orthographic spheric(sky)-to-planar mapping
 * if it sees only spheric surface, then must not appear outside of circle
 */
public class OrthoEarthSphProjection implements SphProjection {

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

    // Longitude offset runs polar minus center here, so points east of the center land right of it
    // on screen, the mirror of the sky variant.
    double deltaRa = (polar.lon - polar0.lon);
    double sinDec = Math.sin(polar.lat);
    double cosDec = Math.cos(polar.lat);
    double cosDeltaRa = Math.cos(deltaRa);

    // virtual
    double x = zoom * cosDec * Math.sin(deltaRa);
    // Screen y grows downward, so y is subtracted from the center below; a point due north of the
    // center gets a smaller row.
    double y = zoom * (cosPolar0Dec * sinDec - sinPolar0Dec * cosDec * cosDeltaRa);

    PointFloat pointReal = new PointFloat((float) (centerScreenX + x), (float) (centerScreenY - y));

    // screen (possibly translated to ints)
    visibleScreenPoint.point = new PointInt(Math.round(pointReal.x), Math.round(pointReal.y));

    // z1 is the cosine of the angular distance from the center; negative means the far hemisphere,
    // which still maps inside the disc.
    double z1 = sinDec * sinPolar0Dec + cosDec * cosPolar0Dec * cosDeltaRa;
    visibleScreenPoint.visibleHemis = z1 >= 0;

    return visibleScreenPoint;
  }

  /**
   * Inverse of toScreenCoordinates; returns null for points outside the projected disc.
   */
  @Override
  public Spheric toSphericCoordinates(int screenX, int screenY) {
    double yRel = centerScreenY - screenY;
    double xRel = centerScreenX - screenX;

    // At the exact center ro is zero and the formulas below would divide by it.
    if(xRel == 0 && yRel == 0)
      return polar0;

    double ro = Math.sqrt(xRel * xRel + yRel * yRel);
    // Orthographic images never leave a disc of radius zoom, so anything farther has no spheric
    // source.
    if(ro > zoom)
      return null;
    double c = Math.asin( (ro / zoom) );
    double dec = Math.asin( Math.cos(c) * sinPolar0Dec + yRel * Math.sin(c) * cosPolar0Dec / ro);

    // Longitude is subtracted here to match the Earth sign convention of toScreenCoordinates.
    double ra = polar0.lon - Math.atan(xRel * Math.sin(c) / (ro * Math.cos(c) * cosPolar0Dec - yRel * Math.sin(c) * sinPolar0Dec));

    Spheric polar = new Spheric(GonUtil.normalizeRadMinusPiPi(ra), dec);

    // atan only covers half the circle: project back and, if the result misses the
    // passed screen coords, the point lies on the other side ( add PI )
    PointInt screenCoordinates = toScreenCoordinates(polar).point;
    // A tolerance of two pixels absorbs rounding to ints; a larger miss means atan picked the
    // wrong half.
    if(Math.abs(screenX - screenCoordinates.x) > 2 || Math.abs(screenY - screenCoordinates.y) > 2) {
      ra = ra + Math.PI;
      polar = new Spheric(GonUtil.normalizeRadMinusPiPi(ra), dec);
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
    // Cached once per init; changing polar0 without calling init leaves stale rotation values.
    this.cosPolar0Dec = Math.cos(polar0.lat);
    this.sinPolar0Dec = Math.sin(polar0.lat);
  }
}
