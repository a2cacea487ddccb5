package fr.pcsoft.wdjava.framework.ihm.carte;

import android.app.Activity;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.debug.ErrorReporter;
import fr.pcsoft.wdjava.framework.geo.GeoException;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.ihm.activite.ActivityHelper;
import fr.pcsoft.wdjava.framework.ihm.conversion.ConversionHelper;
import fr.pcsoft.wdjava.framework.ihm.init.InitialisationNotifier;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.state.FieldStateStore;
import fr.pcsoft.wdjava.framework.utils.NumberHelper;
import fr.pcsoft.wdjava.framework.utils.StringHelper;

import java.util.List;

/**
 * Champ carte Android basé sur les cartes de com.google.android.gms.maps
 */
public class WDChampCarteV2 extends BaseCarte {

	private static final String ERREUR_TYPE_CARTE = dechiffrer(enChars(""));
	private static final String ERREUR_SERVICES_INDISPONIBLES = dechiffrer(enChars(""));
	private static final String FORMAT_POSITION_CAMERA = dechiffrer(enChars(""));
	private static final String INFO_POSITION_DEFAUT = dechiffrer(enChars(""));

	/**
	 * Référence vers la vue composant la carte
	 */
	MapView notreMapView = null;

	/**
	 * Référence de l'instance de carte Google
	 */
	GoogleMap notreGoogleMap = null;

	/**
	 * Constructeur du champ carte
	 */
	public WDChampCarteV2() {
		notreMapView = createMapView();
		// On ajoute la MapView au conteneur du champ
		ViewGroup vue = (ViewGroup) getCompConteneur();
		vue.addView(notreMapView);
	}

	@Override
	protected final void memoriserPositionCamera() {
		if (notreGoogleMap != null) {
			CameraPosition camera = notreGoogleMap.getCameraPosition();
			String pos = StringHelper.format(FORMAT_POSITION_CAMERA, new String[] {
					String.valueOf(camera.target.latitude),
					String.valueOf(camera.target.longitude),
					String.valueOf(camera.zoom),
					String.valueOf(camera.bearing),
					String.valueOf(camera.tilt) });
			FieldStateStore.getInstance().save(this, pos);
		}
	}

	@Override
	protected final boolean restaurerPositionCamera() {
		if (ensureMapReady()) {
			String val = FieldStateStore.getInstance().load(this);
			if (!StringHelper.isEmpty(val)) {
				CameraPosition.Builder builder = CameraPosition.builder();
				String[] positionCameraString = StringHelper.split(val);
				if (positionCameraString.length == 3) {
					// Trois valeurs : latitude*1000000, longitude*1000000, zoom
					double lat = (NumberHelper.parse(positionCameraString[0]) / 1E6);
					double lng = (NumberHelper.parse(positionCameraString[1]) / 1E6);
					double zoom = NumberHelper.parse(positionCameraString[2]);
					builder = builder.target(new LatLng(lat, lng)).zoom(
							(float) zoom);
				} else {
					// Valeurs successives : latitude, longitude, zoom,
					// bearing, tilt (zéro, une ou plusieurs valeurs)
					if (positionCameraString.length >= 2) {
						double lat = NumberHelper.parse(positionCameraString[0]);
						double lng = NumberHelper.parse(positionCameraString[1]);
						builder.target(new LatLng(lat, lng));
					}
					if (positionCameraString.length >= 3) {
						builder.zoom((float) NumberHelper.parse(positionCameraString[2]));
					}
					if (positionCameraString.length >= 4) {
						builder.bearing((float) NumberHelper
								.parse(positionCameraString[3]));
					}
					if (positionCameraString.length >= 5) {
						builder.tilt((float) NumberHelper.parse(positionCameraString[4]));
					}
				}
				animateOrMoveCamera(
						CameraUpdateFactory.newCameraPosition(builder.build()),
						false, null);
				return true;
			}
		}
		return false;
	}

	@Override
	public void onCreate(Activity activite, Bundle savedInstanceState) {
		super.onCreate(activite, savedInstanceState);
		notreMapView.onCreate(savedInstanceState);
		ensureMapReady();
	}

	@Override
	public void onSaveInstanceState(Activity activity, Bundle outState) {
		super.onSaveInstanceState(activity, outState);
		notreMapView.onSaveInstanceState(outState);
	}

	@Override
	public void onPause(Activity activity) {
		super.onPause(activity);
		notreMapView.onPause();
	}

	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		notreMapView.onResume();
		ensureMapReady();
	}

	@Override
	public void onDestroy(Activity activite) {
		super.onDestroy(activite);
		notreMapView.onDestroy();
	}

	@Override
	public void onLowMemory(Activity activite) {
		super.onLowMemory(activite);
		notreMapView.onLowMemory();
	}

	@Override
	public void terminerInitialisation() {
		super.terminerInitialisation();
		InitialisationNotifier.notifier(this);
	}

	@Override
	public void release() {
		super.release();
		notreMapView = null;
		notreGoogleMap = null;
	}

	@Override
	public void setAvecZoom(final boolean _bAvecZoomExterne) {
		super.setAvecZoom(_bAvecZoomExterne);
		if (ensureMapReady()) {
			notreGoogleMap.getUiSettings().setZoomControlsEnabled(
					_bAvecZoomExterne);
		}
	}

	@Override
	protected void activerEcouteurLongPress() {
		etat |= FLAG_APPUI_LONG;
	}

	@Override
	protected void appliquerVisibilite(boolean _bVisible) {
		super.appliquerVisibilite(_bVisible);
		// Rattache ou retire la MapView du conteneur selon la visibilité
		ViewGroup groupe = (ViewGroup) notreMapView.getParent();
		if (_bVisible && groupe == null) {
			ViewGroup vue = (ViewGroup) getCompConteneur();
			vue.addView(notreMapView);
		} else if (!_bVisible && groupe != null) {
			groupe.removeView(notreMapView);
		}
	}

	@Override
	protected void setParamZoom(final boolean _bAvecZoomExterne,
			final boolean _bAvecZoomGeste) {
		super.setParamZoom(_bAvecZoomExterne, _bAvecZoomGeste);
		// Les paramètres seront appliqués lors de la création de la carte
		if (ensureMapReady()) {
			notreGoogleMap.getUiSettings().setZoomGesturesEnabled(
					_bAvecZoomGeste);
		}
	}

	@Override
	public void setEtat(int codeEtat) {
		super.setEtat(codeEtat);
		applyUiSettings();
	}

	@Override
	protected Itineraire creerItineraire(WDObjet _tabEtape, int _iModeTransport,
			int _iCouleurTrace, int _iOpaciteTrace, int _iEpaisseurTrace)
			throws GeoException {
		// Conversion des étapes en liste de LatLng
		Itineraire tracer = null;
		if (ensureMapReady()) {
			List listePoints = construireEtapesItineraire(_tabEtape,
					new LatLngFactory(), _iModeTransport);
			// Tracer le polyline sur la carte
			tracer = new ColoredPolyline(listePoints, notreGoogleMap,
					_iCouleurTrace != -1 ? ConversionHelper.convertir(_iCouleurTrace) : -1,
					_iOpaciteTrace, _iEpaisseurTrace);
		}
		return tracer;
	}

	@Override
	protected LocationHandler creerTracker() {
		return new GpsLocationSource(this);

	}

	/**
	 * Si la MapView n'a pas fourni accès à la GoogleMap, on essaie de le faire.
	 * 
	 * @return true si la GoogleMap est accessible.
	 */
	final boolean ensureMapReady() {
		if (notreGoogleMap == null) {
			// On récupère la carte associée à cette vue de carte.
			notreGoogleMap = isFenetreCree() ? notreMapView.getMap() : null;
			if (notreGoogleMap != null) {
				try {
					MapsInitializer.initialize(WDAppManager
							.getCtxAndroid());
				} catch (GooglePlayServicesNotAvailableException ex) {
					ErrorReporter.report(ERREUR_SERVICES_INDISPONIBLES, ex);
				}
				applyUiSettings();
				applyMapType();
				if (tracker != null) {
					notreGoogleMap.setLocationSource((LocationSource) tracker);
				}
				notreGoogleMap.setOnCameraChangeListener(new CameraChangeListener(this));
				// Listener des appui long
				if ((etat & FLAG_APPUI_LONG) == FLAG_APPUI_LONG) {
					notreGoogleMap.setOnMapLongClickListener(new MapLongClickListener(this));
				}
			}
		}
		return notreGoogleMap != null;
	}

	private final void applyMapType() {
		if (ensureMapReady()) {
			switch (etat & MODE_MASK) {
			case MODE_NORMAL:
				notreGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				break;
			case MODE_HYBRIDE:
				notreGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
				break;
			default:
				ErrorReporter.report(ERREUR_TYPE_CARTE);
				break;
			}
		}
	}

	private void animateOrMoveCamera(CameraUpdate update, boolean animer,
			GoogleMap.CancelableCallback callback) {
		if (ensureMapReady()) {
			if (animer) {
				notreGoogleMap.animateCamera(update, callback);
			} else {
				notreGoogleMap.moveCamera(update);
			}
		}
	}

	private final void applyUiSettings() {
		if (ensureMapReady()) {
			UiSettings uiSettings = notreGoogleMap.getUiSettings();
			if (etatChamp == 0) {
				uiSettings
						.setZoomGesturesEnabled((etat & FLAG_PARAM_ZOOM) == FLAG_PARAM_ZOOM);
				uiSettings
						.setScrollGesturesEnabled((etat & FLAG_GESTE_DEFILEMENT) == FLAG_GESTE_DEFILEMENT);
				uiSettings.setRotateGesturesEnabled((etat & FLAG_GESTE_ROTATION) == FLAG_GESTE_ROTATION);
				uiSettings.setTiltGesturesEnabled((etat & FLAG_GESTE_INCLINAISON) == FLAG_GESTE_INCLINAISON);
				uiSettings.setZoomControlsEnabled((etat & FLAG_AVEC_ZOOM) == FLAG_AVEC_ZOOM);
				uiSettings.setCompassEnabled((etat & FLAG_BOUSSOLE) == FLAG_BOUSSOLE);
			} else {
				// Désactiver les gestes.
				notreGoogleMap.getUiSettings().setAllGesturesEnabled(false);
				uiSettings.setZoomControlsEnabled(false);
				uiSettings.setCompassEnabled(false);
			}
		}
	}

	/**
	 * Trouver les coordonnées GPS d'un point sur la carte.
	 * 
	 * @param x
	 *            Abscisse x en pixels du point dans le champ carte
	 * @param y
	 *            Ordonnée y en pixels du point dans le champ carte
	 */
	@Override
	public WDGeoPosition getInfoXY(int x, int y) {
		if (ensureMapReady()) {
			Projection projection = notreGoogleMap.getProjection();
			LatLng point = projection.fromScreenLocation(new Point(x, y));
			if (point != null) {
				return new WDGeoPosition(point.latitude, point.longitude);
			}
		}
		return new WDGeoPosition();
	}
	
	/**
	 * Retourne la position d'une coordonnée GPS sur la carte.
	 * 
	 * @return position x et y du point sur la carte, séparées par une
	 *         tabulation
	 */
	@Override
	public String getInfoPosition(WDGeoPosition position) {
		if (ensureMapReady()) {
			Location loc = position.getLocation();
			Projection projection = notreGoogleMap.getProjection();
			Point point = projection.toScreenLocation(new LatLng(loc.getLatitude(), loc.getLongitude()));
			if (point != null) {
				return point.x + "\t" + point.y;
			}
		}
		return INFO_POSITION_DEFAUT;
	}

	/**
	 * Définir le centre de la carte.
	 * 
	 * @param _positionGPS
	 *            {@link WDObjet} Position du centre de la carte
	 * @param _bAnimation
	 *            boolean : Animation lors du centrage
	 * @param _sProcedure
	 *            procédure appelée à la fin de l'animation
	 */
	@Override
	public void positionnerCarte(WDObjet _positionGPS, boolean _bAnimation,
			String _sProcedure) throws GeoException {
		if (ensureMapReady()) {
			LatLng ptGPS = new LatLngFactory().convertir(_positionGPS);
			CameraCallback callback = null;
			if (_bAnimation) {
				if (!StringHelper.isEmpty(_sProcedure)) {
					callback = new CameraCallback(this, _sProcedure);
				}
			}
			animateOrMoveCamera(CameraUpdateFactory.newLatLng(ptGPS),
					_bAnimation, callback);
		}
	}

	/**
	 * Retourne le zoom courant de la carte (0 si la carte n'est pas
	 * disponible).
	 */
	@Override
	public WDObjet getZoom() {
		return new WDEntier(notreGoogleMap != null ? notreGoogleMap
				.getCameraPosition().zoom : 0.0);
	}

	/**
	 * Obtenir le centre de la carte.
	 * 
	 * @return {@link WDGeoPosition} : la position GPS du centre de la carte
	 */
	@Override
	public WDGeoPosition getPositionCentrale() {
		WDGeoPosition positionAretourner = null;
		if (ensureMapReady()) {
			final CameraPosition cameraPosition = notreGoogleMap
					.getCameraPosition();
			positionAretourner = new WDGeoPosition(
					cameraPosition.target.latitude,
					cameraPosition.target.longitude);
			positionAretourner.setValide(true);
		} else {
			positionAretourner = new WDGeoPosition();
		}
		return positionAretourner;
	}

	/**
	 * Définir le zoom de la carte.
	 * 
	 * @param _zoom
	 *            Valeur du zoom
	 */
	@Override
	public void setZoom(int _zoom) {
		if (ensureMapReady()) {
			this.animateOrMoveCamera(CameraUpdateFactory.zoomTo(_zoom), false,
					null);
		}
	}

	/**
	 * Activer le trafic routier
	 */
	@Override
	public void setInfoTraficRoutier(boolean _bAvec) {
		super.setInfoTraficRoutier(_bAvec);
		if (ensureMapReady()) {
			notreGoogleMap.setTrafficEnabled(_bAvec);
		}
	}

	/**
	 * Appliquer le type de carte
	 */
	@Override
	public void setModeCarte(int _iTypeCarte) {
		super.setModeCarte(_iTypeCarte);
		applyMapType();
	}

	/**
	 * Retourner le composant principal
	 */
	@Override
	public View getCompPrincipal() {
		return notreMapView;
	}
	
	@Override
	protected final MarkerManager creerMarqueurManager() {
		MarqueurList liste = new MarqueurList(this);
		if (ensureMapReady()){
			// Enregistrement du listener
			notreGoogleMap.setOnMarkerClickListener(liste);
		}
		return liste;
	}

	/**
	 * Fabrique une instance de MapView
	 */
	private MapView createMapView(){
		GoogleMapOptions options = new GoogleMapOptions()
        .camera(CameraPosition.fromLatLngZoom(new LatLng(0, 0), 3));
		return new TouchMapView(this, ActivityHelper.getCurrentActivity(), options);
	}

	/**
	 * Déchiffrement des chaînes constantes (XOR avec une clé de 5 valeurs)
	 */
	private static String dechiffrer(char[] caracteres) {
		int longueur = caracteres.length;
		for (int index = 0; longueur > index; index++) {
			char caractere = caracteres[index];
			int cle;
			switch (index % 5) {
			case 0:
				cle = 75;
				break;
			case 1:
				cle = 126;
				break;
			case 2:
				cle = 112;
				break;
			case 3:
				cle = 74;
				break;
			default:
				cle = 10;
				break;
			}
			caracteres[index] = (char) (cle ^ caractere);
		}
		return new String(caracteres).intern();
	}

	private static char[] enChars(String chaine) {
		char[] caracteres = chaine.toCharArray();
		if (caracteres.length == 1) {
			caracteres[0] ^= 0xa;
		}
		return caracteres;
	}
	
}
