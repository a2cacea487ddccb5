// Stand-in for the framework runtime's store of the persistent controls' states: a text for each
// control (window name, control name), kept in the app's shared preferences.
package fr.pcsoft.wdjava.framework.state;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.framework.ihm.ChampBase;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;

public class FieldStateStore {
	private static final String FICHIER = "WDEtatsChamps";
	private static final FieldStateStore instance = new FieldStateStore();

	public static FieldStateStore getInstance() {
		return instance;
	}

	private static SharedPreferences preferences() {
		return WDAppManager.getCtxAndroid().getSharedPreferences(FICHIER, Context.MODE_PRIVATE);
	}

	private static String cle(ChampBase champ) {
		return (champ.getFenetre() != null ? champ.getFenetre().getNomChamp() : "") + "." + champ.getNomChamp();
	}

	public void save(ChampBase champ, String etat) {
		preferences().edit().putString(cle(champ), etat).apply();
	}

	/** The state saved for the control, "" if none. */
	public String load(ChampBase champ) {
		return preferences().getString(cle(champ), "");
	}
}
