// Stand-in for the framework runtime's base of arrays: element count and 0-based access to the
// elements of an array whose language indices start at 1.
package fr.pcsoft.wdjava.framework.tableau;

import fr.pcsoft.wdjava.framework.WDObjet;

public abstract class TableauAbstrait extends WDObjet {
	/** Number of elements of the array. */
	public long getNbElementTotal() {
		return getOccurrence().getLong();
	}

	/** The element at this 0-based position. */
	public WDObjet getElementByIndice(long indice) {
		return get((int) indice + 1);
	}
}
