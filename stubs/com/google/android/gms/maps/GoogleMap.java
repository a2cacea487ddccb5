// Stand-in for Google Maps Android API v2 GoogleMap: keeps camera, markers, polylines, map type and
// my-location state, fires its listeners; no tiles. Camera animations end at once.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Location;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_HYBRID = 4;

	static final float MIN_ZOOM = 2f;
	static final float MAX_ZOOM = 21f;
	/** Radius in pixels of a marker drawn without icon. */
	static final float MARKER_RADIUS = 12f;

	public interface CancelableCallback {
		void onFinish();

		void onCancel();
	}

	public interface OnCameraChangeListener {
		void onCameraChange(CameraPosition position);
	}

	public interface OnMapLongClickListener {
		void onMapLongClick(LatLng point);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	private final MapView view;
	private CameraPosition camera;
	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<Polyline> polylines = new ArrayList<Polyline>();
	private int nextId = 0;
	private final UiSettings uiSettings = new UiSettings();
	private int mapType = MAP_TYPE_NORMAL;
	private boolean myLocationEnabled = false;
	private LocationSource locationSource = null;
	private boolean sourceActive = false;
	private boolean paused = false;
	private Location myLocation = null;
	private OnCameraChangeListener cameraChangeListener = null;
	private OnMapLongClickListener mapLongClickListener = null;
	private OnMarkerClickListener markerClickListener = null;

	GoogleMap(MapView view, CameraPosition camera) {
		this.view = view;
		this.camera = limit(camera);
	}

	private static CameraPosition limit(CameraPosition c) {
		float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, c.zoom));
		float tilt = Math.max(0f, Math.min(90f, c.tilt));
		float bearing = ((c.bearing % 360f) + 360f) % 360f;
		return new CameraPosition(new LatLng(c.target.latitude, c.target.longitude), zoom, tilt, bearing);
	}

	public final CameraPosition getCameraPosition() {
		return camera;
	}

	public final void moveCamera(CameraUpdate update) {
		camera = limit(update.apply(camera));
		view.postInvalidate();
		if (cameraChangeListener != null) {
			cameraChangeListener.onCameraChange(camera);
		}
	}

	/**
	 * Unlike Google Maps, which moves the camera over time and may call onCancel, this moves at
	 * once and calls onFinish before returning.
	 */
	public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
		moveCamera(update);
		if (callback != null) {
			callback.onFinish();
		}
	}

	public final Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker("m" + (nextId++), options, markers, view);
		markers.add(marker);
		view.postInvalidate();
		return marker;
	}

	public final Polyline addPolyline(PolylineOptions options) {
		Polyline polyline = new Polyline("pl" + (nextId++), options, polylines, view);
		polylines.add(polyline);
		view.postInvalidate();
		return polyline;
	}

	public final void clear() {
		markers.clear();
		polylines.clear();
		view.postInvalidate();
	}

	/** The markers now on the map, in the order they were added. */
	public final List<Marker> getMarkers() {
		// Google Maps' GoogleMap has no such method. Here it gives a copy, so changing the list
		// leaves the map as it is.
		return new ArrayList<Marker>(markers);
	}

	/** The polylines now on the map, in the order they were added. */
	public final List<Polyline> getPolylines() {
		// Also absent from Google Maps' GoogleMap, and also a copy.
		return new ArrayList<Polyline>(polylines);
	}

	public final UiSettings getUiSettings() {
		return uiSettings;
	}

	public final Projection getProjection() {
		return new Projection(camera, view.getWidth(), view.getHeight());
	}

	public final void setMapType(int type) {
		mapType = type;
		view.postInvalidate();
	}

	public final int getMapType() {
		return mapType;
	}

	/**
	 * Empty here: the setting is ignored and no traffic layer exists, while Google Maps draws
	 * traffic when it is enabled.
	 */
	public final void setTrafficEnabled(boolean enabled) {
	}

	public final void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		updateSource();
		view.postInvalidate();
	}

	public final boolean isMyLocationEnabled() {
		return myLocationEnabled;
	}

	/** Last location given by the location source, or null. */
	public final Location getMyLocation() {
		return myLocation;
	}

	public final void setLocationSource(LocationSource source) {
		if (sourceActive) {
			locationSource.deactivate();
			sourceActive = false;
		}
		locationSource = source;
		updateSource();
	}

	public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
		cameraChangeListener = listener;
	}

	public final void setOnMapLongClickListener(OnMapLongClickListener listener) {
		mapLongClickListener = listener;
	}

	public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	/** The source is active while my-location is on and the view is not paused. */
	private void updateSource() {
		boolean wanted = myLocationEnabled && !paused && locationSource != null;
		if (wanted && !sourceActive) {
			sourceActive = true;
			locationSource.activate(new SourceListener(locationSource));
		} else if (!wanted && sourceActive) {
			sourceActive = false;
			locationSource.deactivate();
		}
	}

	private final class SourceListener implements LocationSource.OnLocationChangedListener {
		private final LocationSource source;

		SourceListener(LocationSource source) {
			this.source = source;
		}

		@Override
		public void onLocationChanged(Location location) {
			if (source == locationSource && sourceActive) {
				myLocation = location;
				view.postInvalidate();
			}
		}
	}

	void setPaused(boolean paused) {
		this.paused = paused;
		updateSource();
	}

	/** The view got its size: the visible region changed. */
	void onLayout() {
		if (cameraChangeListener != null) {
			cameraChangeListener.onCameraChange(camera);
		}
	}

	/** A tap at (x, y): the topmost marker under it is clicked; unless its listener takes the click, the camera goes to it. */
	void onTap(float x, float y) {
		Projection projection = getProjection();
		for (int i = markers.size() - 1; i >= 0; i--) {
			Marker marker = markers.get(i);
			if (marker.getPosition() == null) {
				continue;
			}
			Point p = projection.toScreenLocation(marker.getPosition());
			Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
			boolean hit;
			if (icon != null) {
				hit = x >= p.x - icon.getWidth() / 2f && x <= p.x + icon.getWidth() / 2f
						&& y >= p.y - icon.getHeight() && y <= p.y;
			} else {
				hit = Math.hypot(x - p.x, y - p.y) <= MARKER_RADIUS;
			}
			if (hit) {
				// No info window opens here. Google Maps' default marker click both centers the
				// camera and shows the marker's info window.
				if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
					moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
				}
				return;
			}
		}
	}

	void onLongPress(float x, float y) {
		if (mapLongClickListener != null) {
			mapLongClickListener.onMapLongClick(getProjection().fromScreen(x, y));
		}
	}

	/** A drag by (dx, dy) pixels moves the camera target by as much, when scroll gestures are on. */
	void onScroll(float dx, float dy) {
		if (uiSettings.isScrollGesturesEnabled()) {
			LatLng target = getProjection().fromScreen(view.getWidth() / 2.0 + dx, view.getHeight() / 2.0 + dy);
			moveCamera(CameraUpdateFactory.newLatLng(target));
		}
	}
}
