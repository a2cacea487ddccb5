// Stand-in for the framework runtime's menu option, with its sub-options.
package fr.pcsoft.wdjava.framework.ihm.menu;

import fr.pcsoft.wdjava.framework.ihm.ChampBase;

import java.util.ArrayList;
import java.util.List;

public class WDOptionMenu extends ChampBase {
	private final List<WDOptionMenu> sousOptions = new ArrayList<WDOptionMenu>();
	private WDMenuPrincipal conteneur;
	private boolean cochee;

	public WDOptionMenu(boolean visible) {
		this.visible = visible;
	}

	public WDOptionMenu(boolean visible, boolean avecSousMenu) {
		this(visible);
	}

	public void setConteneurMenu(WDMenuPrincipal menu) {
		conteneur = menu;
	}

	public void ajouterOptionMenu(WDOptionMenu option) {
		sousOptions.add(option);
	}

	public List<WDOptionMenu> getSousOptions() {
		return sousOptions;
	}

	public boolean hasSousOptions() {
		return !sousOptions.isEmpty();
	}

	public void setCochee(boolean cochee) {
		this.cochee = cochee;
	}

	public void setNumero(int numero) {
	}

	public void setImage(String image) {
	}

	public void setAffichageDansActionBar(boolean b) {
	}

	public void activerEcouteurSelectionMenu() {
	}

	public void selectionOptionMenu() {
	}
}
