// Stand-in for the framework runtime's string variable.
package fr.pcsoft.wdjava.framework;

public class WDChaine extends WDObjet {
	protected String valeur;

	public WDChaine() {
		this("");
	}

	public WDChaine(String valeur) {
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? "" : v.getString();
	}

	@Override
	public void setValeur(String v) {
		valeur = v == null ? "" : v;
	}

	@Override
	public WDObjet getClone() {
		return new WDChaine(valeur);
	}
}
