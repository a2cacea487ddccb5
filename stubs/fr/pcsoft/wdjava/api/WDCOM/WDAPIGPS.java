// Stand-in for the framework runtime's GPS functions (GPSInitParamètre, GPSEtat, GPSSuitDéplacement,
// GPSTermine), each over the location service (fr.pcsoft.wdjava.framework.geo.locator.LocationService).
package fr.pcsoft.wdjava.api.WDCOM;

import fr.pcsoft.wdjava.framework.ProcedureArgument;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.geo.GeoException;
import fr.pcsoft.wdjava.framework.geo.locator.LocationService;

/**
 * Each function forwards to the location service singleton and turns a GeoException into a
 * framework error, after which gpsEtat yields null. Movement tracking always passes a one-metre
 * minimum distance.
 */
public class WDAPIGPS {
	/** Least distance in metres between two positions of gpsSuitDeplacement when none is given. */
	private static final double DISTANCE_DEFAUT = 1;

	/** Chooses the provider: 1, 2, or 4 for the best one meeting the criteria (a sum of flags). */
	public static void gpsInitParametre(int fournisseur, int criteres) {
		try {
			LocationService.getInstance().selectProvider(fournisseur, criteres);
		} catch (GeoException e) {
			WDErreurManager.raiseError(e.getMessage());
		}
	}

	/** State of the provider: 1 enabled, 2 disabled. */
	public static WDObjet gpsEtat() {
		try {
			return new WDEntier(LocationService.getInstance().getProviderStatus());
		} catch (GeoException e) {
			WDErreurManager.raiseError(e.getMessage());
			return null;
		}
	}

	/** Names the procedure called with the new state each time the provider's state changes. */
	public static void gpsEtat(WDObjet procedure) {
		try {
			LocationService.getInstance().setStatusCallback(new ProcedureArgument(procedure));
		} catch (GeoException e) {
			WDErreurManager.raiseError(e.getMessage());
		}
	}

	/** Names the procedure called with each new position, at most every period (1/100 s). */
	public static void gpsSuitDeplacement(WDObjet procedure, int periode) {
		try {
			LocationService.getInstance().startLocationUpdates(new ProcedureArgument(procedure), periode, DISTANCE_DEFAUT);
		} catch (GeoException e) {
			WDErreurManager.raiseError(e.getMessage());
		}
	}

	/** Stops every listening of the location service. */
	public static void gpsTermine() {
		try {
			LocationService.getInstance().stopAll();
		} catch (GeoException e) {
			WDErreurManager.raiseError(e.getMessage());
		}
	}
}
