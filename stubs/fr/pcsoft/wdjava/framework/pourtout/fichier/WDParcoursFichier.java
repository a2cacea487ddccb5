// Stand-in for the framework runtime's FOR ALL over a data file or a query: each pass moves to its
// next record.
package fr.pcsoft.wdjava.framework.pourtout.fichier;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.hf.WDFichierHF;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;

public class WDParcoursFichier {
	/** The source is a WDFichierHF or the name of a data file or query; the key, if any, orders a data file. */
	public static IWDParcours pourTout(WDObjet source, final WDObjet cle, boolean... options) {
		WDObjet s = source.getValeur();
		final WDFichierHF fichier = s instanceof WDFichierHF ? (WDFichierHF) s : WDFichierHF.getFichier(s.getString());
		return new IWDParcours() {
			private boolean commence;

			public boolean testParcours() {
				if (!commence) {
					commence = true;
					return cle == null ? fichier.lirePremier() : fichier.lirePremier(cle.getString());
				}
				return fichier.lireSuivant();
			}

			public WDObjet getVariableParcours() {
				return fichier;
			}

			public void finParcours() {
			}
		};
	}
}
