// Stand-in for the framework runtime's label control.
package fr.pcsoft.wdjava.framework.ihm;

public class WDLibelle extends ChampBase {
	public void setTypeSaisie(int type) {
	}
}
