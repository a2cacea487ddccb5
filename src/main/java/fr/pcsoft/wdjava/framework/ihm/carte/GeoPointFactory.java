/*
 * Converts degrees to GeoPoint microdegrees, truncating: 45.5 gives 45500000.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.maps.GeoPoint;

class GeoPointFactory extends LocationConverter<GeoPoint>
	{
		@Override
		public GeoPoint creerResultat(double _latitude, double _longitude)
			{
				return new GeoPoint( (int) (_latitude*1E6), (int) (_longitude*1E6));
			}	
	}
