/*
 * Opens the test window FEN_PourTests over two trips and three positions and taps its buttons one
 * at a time. Each button's output is caught as the trace lines or the dialog messages it adds.
 * Both helpers note the count before the tap and return only what came after it, so results from
 * earlier taps never leak into a check.
 */
package fr.ixvino.myway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;

import fr.ixvino.myway.wdgen.GWDPGPS_Tracker;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPITrace;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The test window FEN_PourTests, opened by name, each of its nine buttons tapped. */
@RunWith(RobolectricTestRunner.class)
public class FenetreTestsTest {
	private Hote hote;
	private WDFenetre fenetre;

	/**
	 * The window is opened as a sister of the front window from inside one of its events; pomper
	 * then starts its activity so that hote.fenetre() returns it.
	 */
	@Before
	public void ouvrirAvecDeuxParcoursEtTroisPositions() {
		hote = new Hote();
		hote.demarrer();
		Donnees.ajouterParcours("20260101T1AAA01", "Beach", "20260101101010000");
		Donnees.ajouterParcours("20260102T1AAA02", "River", "20260102101010000");
		Donnees.ajouterPosition("20260101T1AAA01", 45.1, 5.1, "20260101101011000");
		Donnees.ajouterPosition("20260102T1AAA02", 45.2, 5.2, "20260102101011000");
		Donnees.ajouterPosition("20260101T1AAA01", 45.3, 5.3, "20260101101512000");
		hote.fenetre().executerEvenement(new Runnable() {
			public void run() {
				WDAPIFenetre.ouvreSoeur(GWDPGPS_Tracker.ms_Project.mWD_FEN_PourTests);
			}
		});
		hote.pomper();
		fenetre = hote.fenetre();
		assertEquals("FEN_PourTests", fenetre.getNomChamp());
	}

	/** Taps the button and returns the trace lines it wrote. */
	private List<String> taperEtTracer(String bouton) {
		int avant = WDAPITrace.getLignes().size();
		hote.taper(fenetre.getChamp(bouton).getVue());
		List<String> lignes = WDAPITrace.getLignes();
		return lignes.subList(avant, lignes.size());
	}

	/** Taps the button and returns the messages of the dialogs it showed. */
	private List<String> taperEtLire(String bouton) {
		int avant = ShadowAlertDialog.getShownDialogs().size();
		hote.taper(fenetre.getChamp(bouton).getVue());
		// Dialogs shown before the tap are skipped by starting at index avant.
		String[] messages = new String[ShadowAlertDialog.getShownDialogs().size() - avant];
		for (int i = 0; i < messages.length; i++) {
			// A dialog without a message reads as "null".
			messages[i] = String.valueOf(shadowOf((AlertDialog) ShadowAlertDialog.getShownDialogs().get(avant + i)).getMessage());
		}
		return Arrays.asList(messages);
	}

	@Test
	public void languesEtBoucle() {
		assertEquals(Arrays.asList("french 5", "anglais 3"), taperEtTracer("BTN_language"));
		// One trace line per value of a loop from 1 to 10.
		assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"), taperEtTracer("BTN_FOR_X"));
	}

	@Test
	public void constantes() {
		List<String> lignes = taperEtTracer("BTN_Constantes");
		// The button traces 15 constants; the first, ninth and last are checked by name and value.
		assertEquals(15, lignes.size());
		assertEquals("gpsAuto: 4", lignes.get(0));
		assertEquals("gpsEnergieElevée: 128", lignes.get(8));
		assertEquals("gpsPrécisionFaible: 1", lignes.get(14));
	}

	@Test
	public void timerToutesLesDixSecondes() {
		// Starting the timer shows no dialog.
		assertEquals(0, taperEtLire("BTN_Tmer").size());
		// The timer's next run is due 10 s ahead, and again 10 s after each run, with no error.
		for (int i = 0; i < 3; i++) {
			// The time left until the main looper's next task: it must be over 9 s and at most 10
			// s. idleFor then advances the clock by 10 s, running the timer, and the next round
			// checks that it was scheduled again.
			long attente = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
			assertTrue(String.valueOf(attente), attente > 9000 && attente <= 10000);
			shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
		}
		// No dialog in the whole test, so none of the three runs raised an error.
		assertEquals(0, ShadowAlertDialog.getShownDialogs().size());
	}

	@Test
	public void horodatage() {
		List<String> messages = taperEtLire("BTN_Horodatage");
		assertEquals(2, messages.size());
		// The stamp of the third position inserted, in its raw 17-digit form.
		assertEquals("gpsposition.creationstamp: 20260101101512000", messages.get(0));
		// The system date and time, in the same 17-digit form.
		assertTrue(messages.get(1), messages.get(1).matches("DateHeureSys: \\d{17}"));
	}

	@Test
	public void dossierEtComptes() {
		// The path shown is the application's files directory.
		assertEquals(Arrays.asList(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath()), taperEtLire("BTN_Path"));
		assertEquals(Arrays.asList("2 Trips"), taperEtLire("BTN_NbrTrips"));
		assertEquals(Arrays.asList("3 positions"), taperEtLire("BTN_NbrPositions"));
	}

	@Test
	public void nouvelIdentifiant() {
		List<String> messages = taperEtLire("BTN_TripID");
		assertEquals(1, messages.size());
		// A new trip id is 12 digits followed by 3 capital letters, 15 characters in all.
		assertTrue(messages.get(0), messages.get(0).matches("\\d{8}\\d{4}[A-Z]{3}"));
	}
}
