/*
 * Opens stored trips on FEN_Map and checks the GoogleMap behind CARTE_Map1: its markers,
 * polylines, camera and marker icons. Setup seeds three trips and their positions through Donnees,
 * and ouvrirCarte taps a row of ZR_TripList and picks the map menu. The tests then vary the
 * drawing_type and display_markers settings, the FEN_MapSetting window and WDAPICarte's functions
 * on the open control. NATIVE graphics mode lets Bitmap.sameAs compare real pixels. The fixed
 * screen qualifiers keep the pixel coordinates used by carteInfoPosition the same on every run.
 */
package fr.ixvino.myway.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import fr.ixvino.myway.Donnees;
import fr.ixvino.myway.Hote;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPICarte;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDTableauSimple;
import fr.pcsoft.wdjava.framework.geo.WDAdresse;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.framework.ihm.ChampBase;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.ihm.image.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** A trip on the map, and the map settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapTest {
	/**
	 * Five nearby points for trip 1, in the order they are stored; polyline points and markers are
	 * expected in this same order.
	 */
	private static final double[][] CINQ = { { 45.100, 5.700 }, { 45.104, 5.706 }, { 45.109, 5.703 }, { 45.112, 5.710 }, { 45.116, 5.716 } };

	private Hote hote;

	/** Trips sorted by date: 1 has five positions, 2 one, 3 none. */
	@Before
	public void demarrer() {
		// A new host per test; the rows below are added after it starts and before its reprendre
		// call.
		hote = new Hote();
		hote.demarrer();
		Donnees.ajouterParcours("20260201T1AAA01", "Five", "20260201080000000");
		Donnees.ajouterParcours("20260202T1AAA02", "One", "20260202080000000");
		Donnees.ajouterParcours("20260203T1AAA03", "None", "20260203080000000");
		for (int i = 0; i < CINQ.length; i++) {
			// The stamp puts i in the tens of minutes, so the points are ten minutes apart in
			// index order; for example, i = 2 gives minute 20.
			Donnees.ajouterPosition("20260201T1AAA01", CINQ[i][0], CINQ[i][1], "2026020108" + i + "000000");
		}
		Donnees.ajouterPosition("20260202T1AAA02", 48.85, 2.35, "20260202080100000");
		hote.reprendre();
	}

	/**
	 * ligne is the 1-based row of ZR_TripList. The menu item is "Map" or "Carte" depending on the
	 * interface language. The method gives null when the window that opens is not FEN_Map, which
	 * aucunePositionMessageEtFermeture relies on.
	 */
	private GoogleMap ouvrirCarte(int ligne) {
		WDZoneRepeteeFichierEnMemoire zr = (WDZoneRepeteeFichierEnMemoire) hote.fenetre().getChamp("ZR_TripList");
		hote.taper(zr.getVueLigne(ligne));
		hote.choisirMenu(hote.optionsMenu().contains("Map") ? "Map" : "Carte");
		WDFenetre fenetre = hote.fenetre();
		return fenetre.getNomChamp().equals("FEN_Map") ? ((MapView) fenetre.getChamp("CARTE_Map1").getCompPrincipal()).getMap() : null;
	}

	/**
	 * Target within 1e-9 degrees and zoom exactly 14.
	 */
	private static void assertCamera(double latitude, double longitude, GoogleMap carte) {
		CameraPosition camera = carte.getCameraPosition();
		assertEquals(latitude, camera.target.latitude, 1e-9);
		assertEquals(longitude, camera.target.longitude, 1e-9);
		assertEquals(14f, camera.zoom, 0f);
	}

	/**
	 * Loads the expected icon by file name and compares it pixel by pixel with the marker's icon.
	 */
	private static void assertImage(String fichier, Marker marqueur) {
		Bitmap attendue = ((BitmapDrawable) ImageLoader.loadDrawable(fichier)).getBitmap();
		assertTrue(fichier, attendue.sameAs(marqueur.getIcon().getBitmap()));
	}

	@Test
	public void unePositionUnMarqueur() {
		// Trip 2 has one position, which gives one marker, no polyline, and a camera centered on
		// that position.
		GoogleMap carte = ouvrirCarte(2);
		assertEquals(1, carte.getMarkers().size());
		assertEquals(new LatLng(48.85, 2.35), carte.getMarkers().get(0).getPosition());
		assertEquals(0, carte.getPolylines().size());
		assertCamera(48.85, 2.35, carte);
	}

	@Test
	public void cinqPositionsEnLigne() throws Exception {
		// Set before the map opens: value 1 gives a straight line through the stored points
		// instead of a route request.
		GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("drawing_type").setValeur(1);
		GoogleMap carte = ouvrirCarte(1);
		List<LatLng> ligne = carte.getPolylines().get(0).getPoints();
		assertEquals(CINQ.length, ligne.size());
		List<Marker> marqueurs = carte.getMarkers();
		assertEquals(CINQ.length, marqueurs.size());
		for (int i = 0; i < CINQ.length; i++) {
			assertEquals(new LatLng(CINQ[i][0], CINQ[i][1]), ligne.get(i));
			assertEquals(ligne.get(i), marqueurs.get(i).getPosition());
			// The first point gets the green icon, the last (index 4) the red one, and the points
			// between them blue.
			assertImage(i == 0 ? "AND12429f_36_green.png" : i == 4 ? "AND12429f_36_red.png" : "AND12429f_36_blue.png", marqueurs.get(i));
		}
		// The camera centers on the first position, not on the middle of the trip.
		assertCamera(CINQ[0][0], CINQ[0][1], carte);
		// Saves a screenshot of the top view under target/ecrans.
		Hote.capture(hote.haut(), new File("target/ecrans/FEN_Map.png"));
	}

	/** Car (the default) needs the route service, whose address is hidden: its error shows, the markers come. */
	@Test
	public void itineraireAutomobileSansService() {
		GoogleMap carte = ouvrirCarte(1);
		// With the default drawing type the route request fails: its error becomes the last
		// message, no line is drawn, and all five markers are still added.
		assertEquals("Target host is null", Hote.dernierMessage());
		assertEquals(0, carte.getPolylines().size());
		assertEquals(5, carte.getMarkers().size());
	}

	@Test
	public void aucunePositionMessageEtFermeture() {
		// Trip 3 has no positions, so the map window never stays open.
		assertNull(ouvrirCarte(3));
		assertEquals(WDChaineMultilangue.getString("Il n'y a pas de positions GPS pour ce parcours.", "There are no positions for this trip."),
				Hote.dernierMessage());
		// The list window is the one showing again.
		assertEquals("FEN_TripList", hote.fenetre().getNomChamp());
	}

	@Test
	public void optionsRedessine() {
		GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("drawing_type").setValeur(1);
		GoogleMap carte = ouvrirCarte(1);
		hote.choisirMenu("Options");
		WDFenetre reglages = hote.fenetre();
		assertEquals("FEN_MapSetting", reglages.getNomChamp());
		// The settings window shows the drawing type set before the map opened.
		assertEquals(1, reglages.getChamp("COMBO_TypeDeTrace").getInt());
		assertEquals(true, reglages.getChamp("INT_Marqueurs").getBoolean());
		// Tapping the switch turns display_markers from on to off; OK then closes the window and
		// redraws the map.
		hote.taper(reglages.getChamp("INT_Marqueurs").getVue());
		hote.taper(reglages.getChamp("BTN_OK").getVue());
		assertEquals("FEN_Map", hote.fenetre().getNomChamp());
		// After the redraw the line stays and every marker is gone.
		assertEquals(1, carte.getPolylines().size());
		assertEquals(0, carte.getMarkers().size());
		// The setting is also kept in the true-values table, not only on the map.
		assertEquals(false, GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("display_markers").getBoolean());
	}

	/** WDAPICarte's map functions act on the map control of the open window. */
	@Test
	public void fonctionsCarte() {
		// Trip 2's map already holds one marker, so two additions make three.
		GoogleMap carte = ouvrirCarte(2);
		ChampBase champ = hote.fenetre().getChamp("CARTE_Map1");
		assertTrue(WDAPICarte.carteAjouteMarqueur(champ, 48.86, 2.36).getBoolean());
		WDMarqueur marqueur = new WDMarqueur();
		marqueur.setProp(EWDPropriete.PROP_POSITION, new WDGeoPosition(48.87, 2.37));
		WDAPICarte.carteAjouteMarqueur(champ, marqueur);
		assertEquals(3, carte.getMarkers().size());
		marqueur.setProp(EWDPropriete.PROP_POSITION, new WDGeoPosition(48.88, 2.38));
		WDAPICarte.carteModifieMarqueur(champ, marqueur);
		// The modified marker is the last one added, at index 2.
		assertEquals(new LatLng(48.88, 2.38), carte.getMarkers().get(2).getPosition());
		WDAPICarte.carteSupprimeMarqueur(champ, marqueur);
		assertEquals(2, carte.getMarkers().size());

		WDAPICarte.carteAffichePosition(champ, new WDGeoPosition(48.80, 2.30));
		// Coordinates come back as "lat,lng" without trailing zeros: 48.80 reads "48.8".
		assertEquals("48.8,2.3", WDAPICarte.carteRecuperePosition(champ).getCoordonnees());
		// Screen position as "x\ty" in pixels. Converting it back with carteInfoXY loses the pixel
		// rounding, hence the 1e-4 tolerance.
		String[] xy = WDAPICarte.carteInfoPosition(champ, new WDGeoPosition(48.81, 2.32)).getString().split("\t");
		WDGeoPosition retour = WDAPICarte.carteInfoXY(champ, Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
		assertEquals(48.81, retour.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 1e-4);
		assertEquals(2.32, retour.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 1e-4);

		// An empty one-dimension array; steps are appended below.
		WDTableauSimple etapes = new WDTableauSimple(1, new int[] { 0 }, 0, null);
		etapes.ajouter(new WDGeoPosition(48.80, 2.30));
		etapes.ajouter(new WDGeoPosition(48.81, 2.31));
		// An address whose position is known, and a marker: each step is at its own position
		WDAdresse adresse = new WDAdresse();
		adresse.setProp(EWDPropriete.PROP_POSITION, new WDGeoPosition(48.82, 2.32));
		etapes.ajouter(adresse);
		etapes.ajouter(marqueur);
		// Type 1 joins the steps in array order with a straight line. The marker step uses its
		// last position (48.88, 2.38), not the one it was added with.
		String itineraire = WDAPICarte.carteAjouteItineraire(champ, etapes, 1).getString();
		assertEquals(1, carte.getPolylines().size());
		assertEquals(Arrays.asList(new LatLng(48.80, 2.30), new LatLng(48.81, 2.31), new LatLng(48.82, 2.32), new LatLng(48.88, 2.38)),
				carte.getPolylines().get(0).getPoints());
		// The itinerary is removed by the name carteAjouteItineraire gave.
		WDAPICarte.carteSupprimeItineraire(champ, itineraire);
		assertEquals(0, carte.getPolylines().size());
		WDAPICarte.carteAjouteItineraire(champ, etapes, 1);
		// Removes every marker and line, including the trip's own marker.
		WDAPICarte.carteSupprimeTout(champ);
		assertEquals(0, carte.getMarkers().size() + carte.getPolylines().size());
		// No assertion: the call only has to return without throwing.
		WDAPICarte.carteFinDeplacement(champ);
	}
}
