/*
 * Test helpers that store data through the app's own queries. Each parameter is set on the query
 * by name, with case and accents ignored, and the query is then executed. A failed execution
 * throws an AssertionError naming the query, so a test stops at the insert that failed. Stamps are
 * 17-digit strings, running from the year down to the millisecond.
 */
package fr.ixvino.myway;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.framework.WDDateHeure;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDReel;

/** Test data stored through the app's own queries. */
public class Donnees {
	private static void parametre(String requete, String nom, WDObjet valeur) {
		WDAPIHF.getFichierSansCasseNiAccent(requete).getRubriqueSansCasseNiAccent(nom).setValeur(valeur);
	}

	private static void executer(String requete) {
		if (!WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(requete)).getBoolean()) {
			// Failing here makes a broken insert visible at once, before any assert reads the
			// screen.
			throw new AssertionError(requete + " failed");
		}
	}

	public static void ajouterParcours(String id, String nom, String horodatage) {
		// The same three parameters are set before every insert, so values from an earlier call
		// are all replaced.
		parametre("req_tripinsert", "paramtripid", new fr.pcsoft.wdjava.framework.WDChaineU(id));
		parametre("req_tripinsert", "paramname", new fr.pcsoft.wdjava.framework.WDChaineU(nom));
		parametre("req_tripinsert", "paramhorodatagenow", new WDDateHeure(horodatage));
		executer("req_tripinsert");
	}

	public static void ajouterPosition(String idParcours, double latitude, double longitude, String horodatage) {
		parametre("req_position_insert", "paramtripid", new fr.pcsoft.wdjava.framework.WDChaineU(idParcours));
		parametre("req_position_insert", "paramlatitude", new WDReel(latitude));
		parametre("req_position_insert", "paramlongitude", new WDReel(longitude));
		parametre("req_position_insert", "paramcreationstamp", new WDDateHeure(horodatage));
		executer("req_position_insert");
	}

	/** Number of records that a query without parameters gives. */
	public static int compter(String requete) {
		executer(requete);
		// The count is read from the query object just executed, so it reflects the data at the
		// time of this call.
		return WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent(requete)).getInt();
	}
}
