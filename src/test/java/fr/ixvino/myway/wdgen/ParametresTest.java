/*
 * Checks the FEN_Settings window and the parameter table it shares with
 * GWDCPCOL_ParametersManager. Combo values are positions in a list, while
 * vWD_gtaParametresValeurVraies holds converted values: the timeout combo's 2 and 3 give 20 and 30
 * minutes. Values are written straight into storage with req_parametreupdate, and a new Hote
 * started afterwards reads them back. Out-of-range or non-numeric stored values raise a message
 * and fall back to the defaults.
 */
package fr.ixvino.myway.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.ixvino.myway.Donnees;
import fr.ixvino.myway.Hote;
import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDCombo;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The settings window loads, checks and saves the twelve parameters. */
@RunWith(RobolectricTestRunner.class)
public class ParametresTest {
	/**
	 * Nine controls read in this order. valeurs joins their texts into one string, which reads as
	 * one digit per control only while each value is a single digit.
	 */
	private static final String[] CHAMPS = {"COMBO_Periodicity", "COMBO_TypeDeTrace", "COMBO_CaptureTimeOut", "COMBO_Zoom",
			"COMBO_GPS_Provider", "COMBO_EnergyLevel", "COMBO_Precision", "INT_DisplayMarkers", "COMBO_Language"};

	private static String valeurs(WDFenetre fenetre) {
		StringBuilder sb = new StringBuilder();
		for (String champ : CHAMPS) {
			sb.append(fenetre.getChamp(champ).getString());
		}
		return sb.toString();
	}

	/**
	 * Writes one key and value through the update query, bypassing the window's range checks.
	 */
	private static void stocker(String cle, String valeur) {
		WDAPIHF.getFichierSansCasseNiAccent("req_parametreupdate").getRubriqueSansCasseNiAccent("paramkeyname").setValeur(new WDChaineU(cle));
		WDAPIHF.getFichierSansCasseNiAccent("req_parametreupdate").getRubriqueSansCasseNiAccent("paramvalue").setValeur(new WDChaineU(valeur));
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_parametreupdate"));
	}

	@Test
	public void valeursParDefautPuisEnregistrement() {
		Hote hote = new Hote();
		hote.demarrer();
		hote.choisirMenu("Options");
		WDFenetre reglages = hote.fenetre();
		assertEquals("FEN_Settings", reglages.getNomChamp());
		// Defaults in CHAMPS order: periodicity 5, drawing type 4, timeout 2, zoom 3, provider 1,
		// energy 2, precision 2, markers 1, language 1.
		assertEquals("542312211", valeurs(reglages));

		((WDCombo) reglages.getChamp("COMBO_Zoom")).choisir(1);
		((WDCombo) reglages.getChamp("COMBO_CaptureTimeOut")).choisir(3);
		((WDCombo) reglages.getChamp("COMBO_Language")).choisir(2);
		hote.taper(reglages.getChamp("INT_DisplayMarkers").getVue());
		// OK saves the values and goes back to the trip list.
		hote.taper(reglages.getChamp("BTN_OK").getVue());
		assertEquals("FEN_TripList", hote.fenetre().getNomChamp());
		assertEquals(1, GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("zoom").getInt());
		assertEquals(30, GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("capture_timeout_minutes").getInt());
		assertEquals(0, GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("display_markers").getInt());
		// French is applied: the window opened again is French and shows the saved values.
		hote.choisirMenu("Options");
		assertEquals("Paramètres", hote.fenetre().getTitre().getString());
		// Zoom is now 1, timeout 3, markers 0 and language 2; the other five keep their defaults.
		assertEquals("543112202", valeurs(hote.fenetre()));
		// Twelve parameter rows, more than the nine controls read here.
		assertEquals(12, Donnees.compter("req_lesparametres"));
	}

	@Test
	public void valeursStockeesHorsBornesOuNonNumeriques() {
		// The first host creates the data store, so the values written next are read by the second
		// host when it starts.
		new Hote().demarrer();
		stocker("capture_timeout_minutes", "10");
		stocker("zoom", "abc");
		Hote hote = new Hote();
		hote.demarrer();
		hote.choisirMenu("Options");
		List<String> messages = Hote.messages();
		// Both messages must match character for character.
		assertTrue(messages.contains("Parameter 'capture_timeout_minutes' is not in the admited range [1..6]. RC A default value will be apply."));
		assertTrue(messages.contains("Parameter 'zoomis not a numeric value.\nA default value will be apply."));
		// The rejected values fall back to the defaults shown in "542312211": timeout 2 and zoom
		// 3.
		assertEquals("2", hote.fenetre().getChamp("COMBO_CaptureTimeOut").getString());
		assertEquals("3", hote.fenetre().getChamp("COMBO_Zoom").getString());
	}

	@Test
	public void conversionDesValeursLues() {
		new Hote().demarrer();
		stocker("zoom", "2");
		stocker("gps_provider", "3");
		stocker("energy", "3");
		stocker("default_language", "2");
		new Hote().demarrer();
		WDObjet vraies = GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies;
		// Stored combo values are converted when read: zoom 2 gives 7, provider 3 gives 4, energy
		// 3 gives 128 and language 2 gives 5.
		assertEquals(7, vraies.get("zoom").getInt());
		assertEquals(4, vraies.get("gps_provider").getInt());
		assertEquals(128, vraies.get("energy").getInt());
		assertEquals(5, vraies.get("default_language").getInt());
		// With that language applied, WDChaineMultilangue picks the first, French, string.
		assertEquals("fr", WDChaineMultilangue.getString("fr", "en"));
	}
}
