// Stand-in for the framework runtime's integer variable.
package fr.pcsoft.wdjava.framework;

public class WDEntier extends WDObjet {
	private long valeur;

	public WDEntier() {
	}

	public WDEntier(long valeur) {
		this.valeur = valeur;
	}

	public WDEntier(WDObjet valeur) {
		setValeur(valeur);
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public String getString() {
		return Long.toString(valeur);
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public long getLong() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v.getLong();
	}

	@Override
	public void setValeur(int v) {
		valeur = v;
	}

	@Override
	public void setValeur(long v) {
		valeur = v;
	}

	@Override
	public WDObjet getClone() {
		return new WDEntier(valeur);
	}

	// ---- members the map control calls ----

	/** An integer from a real: its integer part. */
	public WDEntier(double valeur) {
		this.valeur = (long) valeur;
	}
}
