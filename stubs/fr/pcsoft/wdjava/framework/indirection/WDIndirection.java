// Stand-in for the framework runtime's indirection {name}: a control of the current window by name.
package fr.pcsoft.wdjava.framework.indirection;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.ChampBase;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class WDIndirection {
	public static WDObjet get(String nom) {
		ChampBase champ = WDContexte.getMoiMeme().getChamp(nom);
		if (champ == null) {
			throw new IllegalArgumentException("No control " + nom + " in the window.");
		}
		return champ;
	}
}
