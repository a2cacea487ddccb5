/*
 * Starts the app once as a device would, keeping its database between runs. It restores a saved
 * copy of the database, starts the launcher and prints the first window's title, visible controls
 * and menu options. It then saves a screenshot, named after the window, and copies the database
 * back for the next run.
 */
package fr.ixvino.myway;

import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.framework.ihm.ChampBase;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The app's start, with Robolectric as the host: `mvn -q test -Dtest=Lancement`. It starts the
 * launcher activity, prints the first window (title, visible controls, menu options) and writes
 * its screenshot to target/ecrans/. The app's database is kept in target/donnees/ between starts,
 * as a device keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Lancement {
	@Test
	public void lancer() throws Exception {
		// Relative to the working directory, which for mvn is the project root.
		File sauvegarde = new File("target/donnees/gps_tracker.db");
		File base = org.robolectric.RuntimeEnvironment.getApplication().getDatabasePath("gps_tracker.db");
		// On the first run there is no copy, and the app starts on an empty database.
		if (sauvegarde.exists()) {
			base.getParentFile().mkdirs();
			Files.copy(sauvegarde.toPath(), base.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		Hote hote = new Hote();
		WDActivite activite = hote.demarrer();
		WDFenetre fenetre = activite.getFenetreActivite();
		System.out.println("Window " + fenetre.getNomChamp() + ": " + fenetre.getTitre());
		// Hidden controls are skipped. Repeated zones are printed row by row, and any other
		// control as its name, label and value.
		for (ChampBase champ : fenetre.getChamps()) {
			if (!champ.isVisible()) {
				continue;
			}
			if (champ instanceof WDZoneRepeteeFichierEnMemoire) {
				WDZoneRepeteeFichierEnMemoire zr = (WDZoneRepeteeFichierEnMemoire) champ;
				System.out.println("  " + champ.getNomChamp() + ": " + zr.getOccurrence() + " row(s)");
				// Rows run from 1 to the occurrence count.
				for (int i = 1; i <= zr.getOccurrence().getInt(); i++) {
					FrameLayout ligne = (FrameLayout) zr.getVueLigne(i);
					StringBuilder sb = new StringBuilder("    row " + i + ":");
					for (int j = 0; j < ligne.getChildCount(); j++) {
						View v = ligne.getChildAt(j);
						// Only visible text views are printed; images and hidden texts are left
						// out.
						if (v.getVisibility() == View.VISIBLE && v instanceof android.widget.TextView) {
							sb.append(" [").append(((android.widget.TextView) v).getText()).append(']');
						}
					}
					System.out.println(sb);
				}
			} else {
				System.out.println("  " + champ.getNomChamp() + ": " + champ.getLibelle() + " " + champ.getString());
			}
		}
		// A window may have no main menu.
		if (fenetre.getMenuPrincipal() != null) {
			System.out.println("  Menu:");
			for (WDOptionMenu option : fenetre.getMenuPrincipal().getOptions()) {
				if (option.isVisible()) {
					System.out.println("    " + option.getLibelle());
					// Sub-options are printed under every visible option, whatever their own
					// visibility.
					for (WDOptionMenu sous : option.getSousOptions()) {
						System.out.println("      " + sous.getLibelle());
					}
				}
			}
		}
		File ecran = Hote.capture(activite, new File("target/ecrans/" + fenetre.getNomChamp() + ".png"));
		System.out.println("Screenshot: " + ecran.getAbsolutePath());
		sauvegarde.getParentFile().mkdirs();
		// The database is read from the app context's path and copied back, so the next run starts
		// from today's data.
		Files.copy(WDAppManager.getCtxAndroid().getDatabasePath("gps_tracker.db").toPath(), sauvegarde.toPath(),
				StandardCopyOption.REPLACE_EXISTING);
	}
}
