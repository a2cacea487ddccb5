// Stand-in for Google Maps Android API v2 LocationSource: feeds the map's my-location layer.
package com.google.android.gms.maps;

import android.location.Location;

/**
 * A source receives its listener through activate.
 */
public interface LocationSource {

	void activate(OnLocationChangedListener listener);

	void deactivate();

	interface OnLocationChangedListener {
		void onLocationChanged(Location location);
	}
}
