// Stand-in for the framework runtime's error manager: a WLanguage error ends the running code with
// its message (WDErreurManager.WDErreur, a RuntimeException).
package fr.pcsoft.wdjava.framework.exception;

import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class WDErreurManager {
	/** A WLanguage error raised by the runtime. */
	public static class WDErreur extends RuntimeException {
		public WDErreur(String message) {
			super(message);
		}
	}

	public static void raiseError(String message) {
		throw new WDErreur(message);
	}

	public static void signalerErreur(String[] lignes) {
		throw new WDErreur(joindre(lignes));
	}

	public static void lancerErreur(String[] lignes) {
		throw new WDErreur(joindre(lignes));
	}

	/** Error of a WLanguage function: its message, then its detail. */
	public static void traiterErreur(WDContexte contexte, String message, String detail) {
		throw new WDErreur(joindre(new String[]{message, detail}));
	}

	private static String joindre(String[] lignes) {
		StringBuilder sb = new StringBuilder();
		for (String ligne : lignes) {
			if (ligne != null && ligne.length() > 0) {
				if (sb.length() > 0) {
					sb.append('\n');
				}
				sb.append(ligne);
			}
		}
		return sb.toString();
	}
}
