// Stand-in for Google Maps API v1 ItemizedOverlay: draws its populated items' markers (bottom-centre on the point)
// and turns a tap on one into onTap(index).
package com.google.android.maps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * populate snapshots the items through size() and createItem(i); drawing and tapping use only that
 * snapshot, so changes show after the next populate. Each item uses its own marker, else the
 * default, else a dot. Taps test the last item first, because it is drawn on top.
 */
public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	/** Radius in pixels of an item drawn without marker. */
	private static final float DOT_RADIUS = 12f;

	private final Drawable defaultMarker;
	private final List<Item> items = new ArrayList<Item>();
	private int lastFocusedIndex = -1;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ItemizedOverlay(Drawable defaultMarker) {
		this.defaultMarker = defaultMarker;
		paint.setColor(0xffe53935);
	}

	/** Sets the bounds so the drawable's bottom centre sits on its point. */
	protected static Drawable boundCenterBottom(Drawable balloon) {
		int w = Math.max(0, balloon.getIntrinsicWidth());
		int h = Math.max(0, balloon.getIntrinsicHeight());
		balloon.setBounds(-w / 2, -h, w - w / 2, 0);
		return balloon;
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	/** Reads the items again through size() and createItem(i). */
	protected final void populate() {
		items.clear();
		int n = size();
		for (int i = 0; i < n; i++) {
			items.add(createItem(i));
		}
	}

	protected void setLastFocusedIndex(int i) {
		lastFocusedIndex = i;
	}

	protected boolean onTap(int index) {
		return false;
	}

	private Drawable markerOf(Item item) {
		Drawable marker = item.getMarker(0);
		return marker != null ? marker : defaultMarker;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		if (shadow) {
			return;
		}
		Projection projection = mapView.getProjection();
		for (Item item : items) {
			if (item.getPoint() == null) {
				continue;
			}
			Point p = projection.toPixels(item.getPoint(), null);
			Drawable marker = markerOf(item);
			if (marker != null) {
				canvas.save();
				canvas.translate(p.x, p.y);
				marker.draw(canvas);
				canvas.restore();
			} else {
				canvas.drawCircle(p.x, p.y, DOT_RADIUS, paint);
			}
		}
	}

	/** The topmost item whose marker covers the tapped point gets onTap(index). */
	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		Projection projection = mapView.getProjection();
		Point tap = projection.toPixels(p, null);
		for (int i = items.size() - 1; i >= 0; i--) {
			Item item = items.get(i);
			if (item.getPoint() == null) {
				continue;
			}
			Point at = projection.toPixels(item.getPoint(), null);
			Drawable marker = markerOf(item);
			boolean hit;
			if (marker != null) {
				Rect bounds = marker.getBounds();
				hit = bounds.contains(tap.x - at.x, tap.y - at.y);
			} else {
				hit = Math.hypot(tap.x - at.x, tap.y - at.y) <= DOT_RADIUS;
			}
			if (hit) {
				lastFocusedIndex = i;
				return onTap(i);
			}
		}
		return false;
	}
}
