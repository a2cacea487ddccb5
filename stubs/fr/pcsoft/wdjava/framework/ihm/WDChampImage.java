// Stand-in for the framework runtime's image control: it shows the drawable that the project
// declares for its image file; a clickable one runs its click code on a tap.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

public class WDChampImage extends ChampBase {
	@Override
	public View creerVue(Context ctx) {
		ImageView image = new ImageView(ctx);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return image;
	}

	@Override
	public void afficher(View v, WDObjet valeur) {
		int id = WDProjet.getInstance().getIdRessource(valeur.getString());
		if (id != 0) {
			((ImageView) v).setImageResource(id);
		} else {
			((ImageView) v).setImageDrawable(null);
		}
	}

	public void setParamImage(int mode, int x, boolean b, int zoom) {
	}
}
