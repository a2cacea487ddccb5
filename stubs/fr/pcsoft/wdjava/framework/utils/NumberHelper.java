// Stand-in for the framework runtime's number helper: reads a number from a text.
package fr.pcsoft.wdjava.framework.utils;

import fr.pcsoft.wdjava.framework.WDObjet;

public class NumberHelper {
	/** The number a text starts with (a comma counts as the decimal point), 0 when it has none. */
	public static double parse(String s) {
		return WDObjet.versReel(s);
	}
}
