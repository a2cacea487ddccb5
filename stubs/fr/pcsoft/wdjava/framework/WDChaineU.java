// Stand-in for the framework runtime's Unicode string variable.
package fr.pcsoft.wdjava.framework;

public class WDChaineU extends WDChaine {
	public WDChaineU() {
		super();
	}

	public WDChaineU(String valeur) {
		super(valeur);
	}

	@Override
	public WDObjet getClone() {
		return new WDChaineU(valeur);
	}
}
