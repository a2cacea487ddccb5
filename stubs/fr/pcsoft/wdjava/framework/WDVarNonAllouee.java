// Stand-in for the framework runtime's marker of a variable that is declared but not yet allocated.
package fr.pcsoft.wdjava.framework;

public class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
	}
}
