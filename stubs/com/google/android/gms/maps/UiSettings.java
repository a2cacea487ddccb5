// Stand-in for Google Maps Android API v2 UiSettings: the map's control and gesture switches (scroll gestures pan the stand-in MapView).
package com.google.android.gms.maps;

public final class UiSettings {

	private boolean zoomControls = true;
	private boolean compass = true;
	private boolean myLocationButton = true;
	private boolean zoomGestures = true;
	private boolean scrollGestures = true;
	private boolean rotateGestures = true;
	private boolean tiltGestures = true;

	UiSettings() {
	}

	public void setZoomControlsEnabled(boolean enabled) {
		zoomControls = enabled;
	}

	public void setCompassEnabled(boolean enabled) {
		compass = enabled;
	}

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButton = enabled;
	}

	public void setZoomGesturesEnabled(boolean enabled) {
		zoomGestures = enabled;
	}

	public void setScrollGesturesEnabled(boolean enabled) {
		scrollGestures = enabled;
	}

	public void setRotateGesturesEnabled(boolean enabled) {
		rotateGestures = enabled;
	}

	public void setTiltGesturesEnabled(boolean enabled) {
		tiltGestures = enabled;
	}

	public void setAllGesturesEnabled(boolean enabled) {
		zoomGestures = enabled;
		scrollGestures = enabled;
		rotateGestures = enabled;
		tiltGestures = enabled;
	}

	public boolean isZoomControlsEnabled() {
		return zoomControls;
	}

	public boolean isCompassEnabled() {
		return compass;
	}

	public boolean isMyLocationButtonEnabled() {
		return myLocationButton;
	}

	public boolean isZoomGesturesEnabled() {
		return zoomGestures;
	}

	public boolean isScrollGesturesEnabled() {
		return scrollGestures;
	}

	public boolean isRotateGesturesEnabled() {
		return rotateGestures;
	}

	public boolean isTiltGesturesEnabled() {
		return tiltGestures;
	}
}
