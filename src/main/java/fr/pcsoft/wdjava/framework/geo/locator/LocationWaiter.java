/*
 * Waits for a set number of location updates from one provider and ends the blocking task with the
 * last location received. A disabled provider ends it with null instead. demarrer reads its
 * parameters, starts a HandlerThread and registers this object as the service's single-update
 * listener. It then asks the location manager to deliver updates on that thread's looper, so the
 * callbacks below run on that thread. arreter quits the thread.
 */
package fr.pcsoft.wdjava.framework.geo.locator;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;

import fr.pcsoft.wdjava.framework.task.BlockingTask;

/**
 * Attente d'une position : écoute le provider sur un thread dédié et rend la dernière position reçue une fois le nombre de positions attendu atteint ; null si
 * le délai s'écoule avant ou si le provider est désactivé.<br/>
 * Paramètres de execute : nombre de positions attendues, nom du provider, délai en millisecondes.
 */
class LocationWaiter extends BlockingTask implements LocationListener {

	private final LocationService	service;
	private final LocationManager	manager;
	private HandlerThread	thread	= null;
	private int	remaining	= 1;

	LocationWaiter(LocationService pService, LocationManager pManager) {
		super();
		service = pService;
		manager = pManager;
	}

	@Override
	protected void demarrer(Object... params) {
		// The count to wait for. With 3, the third update ends the wait. With 0 or less, the first
		// update ends it, because the test below is <= 0.
		remaining = ((Number) params[0]).intValue();
		setDelai(((Number) params[2]).longValue());
		// A thread of its own whose looper receives the updates; requestLocationUpdates needs a
		// looper to deliver on.
		thread = new HandlerThread(LocationWaiter.class.getSimpleName());
		thread.start();
		// Le service retire cet écouteur une fois l'attente finie
		service.singleUpdateListener = this;
		// A minimum time of 0 and a minimum distance of 0 let every fix through, so remaining
		// counts fixes and not movements.
		manager.requestLocationUpdates((String) params[1],
				0,
				0.0F,
				this,
				thread.getLooper());
	}

	@Override
	protected void arreter() {
		// thread is still null if arreter runs before demarrer has started it.
		if (thread != null) {
			thread.quit();
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		// With remaining at 2, the first fix brings it to 1 and nothing ends; the second brings it
		// to 0 and ends the task with that fix.
		remaining--;
		if (remaining <= 0) {
			terminer(location);
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
		terminer(null);
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
