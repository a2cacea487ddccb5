// Stand-in for the framework runtime's boolean variable.
package fr.pcsoft.wdjava.framework;

public class WDBooleen extends WDObjet {
	private boolean valeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur ? 1 : 0;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public void setValeur(WDObjet v) {
		WDObjet w = v.getValeur();
		valeur = w.isNumerique() || WDObjet.estNumerique(w.getString()) ? w.getBoolean() : w.getString().equalsIgnoreCase("true") || w.getString().equalsIgnoreCase("vrai");
	}

	@Override
	public void setValeur(boolean v) {
		valeur = v;
	}

	@Override
	public WDObjet getClone() {
		return new WDBooleen(valeur);
	}
}
