// Stand-in for the framework runtime's class instances: members by name, and a context frame
// around each method so that callbacks know the instance that registered them.
package fr.pcsoft.wdjava.framework.poo;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

public class WDClasse extends WDObjet {
	public static class Membre {
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
	}

	protected void initExecConstructeurClasse() {
		WDContexte.debut(getClass().getSimpleName(), this);
	}

	protected void finExecConstructeurClasse() {
		WDContexte.finDernier();
	}

	protected void initExecMethodeClasse(String nom) {
		WDContexte.debut(nom, this);
	}

	protected void finExecMethodeClasse() {
		WDContexte.finDernier();
	}

	protected WDObjet getMembreByName(String nom) {
		return null;
	}

	protected boolean getMembreByIndex(int indice, Membre membre) {
		return false;
	}

	protected void destructeur() {
	}

	/** Member by name, case ignored. */
	public WDObjet getMembre(String nom) {
		return getMembreByName(nom.toLowerCase());
	}

	@Override
	public WDObjet get(String nom) {
		WDObjet m = getMembre(nom);
		if (m == null) {
			throw new IllegalArgumentException("Unknown member " + nom);
		}
		return m;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		WDObjet source = valeur.getValeur();
		Membre m = new Membre();
		Membre n = new Membre();
		if (source.getClass() == getClass()) {
			for (int i = 0; getMembreByIndex(i, m) && ((WDClasse) source).getMembreByIndex(i, n); i++) {
				m.m_refMembre.setValeur(n.m_refMembre);
			}
		}
	}
}
