// Stand-in for Google Maps Android API v2 BitmapDescriptor: holds the bitmap of a marker icon so the MapView can draw it.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Built by BitmapDescriptorFactory.fromBitmap.
 */
public final class BitmapDescriptor {

	private final Bitmap bitmap;

	BitmapDescriptor(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
