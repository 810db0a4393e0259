/*
 * Tool callbacks: handles mouse-up at a spheric position and draws using lastX and lastY.
 */
package org.torretix.gis.sphericcanvas;

import org.eclipse.swt.graphics.GC;
import org.torretix.gis.type.Spheric;

public interface ToolListener {
  void mouseUpEvent(Spheric pos, int bt);
  void drawEvent(GC gc, CoordState coordState, int lastX, int lastY);
}
