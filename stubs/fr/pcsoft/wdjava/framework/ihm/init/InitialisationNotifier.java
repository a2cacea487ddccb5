// Stand-in for the framework runtime's notice that a control has ended its initialisation: this
// stand-in has no one to tell, the notice goes to the Android debug log.
package fr.pcsoft.wdjava.framework.ihm.init;

import android.util.Log;

import fr.pcsoft.wdjava.framework.ihm.ChampBase;

public class InitialisationNotifier {
	public static void notifier(ChampBase champ) {
		Log.d("WDInit", champ.getNomChamp() + " initialised");
	}
}
