// Stand-in for Google Maps Android API v2 CameraUpdate: a change to the camera (whole position, new target or new zoom).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

	private final CameraPosition position;
	private final LatLng target;
	private final float zoom;

	/** position replaces the whole camera; else target (if not null) and zoom (if not NaN) replace their part. */
	CameraUpdate(CameraPosition position, LatLng target, float zoom) {
		this.position = position;
		this.target = target;
		this.zoom = zoom;
	}

	CameraPosition apply(CameraPosition camera) {
		if (position != null) {
			return position;
		}
		return new CameraPosition(target != null ? target : camera.target,
				Float.isNaN(zoom) ? camera.zoom : zoom, camera.tilt, camera.bearing);
	}
}
