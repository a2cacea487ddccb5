// Stand-in for the framework runtime's position helpers: a Maps v1 point as a geoPosition.
package fr.pcsoft.wdjava.framework.geo.map;

import com.google.android.maps.GeoPoint;

import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;

public class GeoPositionUtils {
	/** The point's position; no point gives a position that is not valid. */
	public static WDGeoPosition fromGeoPoint(GeoPoint point) {
		if (point == null) {
			return new WDGeoPosition();
		}
		return new WDGeoPosition(point.getLatitudeE6() / 1E6, point.getLongitudeE6() / 1E6);
	}
}
