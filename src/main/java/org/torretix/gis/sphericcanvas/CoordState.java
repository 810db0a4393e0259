/*
 * Exposes the current projection: converts window pixels to spheric positions and back, and
 * reports screen size, zoom and center.
 */
package org.torretix.gis.sphericcanvas;

import org.torretix.gis.projection.SphProjection;
import org.torretix.gis.type.Spheric;

public interface CoordState {
  Spheric toSpheric(int wx, int wy);
  SphProjection.ScreenPoint toScreenCoordinates(Spheric pos);
  int getScreenHeight();
  int getScreenWidth();
  double getZoom();
  int getCenterScreenX();
  int getCenterScreenY();
}
