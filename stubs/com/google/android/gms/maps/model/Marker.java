// Stand-in for Google Maps Android API v2 Marker: a marker made by GoogleMap.addMarker; remove() takes it off its map.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

/**
 * Captures the options' values when made; remove drops it from the shared list and asks the view
 * to redraw.
 */
public final class Marker {

	private final String id;
	private final LatLng position;
	private final BitmapDescriptor icon;
	private final boolean draggable;
	private final List<Marker> owner;
	private final View view;

	/** Made by GoogleMap.addMarker: owner is the map's marker list, view the MapView to redraw. */
	public Marker(String id, MarkerOptions options, List<Marker> owner, View view) {
		this.id = id;
		this.position = options.getPosition();
		this.icon = options.getIcon();
		this.draggable = options.isDraggable();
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

	public LatLng getPosition() {
		return position;
	}

	public BitmapDescriptor getIcon() {
		return icon;
	}

	public boolean isDraggable() {
		return draggable;
	}
}
