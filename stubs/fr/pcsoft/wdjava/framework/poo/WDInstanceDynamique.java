// Stand-in for the framework runtime's dynamic instance variable: empty until an object is assigned.
package fr.pcsoft.wdjava.framework.poo;

import fr.pcsoft.wdjava.framework.WDObjet;

public class WDInstanceDynamique extends WDObjet {
	private final Class<?> classe;
	private WDObjet instance;

	public WDInstanceDynamique(Class<?> classe) {
		this.classe = classe;
	}

	@Override
	public WDObjet getValeur() {
		if (instance == null) {
			throw new IllegalStateException("The dynamic " + classe.getSimpleName() + " object is not allocated.");
		}
		return instance;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		instance = valeur == null ? null : valeur.getValeur();
	}

	@Override
	public String getString() {
		return instance == null ? "" : instance.getString();
	}
}
