// Stand-in for the framework runtime's image loader: an image named by a file of the project is
// the drawable the project declared for it (WDProjet.getIdRessource), else a file on disk.
package fr.pcsoft.wdjava.framework.ihm.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

import java.io.File;

public class ImageLoader {
	/** The image's drawable, null when it can't be found. */
	public static Drawable loadDrawable(String chemin) {
		if (chemin == null || chemin.length() == 0) {
			return null;
		}
		WDProjet projet = WDProjet.getInstance();
		int id = projet != null ? projet.getIdRessource(chemin) : 0;
		Context ctx = WDAppManager.getCtxAndroid();
		if (id != 0 && ctx != null) {
			return ctx.getResources().getDrawable(id, ctx.getTheme());
		}
		return new File(chemin).isFile() ? Drawable.createFromPath(chemin) : null;
	}
}
