// Stand-in for the framework runtime's FOR ALL over an associative array: each pass sets the
// value variable and the key variable.
package fr.pcsoft.wdjava.framework.pourtout;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauAssociatif;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WDParcoursFactory {
	public static IWDParcours pourTout(WDObjet tableau, final WDObjet variable, final WDObjet cle, WDObjet indice,
			WDObjet condition, int options) {
		final List<Map.Entry<String, WDObjet>> entrees = new ArrayList<Map.Entry<String, WDObjet>>(
				((WDTableauAssociatif) tableau.getValeur()).getElements().entrySet());
		final Iterator<Map.Entry<String, WDObjet>> it = entrees.iterator();
		return new IWDParcours() {
			private WDObjet courant;

			public boolean testParcours() {
				if (!it.hasNext()) {
					return false;
				}
				Map.Entry<String, WDObjet> e = it.next();
				courant = e.getValue();
				if (variable != null) {
					variable.setValeur(courant);
				}
				if (cle != null) {
					cle.setValeur(e.getKey());
				}
				return true;
			}

			public WDObjet getVariableParcours() {
				return courant;
			}

			public void finParcours() {
			}
		};
	}
}
