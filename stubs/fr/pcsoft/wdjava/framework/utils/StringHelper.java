// Stand-in for the framework runtime's string helper: emptiness, formatting with %1..%n, and
// splitting of a saved list of values.
package fr.pcsoft.wdjava.framework.utils;

import java.util.ArrayList;
import java.util.List;

public class StringHelper {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** The pattern with %1, %2... replaced by the values. */
	public static String format(String modele, String[] valeurs) {
		String s = modele == null ? "" : modele;
		for (int i = valeurs.length; i >= 1; i--) {
			s = s.replace("%" + i, valeurs[i - 1]);
		}
		return s;
	}

	/** The values of a saved list (separated by semicolons, commas or tabs). */
	public static String[] split(String s) {
		List<String> valeurs = new ArrayList<String>();
		if (!isEmpty(s)) {
			for (String v : s.split("[;,\t]")) {
				valeurs.add(v.trim());
			}
		}
		return valeurs.toArray(new String[valeurs.size()]);
	}
}
