// Stand-in for the framework runtime's random functions: InitHasard, Hasard.
package fr.pcsoft.wdjava.api.WDSTD;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;

import java.util.Random;

public class WDAPIDiversSTD {
	private static Random hasard = new Random();

	public static void initHasard() {
		hasard = new Random();
	}

	/** A random integer from min to max, both included. */
	public static WDObjet hasard(int min, int max) {
		return new WDEntier(min + hasard.nextInt(max - min + 1));
	}
}
