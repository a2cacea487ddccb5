// Stand-in for the framework runtime's numeric functions: EstNumérique.
package fr.pcsoft.wdjava.api.WDSTD;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDObjet;

public class WDAPINum {
	public static WDObjet estNumerique(WDObjet valeur) {
		WDObjet v = valeur.getValeur();
		return new WDBooleen(v.isNumerique() || WDObjet.estNumerique(v.getString()));
	}
}
