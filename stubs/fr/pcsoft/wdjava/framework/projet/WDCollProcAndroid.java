// Stand-in for the framework runtime's collection of global procedures.
package fr.pcsoft.wdjava.framework.projet;

public class WDCollProcAndroid {
	protected static void initExecProcGlobale(String nom) {
		WDContexte.debut(nom, null);
	}

	protected static void finExecProcGlobale() {
		WDContexte.finDernier();
	}
}
