/*
 * Passes each fix to the MyLocationHelper after MyLocationOverlay has handled it, so the overlay's
 * own location is already updated when the helper reacts.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import android.content.Context;
import android.location.Location;

import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;

class LocationOverlay extends MyLocationOverlay
{
	final MyLocationHelper helper;
	
	LocationOverlay(MyLocationHelper _helper, Context _context, MapView _mapView)
		{
			super(_context, _mapView);
			helper = _helper;
		}
	
	@Override
	public synchronized void onLocationChanged(Location _location)
		{
			super.onLocationChanged(_location);
			helper.onLocationChanged(_location);
		}
}
