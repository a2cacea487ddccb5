// Stand-in for Google Maps Android API v2 UiSettings: the map's control and gesture switches; only scroll
// gestures act here (they pan the stand-in MapView), the others draw nothing.
package com.google.android.gms.maps;

/**
 * Only the scroll flag is kept; every other setter ignores its argument, unlike the library.
 */
public final class UiSettings {

	private boolean scrollGestures = true;

	UiSettings() {
	}

	public void setZoomControlsEnabled(boolean enabled) {
	}

	public void setCompassEnabled(boolean enabled) {
	}

	public void setMyLocationButtonEnabled(boolean enabled) {
	}

	public void setZoomGesturesEnabled(boolean enabled) {
	}

	public void setScrollGesturesEnabled(boolean enabled) {
		scrollGestures = enabled;
	}

	public void setRotateGesturesEnabled(boolean enabled) {
	}

	public void setTiltGesturesEnabled(boolean enabled) {
	}

	public void setAllGesturesEnabled(boolean enabled) {
		scrollGestures = enabled;
	}

	public boolean isScrollGesturesEnabled() {
		return scrollGestures;
	}

}
