// Stand-in for the framework runtime's real (floating point) variable.
package fr.pcsoft.wdjava.framework;

public class WDReel extends WDObjet {
	private double valeur;

	public WDReel() {
	}

	public WDReel(double valeur) {
		this.valeur = valeur;
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public String getString() {
		return valeur == Math.rint(valeur) && Math.abs(valeur) < 1e15 ? Long.toString((long) valeur) : Double.toString(valeur);
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v.getDouble();
	}

	@Override
	public void setValeur(double v) {
		valeur = v;
	}

	@Override
	public WDObjet getClone() {
		return new WDReel(valeur);
	}
}
