// Stand-in for the framework runtime's one-dimension array (1-based), of elements made by its allocator.
package fr.pcsoft.wdjava.framework;

import fr.pcsoft.wdjava.framework.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.framework.tableau.TableauAbstrait;

import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends TableauAbstrait {
	private final List<WDObjet> elements = new ArrayList<WDObjet>();
	private final IWDAllocateur allocateur;

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, IWDAllocateur allocateur) {
		this.allocateur = allocateur;
		for (int i = 0; i < (tailles.length > 0 ? tailles[0] : 0); i++) {
			elements.add(allocateur.creerInstance());
		}
	}

	public void ajouter(WDObjet element) {
		elements.add(element.getValeur().getClone());
	}

	@Override
	public WDObjet get(int indice) {
		if (indice < 1 || indice > elements.size()) {
			throw new IndexOutOfBoundsException("Index " + indice + " is outside the array (1 to " + elements.size() + ")");
		}
		return elements.get(indice - 1);
	}

	@Override
	public WDObjet getOccurrence() {
		return new WDEntier(elements.size());
	}
}
