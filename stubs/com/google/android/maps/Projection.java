// Stand-in for Google Maps API v1 Projection: Web-Mercator math (256-px world scaled by 2^zoom), map centre at the view's centre.
package com.google.android.maps;

import android.graphics.Point;

/**
 * Same forward math as the other projection, without rotation and in microdegrees. fromPixels
 * wraps the longitude into range itself and rounds both results to whole microdegrees.
 */
public class Projection {

	private static final double TILE_SIZE = 256.0;
	private static final double MAX_LATITUDE = 89.999999;

	private final double worldSize;
	private final double targetX;
	private final double targetY;
	private final double centreX;
	private final double centreY;

	Projection(GeoPoint centre, int zoomLevel, int width, int height) {
		worldSize = TILE_SIZE * Math.pow(2.0, zoomLevel);
		targetX = worldX(centre.getLongitudeE6() / 1E6);
		targetY = worldY(centre.getLatitudeE6() / 1E6);
		centreX = width / 2.0;
		centreY = height / 2.0;
	}

	private double worldX(double longitude) {
		return (longitude + 180.0) / 360.0 * worldSize;
	}

	private double worldY(double latitude) {
		double s = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
		return (0.5 - Math.log((1.0 + s) / (1.0 - s)) / (4.0 * Math.PI)) * worldSize;
	}

	public Point toPixels(GeoPoint in, Point out) {
		if (out == null) {
			out = new Point();
		}
		double dx = worldX(in.getLongitudeE6() / 1E6) - targetX;
		// the nearest copy of the world, east or west
		dx -= worldSize * Math.floor(dx / worldSize + 0.5);
		double dy = worldY(in.getLatitudeE6() / 1E6) - targetY;
		out.set((int) Math.round(centreX + dx), (int) Math.round(centreY + dy));
		return out;
	}

	public GeoPoint fromPixels(int x, int y) {
		return fromPixels((double) x, (double) y);
	}

	GeoPoint fromPixels(double x, double y) {
		double wx = targetX + x - centreX;
		double wy = targetY + y - centreY;
		double n = Math.PI * (1.0 - 2.0 * wy / worldSize);
		double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
		double longitude = wx / worldSize * 360.0 - 180.0;
		longitude = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
		return new GeoPoint((int) Math.round(latitude * 1E6), (int) Math.round(longitude * 1E6));
	}
}
