// Stand-in for the framework runtime's switch: a check box with its first option's caption (else
// its own); its value is 1 when checked, 0 when not.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

import java.util.ArrayList;
import java.util.List;

public class WDInterrupteur extends ChampBase {
	private final List<WDCaseACocher> options = new ArrayList<WDCaseACocher>();
	private CheckBox caseACocher;
	private boolean affichageEnCours;

	public WDInterrupteur() {
		valeur = new WDEntier();
	}

	public void ajouterOption(WDCaseACocher option) {
		options.add(option);
	}

	public void positionnerOptions() {
	}

	public void setImageCoche(String image, int etats) {
	}

	@Override
	public void setValeurInitiale(String v) {
		valeur.setValeur((int) WDObjet.versReel(v));
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur.setValeur(v.getValeur().getBoolean() ? 1 : 0);
		majVue();
	}

	@Override
	public View creerVue(Context ctx) {
		caseACocher = new CheckBox(ctx);
		caseACocher.setTextColor(Color.WHITE);
		caseACocher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton b, boolean coche) {
				if (!affichageEnCours) {
					valeur.setValeur(coche ? 1 : 0);
				}
			}
		});
		return caseACocher;
	}

	@Override
	public void majVue() {
		if (vue != null) {
			vue.setVisibility(visible ? View.VISIBLE : View.GONE);
			affichageEnCours = true;
			caseACocher.setText(options.isEmpty() || options.get(0).getLibelle().isEmpty() ? libelle : options.get(0).getLibelle());
			caseACocher.setChecked(valeur.getInt() != 0);
			affichageEnCours = false;
		}
	}
}
