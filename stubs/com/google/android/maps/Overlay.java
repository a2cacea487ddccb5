// Stand-in for Google Maps API v1 Overlay: something drawn over a MapView, told of taps.
package com.google.android.maps;

import android.graphics.Canvas;

/**
 * Both draw methods default to nothing; taps are declined.
 */
public abstract class Overlay {

	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	/** Draws through draw(canvas, mapView, shadow); returns true to ask for another frame. */
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
		draw(canvas, mapView, shadow);
		return false;
	}

	public boolean onTap(GeoPoint p, MapView mapView) {
		return false;
	}
}
