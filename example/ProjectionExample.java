/*
 * Demo that builds one of two sphere projections around a centre longitude and latitude, then
 * converts each further argument: a LON,LAT pair in degrees goes to a pixel, tagged near or far,
 * and straight back, while an @X,Y pixel goes only back to degrees. The helper spheric feeds
 * radians in, and format turns results into degrees.
 */
import java.util.Locale;

import org.torretix.gis.projection.OrthoEarthSphProjection;
import org.torretix.gis.projection.OrthoUniSphProjection;
import org.torretix.gis.projection.SphProjection;
import org.torretix.gis.type.Spheric;

/**
 * Projects points to a 400x400 screen and back.
 * Arguments: sky|earth, centre lon and lat in degrees, zoom in pixels, then items LON,LAT or @X,Y.
 */
public class ProjectionExample {

  public static void main(String[] args) {
    // Any first argument other than "earth" picks the sky projection.
    SphProjection projection = args[0].equals("earth") ? new OrthoEarthSphProjection() : new OrthoUniSphProjection();
    // The centre pixel 200,200 is the middle of the 400x400 screen.
    projection.init(spheric(args[1], args[2]), 200, 200, Double.parseDouble(args[3]));
    for(int i = 4; i < args.length; i++) {
      // The at sign is stripped before splitting, so both item forms split into two parts.
      String[] parts = args[i].replace("@", "").split(",");
      if(args[i].startsWith("@")) {
        System.out.println(args[i] + " -> " + format(projection.toSphericCoordinates(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]))));
      } else {
        SphProjection.ScreenPoint screenPoint = projection.toScreenCoordinates(spheric(parts[0], parts[1]));
        System.out.println(args[i] + " -> " + screenPoint.point.x + "," + screenPoint.point.y + " " + (screenPoint.visibleHemis ? "near" : "far")
            + " -> " + format(projection.toSphericCoordinates(screenPoint.point.x, screenPoint.point.y)));
      }
    }
  }

  private static Spheric spheric(String lon, String lat) {
    return new Spheric(Math.toRadians(Double.parseDouble(lon)), Math.toRadians(Double.parseDouble(lat)));
  }

  private static String format(Spheric polar) {
    // A null result is printed as "outside", as happens for a pixel beyond the projected disc.
    if(polar == null)
      return "outside";
    // Locale.ROOT keeps the decimal point a dot whatever the default locale is.
    return String.format(Locale.ROOT, "%.1f,%.1f", Math.toDegrees(polar.lon), Math.toDegrees(polar.lat));
  }
}
