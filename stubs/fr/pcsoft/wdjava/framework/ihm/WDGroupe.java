// Stand-in for the framework runtime's group of controls.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WDGroupe extends ChampBase {
	private final List<ChampBase> champs = new ArrayList<ChampBase>();

	public void init(String nom) {
		setNom(nom);
	}

	public void ajouterChamp(ChampBase champ) {
		champs.add(champ);
	}

	public List<ChampBase> getChamps() {
		return champs;
	}

	@Override
	public View creerVue(Context ctx) {
		return null;
	}

	@Override
	public void setVisible(boolean v) {
		super.setVisible(v);
		for (ChampBase c : champs) {
			c.setVisible(v);
		}
	}
}
