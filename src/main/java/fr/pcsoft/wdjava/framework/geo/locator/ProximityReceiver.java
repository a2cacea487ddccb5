/*
 * One receiver per proximity alert. The constructor takes a fresh id from the service's shared
 * sequence and builds an action unique to that id. From that action it makes both the intent
 * filter and a broadcast PendingIntent limited to the app's package. onReceive turns the received
 * intent into a call of the alert's procedure while holding the service's lock. remove undoes the
 * alert, the registration, the intent and the callback, in that order.
 */
package fr.pcsoft.wdjava.framework.geo.locator;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.indirection.WDCallback;

/**
 * Alerte de proximité : reçoit l'intention que le location manager diffuse à l'entrée ou à la sortie du périmètre et appelle la procédure de l'alerte avec
 * l'identifiant de l'alerte et un booléen (vrai : entrée dans le périmètre ; faux : sortie).
 */
class ProximityReceiver extends BroadcastReceiver {

	/**
	 * Intention diffusée par le location manager pour cette alerte.
	 */
	final PendingIntent	pendingIntent;
	/**
	 * Filtre de l'intention de cette alerte (action propre à l'alerte).
	 */
	final IntentFilter	intentFilter;

	private final LocationService	service;
	private final WDCallback	callback;
	private final int	id;

	ProximityReceiver(LocationService pService, Context pContext, WDCallback pCallback) {
		super();
		service = pService;
		callback = pCallback;
		// Post-increment, so each receiver gets the next value. With sequence at 4, the id is 4,
		// the action ends in ".4" and sequence becomes 5. The id is also the PendingIntent request
		// code, so FLAG_UPDATE_CURRENT never replaces another alert's intent.
		id = LocationService.sequence++;
		String action = ProximityReceiver.class.getName() + "." + id;
		intentFilter = new IntentFilter(action);
		// setPackage keeps the broadcast inside this app.
		Intent intent = new Intent(action).setPackage(pContext.getPackageName());
		// FLAG_MUTABLE lets the location manager add the KEY_PROXIMITY_ENTERING extra when it
		// fires the intent.
		pendingIntent = PendingIntent.getBroadcast(pContext,
				id,
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
	}

	/**
	 * @return identifiant de l'alerte
	 */
	public int getId() {
		return id;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra reads as false and is handled as an exit.
		boolean entering = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false);
		// Locking the service makes this callback wait for, and exclude, any other code that holds
		// the same lock.
		synchronized (service) {
			// The array follows the procedure's declared parameter count. A procedure with no
			// parameters gets an empty array, one with one parameter gets only the id, and slots
			// past the second stay null.
			int nbParam = callback.getNbParametre();
			WDObjet[] params = new WDObjet[nbParam];
			if (nbParam >= 1) {
				params[0] = WDCallback.creerParamCallback(id);
			}
			if (nbParam >= 2) {
				params[1] = new WDBooleen(entering);
			}
			try {
				callback.executerProcedureCallback(params, 0);
			} catch (Exception e) {
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}

	/**
	 * Supprime l'alerte du location manager et désinscrit le récepteur.
	 */
	void remove(Context pContext, LocationManager pManager) {
		// The alert is removed first so that no further broadcast is sent, then the receiver is
		// unregistered, and only then are the intent cancelled and the callback released.
		pManager.removeProximityAlert(pendingIntent);
		pContext.unregisterReceiver(this);
		pendingIntent.cancel();
		callback.release();
	}
}
