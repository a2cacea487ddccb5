// Stand-in for the framework runtime's context manager: a frame for each built-in function call.
package fr.pcsoft.wdjava.framework.contexte;

import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class GestionnaireContexte {
	public static WDContexte debutFonctionWL(String nom, int type) {
		return WDContexte.debut(nom, null);
	}

	public static WDContexte debutFonctionWLDefaut(String nom) {
		return WDContexte.debut(nom, null);
	}
}
