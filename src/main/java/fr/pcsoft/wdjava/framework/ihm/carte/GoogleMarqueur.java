/*
 * Puts one WDMarqueur on a Google Maps v2 map. The constructor copies the source marker through
 * the superclass, builds MarkerOptions from its image path and position property, and adds the
 * Marker to the given map at once. The Marker handle is kept so release() can take it back off the
 * map.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.debug.DebugUtils;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.framework.ihm.image.ImageLoader;
import fr.pcsoft.wdjava.framework.utils.StringUtils;

class GoogleMarqueur extends WDMarqueur {

	private static final String message;
	static {
		String a = "";
		message = decrypt(toChars(a));
	}
	
	Marker marker = null;

	public GoogleMarqueur( WDMarqueur marqueur, GoogleMap map, Drawable drawableDefaut) {
		super(marqueur);
		
		MarkerOptions opts = new MarkerOptions();

		Drawable drawable;
		// An empty image path, or one ImageLoader can't load, falls back to the default drawable
		// passed in.
		if(StringUtils.isEmpty( cheminImage) || (drawable = ImageLoader.loadDrawable(cheminImage))==null) {
			// Si l'image n'est pas spécifiée ou cannot be loaded,
			// on utilise le drawable par defaut
			drawable = drawableDefaut;
		}
		
		// Only a BitmapDrawable can become an icon here; any other drawable leaves the map's
		// standard marker icon.
		if (drawable!=null && (drawable instanceof BitmapDrawable)) {
			opts.icon(BitmapDescriptorFactory.fromBitmap(((BitmapDrawable)drawable).getBitmap()));
		}

		opts.draggable(false);
		
		WDGeoPosition coordonnee = marqueur.getProp(EWDPropriete.PROP_POSITION).checkType(WDGeoPosition.class);
		// A missing position fails the debug check but doesn't stop the constructor; the options
		// then carry no position.
		DebugUtils.check(coordonnee!=null, message );
		if ( coordonnee != null) {
			opts.position( new LatLng(
					coordonnee.getLocation().getLatitude(),
					coordonnee.getLocation().getLongitude()));
		}
		marker = map.addMarker(opts);
	}

	@Override
	public void release() {
		super.release();
		// The null check means a second release does nothing more to the Marker.
		if( marker != null)
		{
			marker.remove();
			marker = null;
		}
	}
	
	
	private static String decrypt(char b[]) {
		final int taille = b.length;
		for (int i = 0; taille > i; i++) {
			int b0;
			switch (i % 5) {
			case 0:
				b0 = 106;
				break;
			case 1:
				b0 = 98;
				break;
			case 2:
				b0 = 79;
				break;
			case 3:
				b0 = 96;
				break;
			default:
				b0 = 49;
				break;
			}
			b[i] = (char) (b0 ^ b[i]);
		}
		return new String(b).intern();
	}

	private static char[] toChars(String s) {
		char b[] = s.toCharArray();
		if (b.length == 1) {
			b[0] = (char) (49 ^ b[0]);
		}
		return b;
	}
	
}
