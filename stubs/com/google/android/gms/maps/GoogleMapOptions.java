// Stand-in for Google Maps Android API v2 GoogleMapOptions: the first camera of a MapView.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Carries just a camera, read once by MapView.
 */
public final class GoogleMapOptions {

	private CameraPosition camera;

	public GoogleMapOptions camera(CameraPosition camera) {
		this.camera = camera;
		return this;
	}

	public CameraPosition getCamera() {
		return camera;
	}
}
