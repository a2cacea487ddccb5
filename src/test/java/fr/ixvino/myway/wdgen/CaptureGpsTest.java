/*
 * Drives the GPS capture window through the Hote test host and checks what each step leaves
 * behind. Each test opens a fresh host and picks "Nouveau" to reach FEN_GPSCapture. It then taps
 * Start, advances Robolectric's main looper, and reads the window title, the SAI_CaptureLog field,
 * Hote's last message and the data files (through Donnees and WDAPIHF). Start creates a trip row,
 * hands its id to the GpsManager, writes the startup log and schedules a one-minute timer. The
 * tests check how far that chain gets before LocationService fails for want of a location manager.
 * The last test calls LocationService alone, without any window.
 */
package fr.ixvino.myway.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import fr.ixvino.myway.Donnees;
import fr.ixvino.myway.Hote;
import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.framework.ProcedureArgument;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.geo.locator.LocationService;
import fr.pcsoft.wdjava.framework.hf.WDFichierHF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The GPS capture window and LocationService. LocationService's name of the location
 * service is one of its hidden entries, empty here: the system gives no location manager for it,
 * so each call that needs one stops with a NullPointerException.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureGpsTest {
	/**
	 * Start of the error text the window's code reports. Tests either append the exact exception
	 * detail to it or only check that a message starts with it.
	 */
	private static final String ERREUR_GPS = "Error in the code of FEN_GPSCapture:\njava.lang.NullPointerException";
	/**
	 * Log text Start writes before any position, with CRLF line ends; positionsEnregistrees cuts
	 * this many characters off the log to keep only the position lines.
	 */
	private static final String JOURNAL_DEMARRAGE = "Périodicité: 5 mn\r\nTime out:: 20 mn\r\n";

	private Hote hote;
	private GWDFFEN_GPSCapture capture;

	/**
	 * Runs before each test, so every test starts from a new host and a new capture window. The
	 * cast fails with ClassCastException if the "Nouveau" menu opens any other window.
	 */
	@Before
	public void ouvrirCapture() {
		hote = new Hote();
		hote.demarrer();
		hote.choisirMenu("Nouveau");
		capture = (GWDFFEN_GPSCapture) hote.fenetre();
	}

	/**
	 * Taps the button's view rather than calling its code, so the click runs as a user tap would.
	 */
	private void start() {
		hote.taper(capture.getChamp("BTN_Start").getVue());
	}

	private String journal() {
		return capture.getChamp("SAI_CaptureLog").getString();
	}

	@Test
	public void startJusquAuServiceDeLocalisation() {
		assertEquals("FEN_GPSCapture", capture.getNomChamp());
		assertTrue(capture.getChamp("BTN_Start").isVisible());
		assertFalse(capture.getChamp("BTN_Stop").isVisible());
		start();
		assertFalse(capture.getChamp("BTN_Start").isVisible());
		assertTrue(capture.getChamp("BTN_Stop").isVisible());
		// The trip "unknown", its id: date, hour-minute, three capital letters
		String id = capture.vWD_gsTripId.getString();
		// The id is today's date in yyyyMMdd (ROOT locale), then four digits and three capitals,
		// for example the date followed by "1435ABC"; the id is also the assertion message, so a
		// mismatch shows it.
		assertTrue(id, id.matches(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + "\\d{4}[A-Z]{3}"));
		// Start inserts exactly one trip, and the next two lines read that row's id and name.
		assertEquals(1, Donnees.compter("req_tripall"));
		assertEquals(id, WDAPIHF.getFichierSansCasseNiAccent("req_tripall").getRubriqueSansCasseNiAccent("tr_tripid").getString());
		assertEquals("unknown", WDAPIHF.getFichierSansCasseNiAccent("req_tripall").getRubriqueSansCasseNiAccent("tr_tripname").getString());
		// The manager, and timer 1 due in a minute
		assertEquals(id, ((GWDCCL_GpsManager) capture.vWD_gpclMonGPSManager.getValeur()).fWD_getTripID().getString());
		// Delay until the next task queued on the main looper. The range (59000, 60000] allows for
		// the few milliseconds spent since the timer was set: scheduled 60000 ms ahead and read 3
		// ms later gives 59997.
		long attente = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
		assertTrue(String.valueOf(attente), attente > 59000 && attente <= 60000);
		// The provider is chosen (1, stored), then its state asked: LocationService has no manager
		assertEquals(JOURNAL_DEMARRAGE, journal());
		// The detail is the JDK's helpful NullPointerException text, so this exact string depends
		// on a JDK that produces those messages.
		assertEquals(ERREUR_GPS + ": Cannot invoke \"android.location.LocationManager.isProviderEnabled(String)\" because \"manager\" is null",
				Hote.dernierMessage());
		// Stop before the timeout ends timer 1: the countdown stops there
		hote.taper(capture.getChamp("BTN_Stop").getVue());
		// A full minute passes after Stop; the timeout still reading 20 shows the countdown tick
		// never ran.
		shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
		assertEquals(20, capture.vWD_gnNbrMinutesTimeout.getInt());
	}

	@Test
	public void decompteEtEcheance() {
		start();
		// After one minute the tick lowers the timeout from 20 to 19 and rewrites the title.
		shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
		// No state was reached: its description is empty
		assertEquals(". Périodicité: 5 mn. Timeout::19 mn", capture.getTitre().getString());
		// The same text is set on the Android activity's title as well as on the window's title.
		assertEquals(". Périodicité: 5 mn. Timeout::19 mn", capture.getActivite().getTitle().toString());
		// Counted before the timeout runs out, so the check further down proves that exactly one
		// new dialog appeared.
		int dialogues = ShadowAlertDialog.getShownDialogs().size();
		// 19 more minutes make 20 in all, the whole timeout, so the countdown reaches 0.
		shadowOf(Looper.getMainLooper()).idleFor(19, TimeUnit.MINUTES);
		hote.pomper();
		assertEquals(". Périodicité: 5 mn. Timeout::0 mn", capture.getTitre().getString());
		// Stop's code runs and stops in gpsTermine: no "Fin de la capture.", the window stays
		assertEquals(JOURNAL_DEMARRAGE + "Fin des captures GPS suite à l'échéance du time out.\r\n", journal());
		// The single new dialog is the error raised by LocationManager.removeUpdates when Stop's
		// code runs.
		assertEquals(dialogues + 1, ShadowAlertDialog.getShownDialogs().size());
		assertTrue(Hote.dernierMessage(), Hote.dernierMessage().startsWith(ERREUR_GPS));
		assertTrue(Hote.dernierMessage(), Hote.dernierMessage().contains("LocationManager.removeUpdates"));
		assertEquals("FEN_GPSCapture", hote.fenetre().getNomChamp());
		// The timer has ended
		shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.MINUTES);
		assertEquals(". Périodicité: 5 mn. Timeout::0 mn", capture.getTitre().getString());
	}

	@Test
	public void positionsEnregistrees() {
		start();
		GWDCCL_GpsManager gps = (GWDCCL_GpsManager) capture.vWD_gpclMonGPSManager.getValeur();
		Location complete = new Location("gps");
		complete.setLatitude(45.5);
		complete.setLongitude(5.25);
		complete.setSpeed(12.5f);
		complete.setAltitude(230.75);
		complete.setBearing(90.5f);
		// Calls the manager's insert directly with a built position, because LocationService
		// delivers none here.
		gps.fWD__positionInsert(new WDGeoPosition(complete));
		verifierDernierePosition(capture.vWD_gsTripId.getString(), "45.5", "5.25", "12.5", "230.75", "90.5");
		// This location sets no speed, altitude or bearing, so those three fields are saved empty.
		Location simple = new Location("gps");
		simple.setLatitude(45.75);
		simple.setLongitude(5.5);
		gps.fWD__positionInsert(new WDGeoPosition(simple));
		verifierDernierePosition(capture.vWD_gsTripId.getString(), "45.75", "5.5", "", "", "");
		assertEquals(2, Donnees.compter("req_positionsall"));
		// Keeps only the text after the startup log and splits it on CRLF: one line per saved
		// position, each stamped "dd-dd-dddd dd:dd".
		String[] lignes = journal().substring(JOURNAL_DEMARRAGE.length()).split("\r\n");
		assertEquals(2, lignes.length);
		for (String ligne : lignes) {
			assertTrue(ligne, ligne.matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d: Position enregistrée\\."));
		}
	}

	/**
	 * Reads the last record of gpsposition. The first field must hold the trip, and the others
	 * must match valeurs in the order of rubriques, one index lower. With fewer than five values
	 * the loop throws ArrayIndexOutOfBoundsException.
	 */
	private static void verifierDernierePosition(String trip, String... valeurs) {
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent("gpsposition");
		assertTrue(WDAPIHF.hLitDernier(f).getBoolean());
		String[] rubriques = {"tr_tripid", "latitude", "longitude", "vitesse", "altitude", "direction"};
		assertEquals(trip, f.getRubriqueSansCasseNiAccent(rubriques[0]).getString());
		for (int i = 1; i < rubriques.length; i++) {
			assertEquals(rubriques[i], valeurs[i - 1], f.getRubriqueSansCasseNiAccent(rubriques[i]).getString());
		}
		// The creation stamp is 17 digits, the same length as the stamps MapTest stores.
		assertTrue(f.getRubriqueSansCasseNiAccent("creationstamp").getString().matches("\\d{17}"));
	}

	@Test
	public void autresAppelsDuService() {
		// Shared instance, used here without any window or trip.
		final LocationService service = LocationService.getInstance();
		// Names an existing global procedure only so that addProximityAlert has a callback; the
		// call fails before the callback matters.
		final ProcedureArgument procedure = new ProcedureArgument(new WDChaineU("GWDCPCOL_ProceduresGlobales.fWD_language_Change"));
		// Single request, last position, proximity alert, provider's capabilities: each needs the
		// location manager, which the empty service name does not give
		assertThrows(NullPointerException.class, () -> service.requestLocation(500, "gps"));
		assertThrows(NullPointerException.class, () -> service.getLastLocation());
		assertThrows(NullPointerException.class, () -> service.addProximityAlert(procedure, 45.5, 5.25, 100, 6000));
		assertThrows(NullPointerException.class, () -> service.isAltitudeSupported());
		assertThrows(NullPointerException.class, () -> service.isSpeedSupported());
		assertThrows(NullPointerException.class, () -> service.isBearingSupported());
		assertThrows(NullPointerException.class, () -> service.getAccuracy());
		assertThrows(NullPointerException.class, () -> service.getPowerLevel());
		assertThrows(NullPointerException.class, () -> service.getProviderKind());
		// No alert was made, so there is none to remove
		service.removeProximityAlert(1);
	}
}
