// Stand-in for the framework runtime's string utilities: normalised form of a place to look up.
package fr.pcsoft.wdjava.framework.util;

public class ChaineUtil {
	/** The text without its outer blanks, inner runs of blanks and line breaks made one space. */
	public static String normaliser(String s) {
		return s == null ? "" : s.trim().replaceAll("\\s+", " ");
	}
}
