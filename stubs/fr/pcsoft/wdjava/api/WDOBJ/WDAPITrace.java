// Stand-in for the framework runtime's Trace: each value is a line of the app's trace (the log,
// and standard output).
package fr.pcsoft.wdjava.api.WDOBJ;

import android.util.Log;

import fr.pcsoft.wdjava.framework.WDObjet;

import java.util.ArrayList;
import java.util.List;

public class WDAPITrace {
	private static final List<String> lignes = new ArrayList<String>();

	public static void trace(String ligne) {
		lignes.add(ligne);
		Log.i("Trace", ligne);
		System.out.println(ligne);
	}

	public static void trace(WDObjet valeur) {
		trace(valeur.getString());
	}

	/** The lines traced so far. */
	public static List<String> getLignes() {
		return new ArrayList<String>(lignes);
	}
}
