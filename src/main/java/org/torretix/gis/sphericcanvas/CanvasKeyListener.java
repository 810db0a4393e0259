/*
 * Callback for canvas key events, given key code and modifier mask.
 */
package org.torretix.gis.sphericcanvas;

public interface CanvasKeyListener {
  void onCanvasKey(int keyCode, int stateMask);
}
