// Stand-in for Google Maps Android API v2 Polyline: a line made by GoogleMap.addPolyline; remove() takes it off its map.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Points are copied read-only at creation, so later changes to the options don't reach the line;
 * remove works like Marker's.
 */
public final class Polyline {

	private final String id;
	private final List<LatLng> points;
	private final int color;
	private final float width;
	private final boolean geodesic;
	private final List<Polyline> owner;
	private final View view;

	/** Made by GoogleMap.addPolyline: owner is the map's line list, view the MapView to redraw. */
	public Polyline(String id, PolylineOptions options, List<Polyline> owner, View view) {
		this.id = id;
		this.points = Collections.unmodifiableList(new ArrayList<LatLng>(options.getPoints()));
		this.color = options.getColor();
		this.width = options.getWidth();
		this.geodesic = options.isGeodesic();
		this.owner = owner;
		this.view = view;
	}

	public void remove() {
		owner.remove(this);
		view.postInvalidate();
	}

	public String getId() {
		return id;
	}

	public List<LatLng> getPoints() {
		return points;
	}

	public int getColor() {
		return color;
	}

	public float getWidth() {
		return width;
	}

	public boolean isGeodesic() {
		return geodesic;
	}
}
