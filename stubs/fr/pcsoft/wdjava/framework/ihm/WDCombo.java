// Stand-in for the framework runtime's combo box: its lines from the initial content (split on
// CR LF); its value is the 1-based index of the chosen line.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WDCombo extends ChampBase {
	private final List<String> lignes = new ArrayList<String>();
	private Spinner liste;

	public WDCombo() {
		valeur = new WDEntier();
	}

	public void setContenuInitial(String contenu) {
		lignes.clear();
		if (!contenu.isEmpty()) {
			lignes.addAll(Arrays.asList(contenu.split("\r\n")));
		}
	}

	public List<String> getLignes() {
		return lignes;
	}

	public void setRetourneValeurProgrammation(boolean b) {
	}

	public void setTriee(boolean b) {
	}

	@Override
	public void setValeurInitiale(String v) {
		valeur.setValeur(WDObjet.estNumerique(v) ? (int) WDObjet.versReel(v) : 0);
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur.setValeur(v.getValeur().getInt());
		majVue();
	}

	@Override
	public View creerVue(Context ctx) {
		LinearLayout l = creerVueAvecLibelle(ctx);
		liste = new Spinner(ctx, Spinner.MODE_DROPDOWN);
		liste.setBackgroundColor(Color.rgb(58, 58, 58));
		liste.setAdapter(new ArrayAdapter<String>(ctx, android.R.layout.simple_spinner_item, lignes));
		liste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position + 1 != valeur.getInt() && (valeur.getInt() > 0 || liste.isPressed())) {
					valeur.setValeur(position + 1);
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		l.addView(liste);
		return l;
	}

	@Override
	public void majVue() {
		if (vue != null) {
			vue.setVisibility(visible ? View.VISIBLE : View.GONE);
			((TextView) ((LinearLayout) vue).getChildAt(0)).setText(libelle);
			int i = valeur.getInt();
			if (i >= 1 && i <= lignes.size() && liste.getSelectedItemPosition() != i - 1) {
				liste.setSelection(i - 1);
			}
		}
	}

	/** The user chooses line n (1-based). */
	public void choisir(int n) {
		liste.setSelection(n - 1);
		valeur.setValeur(n);
	}
}
