/*
 * Converts between spheric and screen coordinates; init sets the center point, screen origin and
 * zoom, and must be called before any conversion.
 */
package org.torretix.gis.projection;

import org.torretix.gis.type.Spheric;
import org.torretix.gis.util.PointInt;

public interface SphProjection {
  ScreenPoint toScreenCoordinates(Spheric polar);
  Spheric toSphericCoordinates(int screenX, int screenY);

  void init(Spheric polar0, int centerScreenX, int centerScreenY, double zoom);

  public class ScreenPoint {
    public PointInt point;
    public boolean visibleHemis;
  }
}
