// Stand-in for the framework runtime's error manager: a runtime error ends the running code with
// its message (WDErreurManager.WDErreur, a RuntimeException); a function's failure is shown.
package fr.pcsoft.wdjava.framework.exception;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class WDErreurManager {
	/** A runtime error raised by the runtime. */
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

	/**
	 * Error of a built-in function that fails without ending the code: its message, then its
	 * detail, are shown in the error window, and the function returns its failure.
	 */
	public static void traiterErreur(WDContexte contexte, String message, String detail) {
		WDAPIDialogue.erreur(joindre(new String[]{message, detail}));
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
