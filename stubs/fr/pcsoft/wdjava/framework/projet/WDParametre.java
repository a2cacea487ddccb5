// Stand-in for the framework runtime's parameter passing: a typed parameter gets a value of its
// type (a converted copy when the given value has another type or the parameter is local).
package fr.pcsoft.wdjava.framework.projet;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDDateHeure;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDReel;

public class WDParametre {
	public static WDObjet traiterParametre(WDObjet parametre, int rang, boolean local, int type) {
		if (parametre == null) {
			throw new IllegalArgumentException("Parameter " + rang + " is missing.");
		}
		WDObjet copie;
		switch (type) {
			case 16 :
				copie = new WDChaineU();
				break;
			case 8 :
				copie = new WDEntier();
				break;
			case 26 :
				copie = new WDDateHeure();
				break;
			case 1 :
				copie = new WDBooleen();
				break;
			case 12 :
				copie = new WDReel();
				break;
			default :
				return parametre;
		}
		if (!local && copie.getClass() == parametre.getClass()) {
			return parametre;
		}
		copie.setValeur(parametre.getValeur());
		return copie;
	}

	public static WDObjet traiterParametreClasse(WDObjet parametre, int rang, boolean local, Class<?> classe, int type) {
		if (parametre == null) {
			throw new IllegalArgumentException("Parameter " + rang + " is missing.");
		}
		parametre.checkType(classe);
		return parametre;
	}
}
