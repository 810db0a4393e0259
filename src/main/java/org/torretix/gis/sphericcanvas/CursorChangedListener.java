/*
 * Callback told the spheric position and cursor value whenever the cursor changes.
 */
package org.torretix.gis.sphericcanvas;

import org.torretix.gis.type.Spheric;

public interface CursorChangedListener {
  void onCursorChanged(Spheric polar, int cursor);
}
