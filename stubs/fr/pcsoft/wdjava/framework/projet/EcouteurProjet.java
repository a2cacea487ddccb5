// Stand-in for the framework runtime's project listener: told when the project ends.
package fr.pcsoft.wdjava.framework.projet;

public interface EcouteurProjet {
	void onTerminaisonProjet();
}
