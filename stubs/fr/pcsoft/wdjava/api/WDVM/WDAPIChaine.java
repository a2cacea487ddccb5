// Stand-in for the framework runtime's string functions: Val, Caract, ChaîneConstruit.
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDReel;

public class WDAPIChaine {
	/** The number at the start of a text, 0 when there is none. */
	public static WDObjet val(WDObjet texte) {
		double v = WDObjet.versReel(texte.getString());
		return v == Math.rint(v) ? new WDEntier((long) v) : new WDReel(v);
	}

	public static WDObjet caract(int code) {
		return new WDChaineU(String.valueOf((char) code));
	}

	/** Replaces %1, %2, ... with the given values. */
	public static WDObjet chaineConstruit(WDObjet format, String[] valeurs) {
		String s = format.getString();
		for (int i = valeurs.length; i >= 1; i--) {
			s = s.replace("%" + i, valeurs[i - 1]);
		}
		return new WDChaineU(s);
	}
}
