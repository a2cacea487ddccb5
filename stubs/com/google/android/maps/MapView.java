// Stand-in for Google Maps API v1 MapView: a plain view (no MapActivity, no tiles, the key is unused) that keeps
// its centre at a fixed zoom, draws its overlays on a light background, pans on drags and passes taps to overlays.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Each projection is rebuilt from the centre, the fixed zoom 2 and the current size. Drawing does
 * a shadow pass, then a normal pass, over a copied overlay list. Taps try the overlays from last
 * to first.
 */
public class MapView extends View {

	private static final int BACKGROUND_COLOR = 0xffeeece4;
	private static final int ZOOM_LEVEL = 2;

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private GeoPoint centre = new GeoPoint(0, 0);
	private final GestureDetector gestures;

	public MapView(Context context, String apiKey) {
		super(context);
		gestures = new GestureDetector(context, new GestureListener());
	}

	public final List<Overlay> getOverlays() {
		return overlays;
	}

	public GeoPoint getMapCenter() {
		return centre;
	}

	public Projection getProjection() {
		return new Projection(centre, ZOOM_LEVEL, getWidth(), getHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(BACKGROUND_COLOR);
		long when = getDrawingTime();
		List<Overlay> list = new ArrayList<Overlay>(overlays);
		for (Overlay overlay : list) {
			overlay.draw(canvas, this, true, when);
		}
		for (Overlay overlay : list) {
			overlay.draw(canvas, this, false, when);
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

		/** The topmost overlay that takes the tap ends it. */
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			GeoPoint p = getProjection().fromPixels((int) e.getX(), (int) e.getY());
			List<Overlay> list = new ArrayList<Overlay>(overlays);
			for (int i = list.size() - 1; i >= 0; i--) {
				if (list.get(i).onTap(p, MapView.this)) {
					break;
				}
			}
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			centre = getProjection().fromPixels(getWidth() / 2.0 + distanceX, getHeight() / 2.0 + distanceY);
			invalidate();
			return true;
		}
	}
}
