/*
 * Builds one trip with three positions through the app's own queries and opens the trip's detail
 * window from the list. It then checks the position list, selection, deletion down to an empty
 * list, the read-only detail of one position and the message for an id no record has. Each action
 * goes through Hote, which settles the activities before the asserts.
 */
package fr.ixvino.myway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.view.View;

import fr.ixvino.myway.wdgen.GWDPGPS_Tracker;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A trip's positions, deleting one, reading one. */
@RunWith(RobolectricTestRunner.class)
public class DetailParcoursTest {
	private Hote hote;
	private WDZoneRepeteeFichierEnMemoire zr;

	/**
	 * Runs before each test, so both tests start from the trip detail window with the three
	 * positions listed.
	 */
	@Before
	public void ouvrirLeDetail() {
		hote = new Hote();
		hote.demarrer();
		Donnees.ajouterParcours("20260105T1AAA01", "Hills", "20260105080000000");
		Donnees.ajouterPosition("20260105T1AAA01", 45.5, 5.25, "20260105080100000");
		Donnees.ajouterPosition("20260105T1AAA01", 45.6, 5.5, "20260105081500000");
		Donnees.ajouterPosition("20260105T1AAA01", 45.7, 5.75, "20260105093000000");
		// The rows were inserted after the list window was shown; pausing and resuming it makes
		// the list show them.
		hote.reprendre();
		WDZoneRepeteeFichierEnMemoire trips = (WDZoneRepeteeFichierEnMemoire) hote.fenetre().getChamp("ZR_TripList");
		// With a single trip, row 1 is Hills, and tapping its bullet opens that trip's detail.
		hote.taper(Hote.vueDansLigne(trips, 1, "IMG_Puce"));
		zr = (WDZoneRepeteeFichierEnMemoire) hote.fenetre().getChamp("ZR_PositionsGPS");
	}

	@Test
	public void positionsSelectionEtSuppression() {
		assertEquals("Hills", hote.fenetre().getTitre().getString());
		assertEquals(3, zr.getOccurrence().getInt());
		assertEquals("1", Hote.texteDansLigne(zr, 1, "LIB_PositionID"));
		// Position 2's stored stamp, 17 digits to the millisecond, is shown day-month-year, hour
		// and minute.
		assertEquals("05-01-2026 08:15", Hote.texteDansLigne(zr, 2, "LIB_PositionStamp"));

		// Delete with nothing selected only tells the user so and asks no question.
		hote.choisirMenu("Delete");
		assertEquals("No position selected", Hote.dernierMessage());

		// Tapping row 3 selects it: only that row's check is visible.
		hote.taper(zr.getVueLigne(3));
		for (int i = 1; i <= 3; i++) {
			assertEquals(i == 3, Hote.vueDansLigne(zr, i, "IMG_Coche").getVisibility() == View.VISIBLE);
		}
		// The answer is posted to the main looper, so it clicks the question that choisirMenu's
		// pomper finds shown; it must therefore be queued before the option is chosen.
		Hote.repondre(AlertDialog.BUTTON_NEGATIVE);
		hote.choisirMenu("Delete");
		assertEquals("Do you want to delete the position 3 ?", Hote.dernierMessage());
		assertEquals(3, zr.getOccurrence().getInt());
		Hote.repondre(AlertDialog.BUTTON_POSITIVE);
		hote.choisirMenu("Delete");
		assertEquals(2, zr.getOccurrence().getInt());
		// Deleting the selected last row moves the check to the new last row, 2.
		assertEquals(View.VISIBLE, Hote.vueDansLigne(zr, 2, "IMG_Coche").getVisibility());
		// Down to no position: the empty zone is left without a check, and no error.
		for (int reste = 1; reste >= 0; reste--) {
			Hote.repondre(AlertDialog.BUTTON_POSITIVE);
			hote.choisirMenu("Delete");
			assertEquals(reste, zr.getOccurrence().getInt());
		}
		// The last question asked about position 1, the only one left at that point.
		assertEquals("Do you want to delete the position 1 ?", Hote.dernierMessage());
	}

	/**
	 * The text shown in the edit view of an entry field, as the user sees it.
	 */
	private static String texteSaisi(WDFenetre f, String nom) {
		return ((WDChampSaisieSimple) f.getChamp(nom)).getSaisie().getText().toString();
	}

	@Test
	public void detailDUnePosition() {
		// The bullet of row 2 opens the detail of position 2.
		hote.taper(Hote.vueDansLigne(zr, 2, "IMG_Puce"));
		WDFenetre detail = hote.fenetre();
		assertEquals("FEN_PositionDétail", detail.getNomChamp());
		assertEquals("2", texteSaisi(detail, "SAI_PositionID"));
		assertEquals("20260105T1AAA01", texteSaisi(detail, "SAI_TripID"));
		assertEquals("45.6", texteSaisi(detail, "SAI_Latitude"));
		assertEquals("5.5", texteSaisi(detail, "SAI_Longitude"));
		assertEquals("05/01/2026 08:15:00", texteSaisi(detail, "SAI_Stamp"));
		// Empty because no speed was inserted for this position.
		assertEquals("", texteSaisi(detail, "SAI_Speed"));
		// The detail fields cannot take focus, so the user cannot edit them.
		assertFalse(((WDChampSaisieSimple) detail.getChamp("SAI_Latitude")).getSaisie().isFocusable());

		// An id that no record has.
		hote.haut().finish();
		hote.pomper();
		hote.fenetre().executerEvenement(new Runnable() {
			public void run() {
				WDAPIFenetre.ouvreSoeur(GWDPGPS_Tracker.ms_Project.mWD_FEN_PositionDetail, new WDObjet[] {new WDChaineU("99")});
			}
		});
		hote.pomper();
		assertEquals("GPS position was not found.", Hote.dernierMessage());
		// With no record found, the fields stay empty after the message.
		assertEquals("", texteSaisi(hote.fenetre(), "SAI_Latitude"));
	}
}
