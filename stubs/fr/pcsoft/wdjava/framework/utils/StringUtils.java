// Stand-in for the framework runtime's string utilities: emptiness and comparison with options.
package fr.pcsoft.wdjava.framework.utils;

public class StringUtils {
	/** Option of compare: the case is ignored. */
	public static final int IGNORER_CASSE = 16;
	/** Option of compare: the accents are ignored. */
	public static final int IGNORER_ACCENTS = 4;

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** Compares two strings (null as empty) with the options IGNORER_CASSE and IGNORER_ACCENTS; 0 when equal. */
	public static int compare(String a, String b, int options) {
		a = a == null ? "" : a;
		b = b == null ? "" : b;
		if ((options & IGNORER_ACCENTS) != 0) {
			a = sansAccents(a);
			b = sansAccents(b);
		}
		return (options & IGNORER_CASSE) != 0 ? a.compareToIgnoreCase(b) : a.compareTo(b);
	}

	private static String sansAccents(String s) {
		return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}
}
