/*
 * Plays the host's part under Robolectric, keeping a stack of activity controllers with the bottom
 * first and the top last. pomper idles the main looper and starts each activity the app asked for,
 * pausing the previous top. It also destroys the finishing ones and resumes the one below when the
 * top goes. It repeats until a pass changes nothing. Every user action here (taper, choisirMenu,
 * reprendre) ends with pomper, so the front window is settled before a test asserts anything.
 * Dialogs are read through ShadowAlertDialog, and repondre queues the answer to the next question.
 */
package fr.ixvino.myway;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.ixvino.myway.wdgen.GWDPGPS_Tracker;
import fr.pcsoft.wdjava.framework.ihm.ChampBase;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part, played in Robolectric: it starts the launcher activity and then each activity
 * that the app starts, ends those that finish and brings back the one below.
 */
public class Hote {
	private final List<ActivityController<? extends Activity>> pile = new ArrayList<ActivityController<? extends Activity>>();

	/** Starts the app as its launcher icon does, and returns the first window's activity. */
	public WDActivite demarrer() {
		// The launcher is not kept on pile; only the activities it starts, which pomper picks up,
		// are.
		Robolectric.buildActivity(GWDPGPS_Tracker.WDLanceur.class).setup();
		pomper();
		return haut();
	}

	/** Runs the main thread's due events, then starts and ends activities until all is still. */
	@SuppressWarnings("unchecked")
	public void pomper() {
		// Starting or finishing one activity can post events that start or finish another, so the
		// loop stops only after a pass that neither started nor removed any activity.
		boolean change = true;
		while (change) {
			change = false;
			shadowOf(Looper.getMainLooper()).idle();
			// Each started intent is taken once; after starting its activity, continue idles the
			// looper again before the next intent is looked at.
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null) {
				if (!pile.isEmpty()) {
					// The top is paused before the new activity covers it; it is not stopped.
					pile.get(pile.size() - 1).pause();
				}
				try {
					// The class comes from the intent's component name, so only explicit intents
					// are handled.
					Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
					pile.add(Robolectric.buildActivity(classe, intent).setup());
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
				change = true;
				continue;
			}
			// Walking from the top down means removing index i never shifts an entry still to be
			// visited.
			for (int i = pile.size() - 1; i >= 0; i--) {
				ActivityController<? extends Activity> c = pile.get(i);
				if (c.get().isFinishing()) {
					// Only the top is resumed, so only the top needs pausing; the lower ones were
					// paused when they were covered.
					boolean auSommet = i == pile.size() - 1;
					if (auSommet) {
						c.pause();
					}
					c.stop().destroy();
					pile.remove(i);
					// With pile [list, detail] and detail finishing, detail is paused, stopped and
					// destroyed, and list is resumed.
					if (auSommet && !pile.isEmpty()) {
						pile.get(pile.size() - 1).resume();
					}
					change = true;
				}
			}
		}
	}

	public WDActivite haut() {
		// null before any activity has started or once all have finished.
		return pile.isEmpty() ? null : (WDActivite) pile.get(pile.size() - 1).get();
	}

	public WDFenetre fenetre() {
		return haut().getFenetreActivite();
	}

	/** Chooses an option of the front window's options menu by its label, as a user does. */
	public void choisirMenu(String... libelles) {
		// The menu is built anew on a RoboMenu through the activity's own onCreateOptionsMenu, so
		// it reflects the window's current state.
		WDActivite activite = haut();
		Menu menu = new RoboMenu(activite);
		activite.onCreateOptionsMenu(menu);
		MenuItem item = null;
		// Labels form a path. ("Langues", "Français") finds Langues, goes down into its submenu
		// and finds Français there. Titles must match exactly, and the first match at each level
		// is taken.
		for (String libelle : libelles) {
			item = null;
			for (int i = 0; i < menu.size() && item == null; i++) {
				if (menu.getItem(i).getTitle().toString().equals(libelle)) {
					item = menu.getItem(i);
				}
			}
			if (item == null) {
				throw new AssertionError("No menu option " + libelle);
			}
			if (item.hasSubMenu()) {
				menu = item.getSubMenu();
			}
		}
		// Only the last item found is selected, even if it has a submenu.
		activite.onOptionsItemSelected(item);
		pomper();
	}

	/** The labels of the front window's options menu. */
	public List<String> optionsMenu() {
		Menu menu = new RoboMenu(haut());
		haut().onCreateOptionsMenu(menu);
		List<String> libelles = new ArrayList<String>();
		for (int i = 0; i < menu.size(); i++) {
			libelles.add(menu.getItem(i).getTitle().toString());
		}
		return libelles;
	}

	/** The user will answer the next question with this button (Yes: BUTTON_POSITIVE). */
	public static void repondre(final int bouton) {
		// Posted rather than run now, so it clicks whichever dialog is the latest when the main
		// looper next runs, such as the question an option shows during choisirMenu's pomper.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ShadowAlertDialog.getLatestAlertDialog().getButton(bouton).performClick();
			}
		});
	}

	/** The message of the last dialog shown, "" if none. */
	public static String dernierMessage() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// A dialog with no message also gives "null".
		return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
	}

	/** The front window regains focus, as when the user comes back to it. */
	public void reprendre() {
		// Pausing and resuming the top makes the window behave as when the user returns to it, for
		// example rereading data inserted meanwhile.
		pile.get(pile.size() - 1).pause().resume();
		pomper();
	}

	/** The view of a control on row n of a repeated zone. */
	public static View vueDansLigne(WDZoneRepeteeFichierEnMemoire zr, int n, String nomChamp) {
		// Each child view of the row carries its control as its tag; the first child whose control
		// has the given name is returned.
		ViewGroup ligne = (ViewGroup) zr.getVueLigne(n);
		for (int i = 0; i < ligne.getChildCount(); i++) {
			if (((ChampBase) ligne.getChildAt(i).getTag()).getNomChamp().equals(nomChamp)) {
				return ligne.getChildAt(i);
			}
		}
		throw new AssertionError("No control " + nomChamp);
	}

	/** The text shown by a control on row n of a repeated zone. */
	public static String texteDansLigne(WDZoneRepeteeFichierEnMemoire zr, int n, String nomChamp) {
		return ((TextView) vueDansLigne(zr, n, nomChamp)).getText().toString();
	}

	/** The messages of all the dialogs shown so far, oldest first. */
	public static List<String> messages() {
		List<String> messages = new ArrayList<String>();
		// Only alert dialogs have a message here; other dialogs are skipped.
		for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (d instanceof AlertDialog) {
				messages.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
			}
		}
		return messages;
	}

	/** A tap on a view. */
	public void taper(View vue) {
		// performClick runs the listener at once; pomper then handles any activity or event the
		// click started.
		vue.performClick();
		pomper();
	}

	/** Draws the window in front into a PNG file. */
	public static File capture(Activity activite, File fichier) throws IOException {
		View vue = activite.getWindow().getDecorView();
		// Before the first layout the view measures 0 by 0, and 720 by 1280 pixels is used
		// instead.
		int largeur = vue.getWidth() > 0 ? vue.getWidth() : 720, hauteur = vue.getHeight() > 0 ? vue.getHeight() : 1280;
		vue.measure(View.MeasureSpec.makeMeasureSpec(largeur, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(hauteur, View.MeasureSpec.EXACTLY));
		vue.layout(0, 0, largeur, hauteur);
		Bitmap image = Bitmap.createBitmap(largeur, hauteur, Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(image));
		// Missing folders are created, and an existing file of that name is overwritten.
		fichier.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(fichier)) {
			// PNG is lossless, so the quality value of 100 changes nothing.
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return fichier;
	}
}
