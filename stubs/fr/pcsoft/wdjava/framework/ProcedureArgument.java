// Stand-in for the framework runtime's procedure passed as an argument: the procedure's name.
package fr.pcsoft.wdjava.framework;

public class ProcedureArgument {
	private final String nom;

	public ProcedureArgument(WDObjet procedure) {
		nom = procedure.getString();
	}

	@Override
	public String toString() {
		return nom;
	}
}
