// Stand-in for the framework runtime's associative array: keys kept in insertion order, missing
// keys made on read with the array's element type (16: string, 8: integer).
package fr.pcsoft.wdjava.framework;

import java.util.LinkedHashMap;
import java.util.Map;

public class WDTableauAssociatif extends WDObjet {
	private final Map<String, WDObjet> elements = new LinkedHashMap<String, WDObjet>();
	private final int typeElement;

	public WDTableauAssociatif(int options, WDObjet valeurDefaut, int typeCle, int tailleCle, int typeElement) {
		this.typeElement = typeElement;
	}

	@Override
	public WDObjet get(String cle) {
		WDObjet element = elements.get(cle);
		if (element == null) {
			element = typeElement == 8 ? new WDEntier() : new WDChaineU();
			elements.put(cle, element);
		}
		return element;
	}

	@Override
	public WDObjet get(int cle) {
		return get(Integer.toString(cle));
	}

	@Override
	public WDObjet get(WDObjet cle) {
		return get(cle.getString());
	}

	public Map<String, WDObjet> getElements() {
		return elements;
	}

	@Override
	public WDObjet getOccurrence() {
		return new WDEntier(elements.size());
	}
}
