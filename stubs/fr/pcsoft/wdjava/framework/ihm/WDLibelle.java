// Stand-in for the framework runtime's label control: its value is the text it shows, its caption
// at first.
package fr.pcsoft.wdjava.framework.ihm;

public class WDLibelle extends ChampBase {
	@Override
	public void setLibelle(String libelle) {
		super.setLibelle(libelle);
		valeur.setValeur(libelle);
		majVue();
	}

	public void setTypeSaisie(int type) {
	}
}
