// Stand-in for the framework runtime's multilingual text: one text per project language.
package fr.pcsoft.wdjava.framework;

public class WDChaineMultilangue {
	/** Index of the current language among the project languages (0: French, 1: English). */
	private static int langue = 0;

	public static void setLangue(int indice) {
		langue = indice;
	}

	public static String getString(String... textes) {
		return langue < textes.length ? textes[langue] : textes[0];
	}
}
