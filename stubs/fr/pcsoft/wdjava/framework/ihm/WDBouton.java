// Stand-in for the framework runtime's button: its caption, and its click code on a tap.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

public class WDBouton extends ChampBase {
	@Override
	public View creerVue(Context ctx) {
		Button b = new Button(ctx);
		b.setTextColor(Color.WHITE);
		b.setBackgroundColor(Color.rgb(74, 74, 74));
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (ecouteClic && etatChamp == 0) {
					fenetre.executerEvenement(new Runnable() {
						public void run() {
							clicSurBoutonGauche();
						}
					});
				}
			}
		});
		return b;
	}

	@Override
	public void majVue() {
		if (vue != null) {
			vue.setVisibility(visible ? View.VISIBLE : View.GONE);
			((Button) vue).setText(libelle);
		}
	}

	public void setImage(String image, int mode, int etats) {
	}
}
