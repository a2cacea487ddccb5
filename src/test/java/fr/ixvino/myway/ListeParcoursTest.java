/*
 * Starts with three trips, inserted out of order, and one position belonging to Beach. It then
 * checks the trip list window: ordering, selection, rename, delete with No and then Yes, the
 * refusals without a selection, reset, languages, About, and opening the map and detail windows.
 * Each test reads the list zone after Hote has settled the activities.
 */
package fr.ixvino.myway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import fr.ixvino.myway.wdgen.GWDPGPS_Tracker;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trip list and the new trip name window. */
@RunWith(RobolectricTestRunner.class)
public class ListeParcoursTest {
	private Hote hote;
	private WDZoneRepeteeFichierEnMemoire zr;

	@Before
	public void demarrerAvecTroisParcours() {
		hote = new Hote();
		hote.demarrer();
		Donnees.ajouterParcours("20260103T1AAA01", "Forest", "20260103101010000");
		Donnees.ajouterParcours("20260101T1AAA02", "Beach", "20260101101010000");
		Donnees.ajouterParcours("20260102T1AAA03", "River", "20260102101010000");
		Donnees.ajouterPosition("20260101T1AAA02", 45.1, 5.1, "20260101101011000");
		// The trips were inserted after the list was shown; resuming the window makes it list
		// them.
		hote.reprendre();
		zr = (WDZoneRepeteeFichierEnMemoire) hote.fenetre().getChamp("ZR_TripList");
	}

	private void selectionner(int ligne) {
		hote.taper(zr.getVueLigne(ligne));
	}

	@Test
	public void listeEtSelection() {
		assertEquals(3, zr.getOccurrence().getInt());
		// Rows follow the stamp: Beach, with the earliest stamp, is row 1, and Forest, with the
		// latest, is row 3, which rules out ordering by name.
		assertEquals("Beach", Hote.texteDansLigne(zr, 1, "LIB_TripName"));
		// The stamp is shown as day-month-year only.
		assertEquals("01-01-2026", Hote.texteDansLigne(zr, 1, "LIB_TripStamp"));
		assertEquals("Forest", Hote.texteDansLigne(zr, 3, "LIB_TripName"));
		selectionner(2);
		for (int i = 1; i <= 3; i++) {
			assertEquals(i == 2, Hote.vueDansLigne(zr, i, "IMG_Coche").getVisibility() == View.VISIBLE);
		}
		// The check shows the image that the project declares for its file.
		assertNotNull(((ImageView) Hote.vueDansLigne(zr, 2, "IMG_Coche")).getDrawable());
	}

	@Test
	public void renommer() {
		selectionner(2);
		hote.choisirMenu("Renommer");
		WDFenetre nom = hote.fenetre();
		assertEquals("FEN_NewTripName", nom.getNomChamp());
		// The rename window is prefilled with the name of the selected trip, River.
		assertEquals("River", ((WDChampSaisieSimple) nom.getChamp("SAI_CurentName")).getSaisie().getText().toString());
		((WDChampSaisieSimple) nom.getChamp("SAI_NewName")).getSaisie().setText("Lake");
		hote.taper(nom.getChamp("BTN_OK").getVue());
		assertEquals("FEN_TripList", hote.fenetre().getNomChamp());
		// The renamed trip stays on row 2, since the order follows the stamp and not the name.
		assertEquals("Lake", Hote.texteDansLigne(zr, 2, "LIB_TripName"));

		// An empty name renames nothing and says nothing.
		hote.choisirMenu("Renommer");
		// The new name field is left empty before tapping OK.
		hote.taper(hote.fenetre().getChamp("BTN_OK").getVue());
		assertEquals("Lake", Hote.texteDansLigne(zr, 2, "LIB_TripName"));
	}

	@Test
	public void supprimerNonPuisOui() {
		selectionner(3);
		Hote.repondre(AlertDialog.BUTTON_NEGATIVE);
		hote.choisirMenu("Supprimer");
		// The question breaks the line before the trip name.
		assertEquals("Do you want to delete the trip \nForest ?", Hote.dernierMessage());
		assertEquals(3, zr.getOccurrence().getInt());
		// Yes on the last row: the trip goes, and the check moves to the new last row.
		Hote.repondre(AlertDialog.BUTTON_POSITIVE);
		hote.choisirMenu("Supprimer");
		assertEquals(2, zr.getOccurrence().getInt());
		// The database agrees with the list: 2 trips left.
		assertEquals(2, Donnees.compter("req_tripall"));
		assertEquals(View.VISIBLE, Hote.vueDansLigne(zr, 2, "IMG_Coche").getVisibility());
		// The trip's positions go with it.
		selectionner(1);
		Hote.repondre(AlertDialog.BUTTON_POSITIVE);
		hote.choisirMenu("Supprimer");
		assertEquals(0, Donnees.compter("req_positionsall"));
	}

	@Test
	public void sansSelectionEtReinitialisation() {
		// Each of these options needs a selected trip and only refuses with a message starting "No
		// trip".
		for (String option : new String[] {"Carte", "Supprimer", "Renommer"}) {
			hote.choisirMenu(option);
			assertTrue(Hote.dernierMessage().startsWith("No trip"));
		}
		// Yes is queued before the reset option asks its question; afterwards the list, the trips
		// and the positions are all empty.
		Hote.repondre(AlertDialog.BUTTON_POSITIVE);
		hote.choisirMenu("Réinitialisation");
		assertEquals(0, zr.getOccurrence().getInt());
		assertEquals(0, Donnees.compter("req_tripall"));
		assertEquals(0, Donnees.compter("req_positionsall"));
	}

	@Test
	public void langueEtAPropos() {
		hote.choisirMenu("A propos");
		// Lines of the About message are separated by carriage return and line feed.
		assertEquals("MY WAY 1.1\r\nFeb 15, 2014\r\ncontact: support@app.example", Hote.dernierMessage());
		// Two labels: the Langues submenu, then the language inside it.
		hote.choisirMenu("Langues", "Français");
		hote.choisirMenu("Options");
		// After switching to French, the Options window is titled in French.
		assertEquals("Paramètres", hote.fenetre().getTitre().getString());
		hote.taper(hote.fenetre().getChamp("BTN_OK").getVue());
		// Back to English before opening the GPS capture window with Nouveau.
		hote.choisirMenu("Langues", "Anglais");
		hote.choisirMenu("Nouveau");
		assertEquals("FEN_GPSCapture", hote.fenetre().getNomChamp());
		// Given a French and an English text, the English one is returned, so English is active
		// again.
		assertEquals("English", WDChaineMultilangue.getString("French", "English"));
	}

	@Test
	public void ouvertureDesFenetres() {
		selectionner(1);
		// The map window receives the selected trip's id in its global variable.
		hote.choisirMenu("Carte");
		assertEquals("FEN_Map", hote.fenetre().getNomChamp());
		assertEquals("20260101T1AAA02", GWDPGPS_Tracker.ms_Project.mWD_FEN_Map.vWD_gsTripID.getString());
		// Finishing the map and pumping returns to the trip list.
		hote.haut().finish();
		hote.pomper();
		// The bullet of row 1 opens the detail of Beach, titled with the trip's name.
		hote.taper(Hote.vueDansLigne(zr, 1, "IMG_Puce"));
		assertEquals("FEN_TripDetail", hote.fenetre().getNomChamp());
		assertEquals("Beach", hote.fenetre().getTitre().getString());
	}
}
