// Stand-in for the framework runtime's base value type: every variable, control and window is one.
package fr.pcsoft.wdjava.framework;

public class WDObjet {

	public String getString() {
		return "";
	}

	public double getDouble() {
		return WDObjet.versReel(getString());
	}

	public int getInt() {
		return (int) getLong();
	}

	public long getLong() {
		return Math.round(getDouble());
	}

	public boolean getBoolean() {
		return getDouble() != 0;
	}

	/** True for integers, reals and booleans: they compare and add as numbers. */
	public boolean isNumerique() {
		return false;
	}

	public WDObjet getValeur() {
		return this;
	}

	public void setValeur(WDObjet valeur) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot be assigned");
	}

	public void setValeur(String valeur) {
		setValeur(new WDChaine(valeur));
	}

	public void setValeur(int valeur) {
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(long valeur) {
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(double valeur) {
		setValeur(new WDReel(valeur));
	}

	public void setValeur(boolean valeur) {
		setValeur(new WDBooleen(valeur));
	}

	public WDObjet get(String cle) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no element " + cle);
	}

	public WDObjet get(int indice) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no element " + indice);
	}

	public WDObjet get(WDObjet cle) {
		return cle.isNumerique() ? get(cle.getInt()) : get(cle.getString());
	}

	public WDObjet getOccurrence() {
		return new WDEntier(0);
	}

	public WDObjet getProp(EWDPropriete propriete) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no property " + propriete);
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " has no property " + propriete);
	}

	public void setProp(EWDPropriete propriete, String valeur) {
		setProp(propriete, new WDChaine(valeur));
	}

	public void setProp(EWDPropriete propriete, int valeur) {
		setProp(propriete, new WDEntier(valeur));
	}

	public void setProp(EWDPropriete propriete, double valeur) {
		setProp(propriete, new WDReel(valeur));
	}

	public void setProp(EWDPropriete propriete, boolean valeur) {
		setProp(propriete, new WDBooleen(valeur));
	}

	public WDObjet getSelectionnee() {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " is not a row");
	}

	public void setSelectionnee(boolean selectionnee) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " is not a row");
	}

	/** The value as an object of that class, null when it is not one. */
	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe) {
		WDObjet valeur = getValeur();
		return classe.isInstance(valeur) ? (T) valeur : null;
	}

	/** The runtime's code of the value's type (0 for the simple types). */
	public int getTypeVarExt() {
		return 0;
	}

	public String getNomType() {
		return getClass().getSimpleName();
	}

	/** Copy of the value, for assignments by copy. */
	public WDObjet getClone() {
		return this;
	}

	// ---- comparisons ----

	public int compare(WDObjet autre) {
		WDObjet a = getValeur(), b = autre.getValeur();
		if (a.isNumerique() || b.isNumerique()) {
			if ((a.isNumerique() || estNumerique(a.getString())) && (b.isNumerique() || estNumerique(b.getString()))) {
				return Double.compare(a.getDouble(), b.getDouble());
			}
		}
		return a.getString().compareTo(b.getString());
	}

	public boolean opEgal(WDObjet o) {
		return compare(o) == 0;
	}

	public boolean opEgal(String o) {
		return opEgal(new WDChaine(o));
	}

	public boolean opEgal(int o) {
		return opEgal(new WDEntier(o));
	}

	public boolean opEgal(long o) {
		return opEgal(new WDEntier(o));
	}

	public boolean opEgal(double o) {
		return opEgal(new WDReel(o));
	}

	public boolean opEgal(boolean o) {
		return getBoolean() == o;
	}

	public boolean opDiff(WDObjet o) {
		return !opEgal(o);
	}

	public boolean opDiff(String o) {
		return !opEgal(o);
	}

	public boolean opDiff(int o) {
		return !opEgal(o);
	}

	public boolean opDiff(boolean o) {
		return !opEgal(o);
	}

	public boolean opSup(WDObjet o) {
		return compare(o) > 0;
	}

	public boolean opSup(int o) {
		return opSup(new WDEntier(o));
	}

	public boolean opInf(WDObjet o) {
		return compare(o) < 0;
	}

	public boolean opInf(int o) {
		return opInf(new WDEntier(o));
	}

	public boolean opInfEgal(WDObjet o) {
		return compare(o) <= 0;
	}

	public boolean opInfEgal(int o) {
		return opInfEgal(new WDEntier(o));
	}

	// ---- arithmetic ----

	public WDObjet opPlus(WDObjet o) {
		WDObjet a = getValeur();
		// A number followed by a text that is no number is joined to it, as text
		if (!a.isNumerique() || !o.getValeur().isNumerique() && !estNumerique(o.getString())) {
			return new WDChaine(a.getString() + o.getString());
		}
		return WDObjet.nombre(a.getDouble() + o.getDouble(), a, o.getValeur());
	}

	public WDObjet opPlus(String o) {
		return opPlus(new WDChaine(o));
	}

	public WDObjet opPlus(int o) {
		return opPlus(new WDEntier(o));
	}

	public WDObjet opPlus(double o) {
		return opPlus(new WDReel(o));
	}

	public WDObjet opMoins(WDObjet o) {
		return WDObjet.nombre(getDouble() - o.getDouble(), getValeur(), o.getValeur());
	}

	public WDObjet opMoins(int o) {
		return opMoins(new WDEntier(o));
	}

	public WDObjet opMult(WDObjet o) {
		return WDObjet.nombre(getDouble() * o.getDouble(), getValeur(), o.getValeur());
	}

	public WDObjet opMult(int o) {
		return opMult(new WDEntier(o));
	}

	public void opInc() {
		setValeur(opPlus(1));
	}

	public void opDec() {
		setValeur(opMoins(1));
	}

	@Override
	public String toString() {
		return getString();
	}

	// ---- helpers ----

	private static WDObjet nombre(double resultat, WDObjet a, WDObjet b) {
		boolean entiers = !(a instanceof WDReel) && !(b instanceof WDReel) && resultat == Math.rint(resultat)
				&& (a.isNumerique() || !a.getString().contains(".")) && (b.isNumerique() || !b.getString().contains("."));
		return entiers ? new WDEntier((long) resultat) : new WDReel(resultat);
	}

	public static boolean estNumerique(String s) {
		if (s == null) {
			return false;
		}
		s = s.trim();
		if (s.isEmpty()) {
			return false;
		}
		try {
			Double.parseDouble(s.replace(',', '.'));
			return !s.endsWith("d") && !s.endsWith("f") && !s.endsWith("D") && !s.endsWith("F");
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** Numeric value of a text: its leading number, 0 when it has none. */
	public static double versReel(String s) {
		if (s == null) {
			return 0;
		}
		s = s.trim().replace(',', '.');
		int fin = 0;
		while (fin < s.length() && ("0123456789.+-eE".indexOf(s.charAt(fin)) >= 0)) {
			fin++;
		}
		while (fin > 0) {
			try {
				return Double.parseDouble(s.substring(0, fin));
			} catch (NumberFormatException e) {
				fin--;
			}
		}
		return 0;
	}
}
