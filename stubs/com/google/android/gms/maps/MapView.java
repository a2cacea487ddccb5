// Stand-in for Google Maps Android API v2 MapView: a plain view owning one GoogleMap; draws a plain background (darker for hybrid),
// its polylines and markers (icon, or a filled circle) and the my-location dot; taps, long presses and drags reach the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;


/**
 * Builds one GoogleMap at construction, from the options' camera or a zero camera at zoom 0, and
 * draws it each frame through the map's projection. Lifecycle calls only pause or resume the map.
 * The camera survives recreation as a five-number array.
 */
public class MapView extends FrameLayout {

	private static final String KEY_CAMERA = "MapView.camera";
	private static final int BACKGROUND_COLOR = 0xffeeece4;
	private static final int HYBRID_BACKGROUND_COLOR = 0xff5b6b52;
	private static final int MARKER_COLOR = 0xffe53935;
	private static final int MY_LOCATION_COLOR = 0xff1e88e5;

	private final GoogleMap map;
	private final GestureDetector gestures;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MapView(Context context, GoogleMapOptions options) {
		super(context);
		setWillNotDraw(false);
		CameraPosition camera = options != null ? options.getCamera() : null;
		map = new GoogleMap(this, camera != null ? camera : CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0f));
		gestures = new GestureDetector(context, new GestureListener());
	}

	public final GoogleMap getMap() {
		return map;
	}

	public final void onCreate(Bundle savedInstanceState) {
		double[] c = savedInstanceState != null ? savedInstanceState.getDoubleArray(KEY_CAMERA) : null;
		if (c != null && c.length == 5) {
			map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(c[0], c[1]),
					(float) c[2], (float) c[3], (float) c[4])));
		}
	}

	public final void onSaveInstanceState(Bundle outState) {
		CameraPosition c = map.getCameraPosition();
		outState.putDoubleArray(KEY_CAMERA, new double[] { c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing });
	}

	public final void onResume() {
		map.setPaused(false);
		invalidate();
	}

	public final void onPause() {
		map.setPaused(true);
	}

	public final void onDestroy() {
		map.setPaused(true);
	}

	public final void onLowMemory() {
		// No tile cache to free.
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		map.onLayout();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_HYBRID ? HYBRID_BACKGROUND_COLOR : BACKGROUND_COLOR);
		Projection projection = map.getProjection();

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		for (Polyline line : map.getPolylines()) {
			paint.setColor(line.getColor());
			paint.setStrokeWidth(line.getWidth());
			Point previous = null;
			for (LatLng point : line.getPoints()) {
				Point current = projection.toScreenLocation(point);
				if (previous != null) {
					canvas.drawLine(previous.x, previous.y, current.x, current.y, paint);
				}
				previous = current;
			}
		}

		paint.setStyle(Paint.Style.FILL);
		for (Marker marker : map.getMarkers()) {
			if (marker.getPosition() == null) {
				continue;
			}
			Point p = projection.toScreenLocation(marker.getPosition());
			Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
			if (icon != null) {
				// anchored at the middle of its bottom edge
				canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
			} else {
				paint.setColor(MARKER_COLOR);
				// A marker without an icon is drawn as a plain circle here, whereas the library
				// draws its default pin.
				canvas.drawCircle(p.x, p.y, GoogleMap.MARKER_RADIUS, paint);
			}
		}

		Location location = map.getMyLocation();
		if (map.isMyLocationEnabled() && location != null) {
			Point p = projection.toScreenLocation(new LatLng(location.getLatitude(), location.getLongitude()));
			paint.setColor(MY_LOCATION_COLOR);
			canvas.drawCircle(p.x, p.y, GoogleMap.MARKER_RADIUS / 2f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestures.onTouchEvent(event) || super.onTouchEvent(event);
	}

	private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			map.onTap(e.getX(), e.getY());
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			map.onLongPress(e.getX(), e.getY());
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			map.onScroll(distanceX, distanceY);
			return true;
		}
	}
}
