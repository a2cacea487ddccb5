// Stand-in for the framework runtime's geocoder: an address looked up through Android's Geocoder.
package fr.pcsoft.wdjava.framework.geo;

import android.location.Address;
import android.location.Geocoder;

import fr.pcsoft.wdjava.framework.projet.WDAppManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class Geocodeur {
	/** The first place found for the address; none found gives an address without coordinates. */
	public static Address geocoder(String adresse) throws GeoException {
		try {
			List<Address> trouvees = new Geocoder(WDAppManager.getCtxAndroid(), Locale.getDefault()).getFromLocationName(adresse, 1);
			return trouvees != null && !trouvees.isEmpty() ? trouvees.get(0) : new Address(Locale.getDefault());
		} catch (IOException e) {
			throw new GeoException(e.getMessage());
		}
	}
}
