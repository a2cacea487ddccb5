// Stand-in for the framework runtime's array functions: Ajoute.
package fr.pcsoft.wdjava.api.WDVM;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauSimple;

public class WDAPICollection {
	/** Adds a copy of the element at the end of the array. */
	public static void ajoute(WDObjet tableau, WDObjet element) {
		((WDTableauSimple) tableau.getValeur()).ajouter(element);
	}
}
