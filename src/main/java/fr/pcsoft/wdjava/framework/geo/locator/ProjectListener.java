/*
 * Called when the project ends. It stops everything the location service started, but only if the
 * service ever obtained its location manager, and then drops the single service instance.
 */
package fr.pcsoft.wdjava.framework.geo.locator;

import fr.pcsoft.wdjava.framework.debug.DebugLog;
import fr.pcsoft.wdjava.framework.geo.GeoException;
import fr.pcsoft.wdjava.framework.projet.EcouteurProjet;

/**
 * Écouteur de la fin du projet : arrête le service de localisation s'il a atteint le location manager, puis libère l'instance unique.
 */
class ProjectListener implements EcouteurProjet {

	@Override
	public void onTerminaisonProjet() {
		LocationService service = LocationService.instance;
		// Sans location manager, rien n'a été demandé au service : il n'y a rien à arrêter
		if (service != null && service.locationManager != null) {
			try {
				service.stopAll();
			} catch (GeoException e) {
				DebugLog.log(e.getMessage(),
						e);
			}
		}
		// Cleared whether or not stopAll threw, because its GeoException is only logged.
		LocationService.instance = null;
	}
}
