package fr.pcsoft.wdjava.framework.geo.locator;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import fr.pcsoft.wdandroid.core.ThreadSupport;
import fr.pcsoft.wdjava.framework.ProcedureArgument;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.debug.DebugLog;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.geo.GeoException;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.indirection.WDCallback;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.task.BlockingTask;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Classe gérant les notifications de mises à jour notamment de la position
 */
public class LocationService implements LocationListener {

	@Override
	public synchronized void onLocationChanged(Location location) {
		if (locationCallback != null) {
			int nbParam = locationCallback.getNbParametre();
			WDObjet[] params = new WDObjet[nbParam];
			if (nbParam >= 1) {
				WDGeoPosition position = new WDGeoPosition(location);
				position.setFromListener(true);
				params[0] = position;
			}

			try {
				locationCallback.executerProcedureCallback(params, 0);
			} catch (Exception e) {
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}

	@Override
	public synchronized void onProviderDisabled(String provider) {
		fireStatusCallback(2);
	}

	@Override
	public synchronized void onProviderEnabled(String provider) {
		fireStatusCallback(1);
	}

	@Override
	public synchronized void onStatusChanged(String provider, int status, Bundle extras) {
		int state = 0;
		switch (status) {
			// Le service n'est plus actif et les updates ne se font plus
			case LocationProvider.OUT_OF_SERVICE :
				state = 3;
				break;
			// Le service devrait être toujours actif mais quelques problèmes techniques empêche de remonter les mises à jours valides
			case LocationProvider.TEMPORARILY_UNAVAILABLE :
				state = 4;
				break;
			default :
				state = 5;
		}
		fireStatusCallback(state);
	}

	private void fireStatusCallback(int status) {
		if (statusCallback != null) {
			// Gestion de l'appelle du callback en fonction du nombre
			int nbParam = statusCallback.getNbParametre();
			WDObjet[] params = new WDObjet[nbParam];
			if (nbParam >= 1) {
				params[0] = WDCallback.creerParamCallback(status);
			}
			try {
				statusCallback.executerProcedureCallback(params, 0);
			} catch (Exception e) {
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}

	private static final String[] strings = { decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };

	/**
	 * Initialisation des écouteurs du projet.
	 */
	static {
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectListener());
	}

	static int		sequence	= 1;
	static LocationService	instance	= null;

	/**
	 * Déchiffrement des chaînes : XOR avec une clé cyclique de 5 caractères.
	 */
	private static String decode(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0 :
					key = 108;
					break;
				case 1 :
					key = 82;
					break;
				case 2 :
					key = 118;
					break;
				case 3 :
					key = 66;
					break;
				default :
					key = 40;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x28;
		}
		return chars;
	}

	/**
	 * Permet de savoir s'il y a un objet défini
	 * 
	 * @return true si l'instance unique existe
	 */
	public final static boolean isInstance() {
		return instance != null;
	}

	public static LocationService getInstance() {
		if (!isInstance()) {
			instance = new LocationService();
		}
		return instance;
	}

	private String	providerName	= "";

	/**
	 * Instance du service de position / géolocalisation.
	 */
	LocationManager	locationManager	= null;
	/**
	 * Callback à appeler en cas de mises à jours de la position
	 */
	private WDCallback	locationCallback		= null;
	/**
	 * Callback à appeler en cas de mises à jours du statut du provider/service
	 */
	private WDCallback	statusCallback		= null;

	/**
	 * Liste les alertes de proximité actives.
	 */
	LinkedList<ProximityReceiver>	alerts	= null;

	/**
	 * Constructeur privé
	 */
	private LocationService() {
		super();
	}

	/**
	 * Permet d'avoir l'instance du {@link LocationManager} pour le {@link LocationService} UNIQUE. Cette méthode effectue l'initialisation du service si nécessaire mais permet aussi de vérifier que le provider défini est activé et sinon produit une
	 * Exception
	 * 
	 * @param pCheckState true pour vérifier que le provider est activé
	 * @return le {@link LocationManager}
	 * @throws GeoException
	 */
	private LocationManager getLocationManager(boolean pCheckState) throws GeoException {
		if (locationManager == null) {
			locationManager = (LocationManager) WDAppManager.getCtxAndroid()
					.getSystemService(strings[11]);
		}
		if (pCheckState) {
			String providerParam = getProviderName();
			// Vérification de l'état du provider
			if (!locationManager.isProviderEnabled(providerParam)) {
				throw new GeoException(WDMSG.formatMessage(strings[10],
						providerParam));
			}
		}
		return locationManager;
	}

	/**
	 * Permet de déterminer l'état du statut de disponibilité du provider.
	 * 
	 * @return Flag décrivant l'état du statut (1 : activé ; 2 : non activé)
	 * @throws GeoException
	 */
	public synchronized int getProviderStatus() throws GeoException {
		return getLocationManager(false).isProviderEnabled(getProviderName()) ? 1
				: 2;
	}

	/**
	 * Permet d'ajouter une alerte de proximité pour notifier l'utilisateur d'une position résultant d'une identification géographique.
	 * 
	 * @param pProcedure Procédure à appeler une fois que le pérmimètre choisi est atteint.
	 * @param pLatitude Latitude correspondant au centre du périmètre.
	 * @param pLongitude Longitude correspondant au centre du périmètre.
	 * @param pRadius Rayon du périmètre en mètres.
	 * @param pExpiration Limite de durée de l'alerte en centièmes de seconde.
	 * @return ID de l'alerte créée.
	 * @throws GeoException
	 */
	public synchronized int addProximityAlert(ProcedureArgument pProcedure,
			double pLatitude,
			double pLongitude,
			double pRadius,
			int pExpiration) throws GeoException {
		if (pRadius < 0) {
			WDErreurManager.raiseError(WDMSG.getMessage(strings[7]));
		}
		WDCallback selectedProc = WDCallback.chercherProcedure(pProcedure.toString(), -1);
		if (selectedProc == null) {
			WDErreurManager.raiseError(WDMSG.formatMessage(strings[4],
					pProcedure.toString()));
		}
		LocationManager manager = getLocationManager(false);
		Context context = WDAppManager.getCtxAndroid();
		ProximityReceiver receiver = new ProximityReceiver(this, context, selectedProc);

		manager.addProximityAlert(pLatitude,
				pLongitude,
				(float)pRadius,
				Math.max(-1, pExpiration * 10),
				receiver.pendingIntent);
		context.registerReceiver(receiver, receiver.intentFilter);

		if (alerts == null) {
			alerts = new LinkedList<ProximityReceiver>();
		}
		alerts.add(receiver);

		return receiver.getId();
	}

	/**
	 * Permet de demander un déclenchement de la localisation si le provider le permet.
	 * 
	 * @param pTimeout définit un timeout en centièmes de seconde afin de ne pas attendre indéfiniment
	 * @param pProvider : provider sur lequel la requête est opérée
	 * @return Position géographique ; une exception est levée si la localisation ne peut pas se faire.
	 * @throws GeoException
	 */
	public synchronized Location requestLocation(int pTimeout, String pProvider) throws GeoException {
		if (pTimeout <= 0) {
			WDErreurManager.raiseError(WDMSG.getMessage(strings[3]));
		}
		LocationManager manager = getLocationManager(true);
		ThreadSupport.prepare();
		BlockingTask waiter = new LocationWaiter(this, manager);
		// Demande de la localisation dans la requête
		try {
			waiter.execute(1, pProvider, pTimeout * 10);
		} catch (Exception e) {
			throw new GeoException(e.getMessage());
		} finally {
			manager.removeUpdates(singleUpdateListener);
			singleUpdateListener = null;
		}
		// Récupération du résultat
		Location result = (Location) waiter.getResult();

		if (result == null) {
			throw new GeoException(WDMSG.getMessage(strings[2]));
		}

		return result;
	}

	/**
	 * Permet de définir le provider à utiliser pour le service
	 * 
	 * @param pProviderType Type de provider (4 : choix du meilleur provider selon les critères de pCriteria)
	 * @param pCriteria Combinaison de critères : précision, puissance, altitude, vitesse, direction
	 * @throws GeoException
	 */
	public synchronized void selectProvider(int pProviderType, int pCriteria) throws GeoException {
		String selectedProvider = "";
		switch (pProviderType) {
			case 2 :
				selectedProvider = strings[1];
				break;
			case 4 :
				// Utilisation des critères pour l'identifiation du provider optimal
				Criteria crit = new Criteria();
				// Précision
				if ((pCriteria & 2) == 2) {
					crit.setAccuracy(Criteria.ACCURACY_FINE);
				} else if ((pCriteria & 1) == 1) {
					crit.setAccuracy(Criteria.ACCURACY_COARSE);
				}
				// Puissance
				if ((pCriteria & 0x80) == 0x80) {
					crit.setPowerRequirement(Criteria.POWER_HIGH);
				} else if ((pCriteria & 0x40) == 0x40) {
					crit.setPowerRequirement(Criteria.POWER_MEDIUM);
				} else if ((pCriteria & 0x20) == 0x20) {
					crit.setPowerRequirement(Criteria.POWER_LOW);
				} // désinterresé

				// Altitude
				crit.setAltitudeRequired((pCriteria & 8) == 8);
				// Vitesse
				crit.setSpeedRequired((pCriteria & 4) == 4);
				// Direction
				crit.setBearingRequired((pCriteria & 0x10) == 0x10);
				selectedProvider = getLocationManager(false).getBestProvider(crit,
						true);
				break;
			default :
				selectedProvider = strings[0];
				break;
		}
		providerName = selectedProvider;
	}

	/**
	 * Méthode permettant de définir un callack pour le changement du statut du provider.<br/>
	 * Cette fonction déclenche dans le cas nécessaire l'écoute des mise à jour de position. Cependant on notera que la valeur timeout, la distances minimale et la précision ne peuvent être directement lié donc arbitrare à d'autres.
	 * 
	 * @param pProcedure Procédure appelée en cas de changement de statut pour le provider.
	 * @throws GeoException
	 */
	public synchronized void setStatusCallback(ProcedureArgument pProcedure) throws GeoException {
		statusCallback = WDCallback.chercherProcedure(pProcedure.toString(), -1);
		if (statusCallback == null) {
			WDErreurManager.raiseError(WDMSG.formatMessage(strings[4],
					pProcedure.toString()));
		}
		// En option, l'écoute des messages de mise à jours des positions est permise
		if (locationCallback == null) {
			ThreadSupport.prepare();
			LocationManager manager = getLocationManager(false);
			manager.requestLocationUpdates(getProviderName(),
					60000,
					100.0F,
					this);
		}
	}

	/**
	 * Permet de définir un callback pour le changement de la position et de déclencher l'écoute des mises à jours de cette dernière.
	 * 
	 * @param pProcedure Procédure appelée.
	 * @param pTimeout Déclenchemement effectué si les informations sont plus vieilles que cette valeur en centièmes de seconde.
	 * @param pDistance Distance en mètres minimum entre la nouvelle position et l'ancienne pour que l'objet soit modifié.
	 * @throws GeoException
	 */
	public synchronized void startLocationUpdates(ProcedureArgument pProcedure,
			int pTimeout,
			double pDistance) throws GeoException {
		if (pTimeout <= 0) {
			WDErreurManager.raiseError(WDMSG.getMessage(strings[9]));
		}
		if (pDistance <= 0) {
			WDErreurManager.raiseError(WDMSG.getMessage(strings[8]));
		}

		locationCallback = WDCallback.chercherProcedure(pProcedure.toString(), -1);
		if (locationCallback != null) {
			// Activation de l'écoute des notifications de mise à jours de la position du provider donné.
			ThreadSupport.prepare();
			LocationManager manager = getLocationManager(false);
			manager.requestLocationUpdates(getProviderName(),
					pTimeout * 10,
					(float)pDistance,
					this);
			return;
		}
		WDErreurManager.raiseError(WDMSG.formatMessage(strings[4],
				pProcedure.toString()));
	}

	/**
	 * Permet de savoir le nom du provider actuellement utilisé
	 * 
	 * @return le nom du provider
	 */
	public synchronized String getProviderName() {
		String name = providerName;

		if (name == null || name.equals("")) {
			try {
				LocationManager manager = getLocationManager(false);
				if (manager.isProviderEnabled(strings[0])) {
					name = strings[0];
				} else {
					name = strings[1];
				}
				providerName = name;
			} catch (GeoException e) {
				DebugLog.log(strings[5],
						e);
				name = strings[0];
			}
		}

		return name;
	}

	/**
	 * Permet de liquider une alerte de proximité selon son identifiant
	 * 
	 * @param pId identifiant de l'alerte
	 */
	public synchronized void removeProximityAlert(int pId) {
		if (alerts == null) {
			return;
		}
		ProximityReceiver selected = null;
		for (ProximityReceiver proximityReceiver : alerts) {
			if (proximityReceiver != null && proximityReceiver.getId() == pId) {
				selected = proximityReceiver;
				break;
			}
		}
		if (selected != null) {
			try {
				Context ctx = WDAppManager.getCtxAndroid();
				selected.remove(ctx, getLocationManager(false));
			} catch (GeoException e) {

			} finally {
				alerts.remove(selected);
			}
		}
	}

	/**
	 * Permet d'arreter l'écoute de tout les évennements de localisation sur le provider choisi.<br/>
	 * Vide le cache de LocationService et relache le Manager
	 * 
	 * @throws GeoException
	 */
	public synchronized void stopAll() throws GeoException {
		stopStatusUpdates();
		stopLocationUpdates();
		if (singleUpdateListener != null) {
			getLocationManager(false).removeUpdates(singleUpdateListener);
		}

		if (alerts != null) {
			Context ctx = WDAppManager.getCtxAndroid();
			LocationManager manager = getLocationManager(false);

			Iterator<ProximityReceiver> iteProx = alerts.iterator();
			while (iteProx.hasNext()) {
				ProximityReceiver proximityReceiver = iteProx.next();
				iteProx.remove();
				proximityReceiver.remove(ctx,
						manager);
			}
		}

		providerName = "";
		// On libère le location manager
		locationManager = null;
	}

	public boolean isAltitudeSupported() throws GeoException {
		LocationManager manager = getLocationManager(true);
		LocationProvider lp = manager.getProvider(getProviderName());
		return lp != null && lp.supportsAltitude();
	}

	public synchronized Location getLastLocation() throws GeoException {
		LocationManager manager = getLocationManager(true);
		// On récupère la dernière position connue
		Location loc = manager.getLastKnownLocation(getProviderName());
		if (loc == null) {
			throw new GeoException(WDMSG.getMessage(strings[6]));
		}
		return loc;
	}

	public synchronized void stopLocationUpdates() throws GeoException {
		// On supprime la destination de reception des notifications
		locationCallback = null;

		// S'il n'y a plus de callback de statut, on arrête l'écoute du provider (le même écouteur reçoit positions et statut)
		if (statusCallback == null) {
			LocationManager manager = getLocationManager(false);
			manager.removeUpdates(this);
		}
	}

	public int getAccuracy() throws GeoException {
		LocationManager manager = getLocationManager(true);
		LocationProvider lp = manager.getProvider(getProviderName());
		return lp == null ? 0 : lp.getAccuracy() == Criteria.ACCURACY_FINE ? 2 : 1;
	}

	public synchronized void stopStatusUpdates() throws GeoException {
		// On supprime la destination de reception du changement de status
		statusCallback = null;

		// S'il n'y a plus de callback de position, on arrête l'écoute du provider (le même écouteur reçoit positions et statut)
		if (locationCallback == null) {
			LocationManager manager = getLocationManager(false);
			manager.removeUpdates(this);
		}
	}

	public boolean isBearingSupported() throws GeoException {
		LocationManager manager = getLocationManager(true);
		LocationProvider lp = manager.getProvider(getProviderName());
		return lp != null && lp.supportsBearing();
	}

	public int getProviderKind() {
		return getProviderName().equals(strings[0]) ? 1
				: 2;
	}

	public int getPowerLevel() throws GeoException {
		LocationManager manager = getLocationManager(true);
		LocationProvider lp = manager.getProvider(getProviderName());
		int result = 0;
		if (lp == null) {
			result = 0;
		} else {
			switch (lp.getPowerRequirement()) {
				case Criteria.POWER_MEDIUM :
					result = 64;
					break;
				case Criteria.POWER_LOW :
					result = 32;
					break;
				case Criteria.POWER_HIGH :
					result = 128;
					break;
				default :
					result = 64;
			}
		}

		return result;
	}

	public boolean isSpeedSupported() throws GeoException {
		LocationManager manager = getLocationManager(true);
		LocationProvider lp = manager.getProvider(getProviderName());
		return lp != null && lp.supportsSpeed();
	}

	LocationListener	singleUpdateListener	= null;
}
