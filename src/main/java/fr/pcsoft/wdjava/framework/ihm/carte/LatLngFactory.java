/*
 * Builds a LatLng straight from latitude and longitude in degrees, with no rounding.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.gms.maps.model.LatLng;

class LatLngFactory extends LocationConverter<LatLng>
{
	@Override
	public LatLng creerResultat(double _latitude, double _longitude)
	{
		return new LatLng(_latitude, _longitude);
	}
}
