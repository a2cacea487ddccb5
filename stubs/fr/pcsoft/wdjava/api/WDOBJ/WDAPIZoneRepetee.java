// Stand-in for the framework runtime's repeated zone functions.
package fr.pcsoft.wdjava.api.WDOBJ;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;

public class WDAPIZoneRepetee {
	/** With "Reexecute", runs the zone's fill query again and shows the new rows. */
	public static void zoneRepeteeAffiche(WDZoneRepeteeFichierEnMemoire zr, WDObjet option) {
		// Any other option does nothing here, whereas ZoneRépétéeAffiche also redisplays the zone
		// for its other options.
		if (option.getString().equalsIgnoreCase("Reexecute")) {
			zr.remplir();
		}
	}
}
