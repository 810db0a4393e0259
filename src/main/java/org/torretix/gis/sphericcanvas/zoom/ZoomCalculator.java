/*
 * Gives the next zoom step in or out and turns a requested zoom into an accepted one.
 */
package org.torretix.gis.sphericcanvas.zoom;

public interface ZoomCalculator {
  double nextZoomIn(double z);
  double nextZoomOut(double z);
  double getValidZoom(double wishedZoom);
}
