// Stand-in for the framework runtime's element allocator of typed arrays.
package fr.pcsoft.wdjava.framework.allocation;

import fr.pcsoft.wdjava.framework.WDObjet;

public interface IWDAllocateur {
	boolean isDynamique();

	WDObjet creerInstance();

	Class getClasseWD();

	int getTypeWL();
}
