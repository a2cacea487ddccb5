// Stand-in for Google Maps Android API v2 Projection: Web-Mercator math (256-px world scaled by 2^zoom),
// camera target at the view's centre, turned by the camera bearing (tilt is not shown).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Converts both ways between degrees and view pixels for one camera and view size, caching the
 * target's Mercator position and the bearing's cosine and sine. fromScreen does not wrap the
 * longitude itself; the LatLng constructor does.
 */
public final class Projection {

	private static final double TILE_SIZE = 256.0;
	private static final double MAX_LATITUDE = 89.999999;

	private final double worldSize;
	private final double targetX;
	private final double targetY;
	private final double centreX;
	private final double centreY;
	private final double cos;
	private final double sin;

	Projection(CameraPosition camera, int width, int height) {
		worldSize = TILE_SIZE * Math.pow(2.0, camera.zoom);
		targetX = worldX(camera.target.longitude);
		targetY = worldY(camera.target.latitude);
		centreX = width / 2.0;
		centreY = height / 2.0;
		double angle = Math.toRadians(camera.bearing);
		cos = Math.cos(angle);
		sin = Math.sin(angle);
	}

	private double worldX(double longitude) {
		return (longitude + 180.0) / 360.0 * worldSize;
	}

	private double worldY(double latitude) {
		double s = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
		return (0.5 - Math.log((1.0 + s) / (1.0 - s)) / (4.0 * Math.PI)) * worldSize;
	}

	public Point toScreenLocation(LatLng location) {
		double dx = worldX(location.longitude) - targetX;
		// the nearest copy of the world, east or west
		dx -= worldSize * Math.floor(dx / worldSize + 0.5);
		double dy = worldY(location.latitude) - targetY;
		double sx = dx * cos + dy * sin;
		double sy = -dx * sin + dy * cos;
		return new Point((int) Math.round(centreX + sx), (int) Math.round(centreY + sy));
	}

	public LatLng fromScreenLocation(Point point) {
		return fromScreen(point.x, point.y);
	}

	LatLng fromScreen(double x, double y) {
		double sx = x - centreX;
		double sy = y - centreY;
		double wx = targetX + sx * cos - sy * sin;
		double wy = targetY + sx * sin + sy * cos;
		double n = Math.PI * (1.0 - 2.0 * wy / worldSize);
		return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), wx / worldSize * 360.0 - 180.0);
	}
}
