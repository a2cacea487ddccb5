// Stand-in for the framework runtime's date-time variable, held as its text AAAAMMJJHHmmSSCCC.
package fr.pcsoft.wdjava.framework;

public class WDDateHeure extends WDChaine {
	public WDDateHeure() {
		super("");
	}

	public WDDateHeure(String valeur) {
		super(valeur);
	}

	@Override
	public WDObjet getClone() {
		return new WDDateHeure(valeur);
	}
}
