package org.torretix.gis.sphericcanvas;

public interface FindSelectionListener {
  /**
   * Notify draw object that in this point it can be selected some object(s) (that still not need to be selected!)
   * @return true, if there was found object(s) for selection
   */
  boolean onFindingClick(int screenX, int screenY, CoordState coordState, int mask);
}
