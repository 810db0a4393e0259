/*
 * Names the three mouse buttons an event can come from.
 */
package org.torretix.gis.sphericcanvas;

public enum MouseButtonType {
  LEFT, MIDDLE, RIGHT
}
