// Stand-in for Google Maps Android API v2 MapsInitializer: nothing to load here (no Play services, no tiles).
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

/**
 * initialize does nothing and never throws here, unlike the library, which can throw.
 */
public final class MapsInitializer {

	private MapsInitializer() {
	}

	public static void initialize(Context context) throws GooglePlayServicesNotAvailableException {
		// The factories of this stand-in need no set-up.
	}
}
