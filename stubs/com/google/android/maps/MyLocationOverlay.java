// Stand-in for Google Maps API v1 MyLocationOverlay: listens to the location manager's enabled providers,
// keeps the last fix, runs first-fix tasks and draws a dot there; the compass is not shown.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * enableMyLocation registers with every enabled provider on the main looper. Each fix replaces the
 * last one, runs and clears the queued first-fix tasks, and redraws the view. enableCompass here
 * does nothing yet returns true, whereas the library starts the compass sensor.
 */
public class MyLocationOverlay extends Overlay implements LocationListener {

	private final Context context;
	private final MapView mapView;
	private LocationManager locationManager = null;
	private boolean myLocationEnabled = false;
	private Location lastFix = null;
	private final List<Runnable> firstFixTasks = new ArrayList<Runnable>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MyLocationOverlay(Context context, MapView mapView) {
		this.context = context;
		this.mapView = mapView;
		paint.setColor(0xff1e88e5);
	}

	/** Asks every enabled provider for updates; false if there is none. */
	public synchronized boolean enableMyLocation() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		for (String provider : manager.getProviders(true)) {
			manager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper());
			myLocationEnabled = true;
		}
		if (myLocationEnabled) {
			locationManager = manager;
		}
		return myLocationEnabled;
	}

	public synchronized void disableMyLocation() {
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager = null;
		}
		myLocationEnabled = false;
	}

	public synchronized boolean isMyLocationEnabled() {
		return myLocationEnabled;
	}

	public synchronized boolean enableCompass() {
		return true;
	}

	public synchronized void disableCompass() {
	}

	/** Runs the task now if a fix is known (true), else on the first fix (false). */
	public synchronized boolean runOnFirstFix(Runnable runnable) {
		if (lastFix != null) {
			runnable.run();
			return true;
		}
		firstFixTasks.add(runnable);
		return false;
	}

	public synchronized GeoPoint getMyLocation() {
		if (lastFix == null) {
			return null;
		}
		return new GeoPoint((int) Math.round(lastFix.getLatitude() * 1E6), (int) Math.round(lastFix.getLongitude() * 1E6));
	}

	@Override
	public synchronized void onLocationChanged(Location location) {
		lastFix = location;
		List<Runnable> tasks = new ArrayList<Runnable>(firstFixTasks);
		firstFixTasks.clear();
		for (Runnable task : tasks) {
			task.run();
		}
		mapView.postInvalidate();
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		GeoPoint here = getMyLocation();
		if (!shadow && here != null && isMyLocationEnabled()) {
			Point p = mapView.getProjection().toPixels(here, null);
			canvas.drawCircle(p.x, p.y, 6f, paint);
		}
	}
}
