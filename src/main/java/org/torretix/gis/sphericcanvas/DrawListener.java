/*
 * Paints onto an SWT graphics context, using coordState for coordinate conversion.
 */
package org.torretix.gis.sphericcanvas;

import org.eclipse.swt.graphics.GC;

public interface DrawListener {
  void draw(GC gc, CoordState coordState);
}
