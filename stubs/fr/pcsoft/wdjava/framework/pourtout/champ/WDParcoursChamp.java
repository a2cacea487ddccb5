// Stand-in for the framework runtime's FOR ALL over the rows of a repeated zone: each pass makes
// the next row current; at the end the selected row is current again.
package fr.pcsoft.wdjava.framework.pourtout.champ;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

public class WDParcoursChamp {
	public static IWDParcours pourTout(final WDZoneRepeteeFichierEnMemoire zr, int options) {
		final int nbLignes = zr.getOccurrence().getInt();
		return new IWDParcours() {
			private int ligne;

			public boolean testParcours() {
				if (ligne >= nbLignes || ligne >= zr.getOccurrence().getInt()) {
					return false;
				}
				ligne++;
				zr.setCourant(ligne);
				return true;
			}

			public WDObjet getVariableParcours() {
				return new WDEntier(ligne);
			}

			public void finParcours() {
				zr.setCourant(zr.getLigneSelectionnee());
			}
		};
	}
}
