// Stand-in for the framework runtime's control utilities: a function's parameter turned into the
// control it designates (the control itself, or its name in the window whose code runs; none
// given: the first control of that type in that window).
package fr.pcsoft.wdjava.framework.ihm.util;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.ErreurConversion;
import fr.pcsoft.wdjava.framework.exception.ErreurTypeIncorrect;
import fr.pcsoft.wdjava.framework.ihm.ChampBase;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class ChampUtil {
	public static <T> T convertir(WDObjet objet, Class<T> classe) throws ErreurConversion, ErreurTypeIncorrect {
		WDFenetre fenetre = WDContexte.getMoiMeme();
		if (objet == null) {
			if (fenetre != null) {
				for (ChampBase champ : fenetre.getChamps()) {
					if (classe.isInstance(champ)) {
						return classe.cast(champ);
					}
				}
			}
			throw new ErreurConversion("No control of type " + classe.getSimpleName() + " in the current window.");
		}
		if (classe.isInstance(objet)) {
			return classe.cast(objet);
		}
		if (objet instanceof ChampBase) {
			throw new ErreurTypeIncorrect(objet.getNomType(), classe.getSimpleName());
		}
		WDObjet valeur = objet.getValeur();
		if (classe.isInstance(valeur)) {
			return classe.cast(valeur);
		}
		String nom = valeur.getString();
		ChampBase champ = fenetre != null ? fenetre.getChamp(nom) : null;
		if (champ == null) {
			throw new ErreurConversion("The control " + nom + " is not found.");
		}
		if (!classe.isInstance(champ)) {
			throw new ErreurTypeIncorrect(champ.getNomType(), classe.getSimpleName());
		}
		return classe.cast(champ);
	}
}
