// Stand-in for the framework runtime's holder of a class or structure instance.
package fr.pcsoft.wdjava.framework.poo;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDObjet;

public class WDInstance extends WDObjet {
	private WDObjet instance;

	public WDInstance(WDObjet instance) {
		this.instance = instance;
	}

	@Override
	public WDObjet getValeur() {
		return instance;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		instance = valeur.getValeur();
	}

	@Override
	public String getString() {
		return instance.getString();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		return instance.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		instance.setProp(propriete, valeur);
	}

	@Override
	public WDObjet get(String membre) {
		return instance.get(membre);
	}
}
