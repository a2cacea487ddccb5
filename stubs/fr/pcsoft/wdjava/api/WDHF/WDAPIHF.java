// Stand-in for the framework runtime's HF functions (data files and queries), on WDFichierHF.
package fr.pcsoft.wdjava.api.WDHF;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.hf.WDFichierHF;

public class WDAPIHF {

	/** The data file or query of that name (case and accents ignored). */
	public static WDFichierHF getFichierSansCasseNiAccent(String nom) {
		return WDFichierHF.getFichier(nom);
	}

	/** The query of that name: the same object as getFichierSansCasseNiAccent gives. */
	public static WDFichierHF getRequeteSansCasseNiAccent(String nom) {
		return WDFichierHF.getFichier(nom);
	}

	/** An item named apart from its file (as a search key): its name. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) {
		return new WDChaineU(nom);
	}

	/** HExécuteRequête: false on an invalid query or an SQL error. */
	public static WDBooleen hExecuteRequete(WDObjet requete) {
		return new WDBooleen(fichier(requete).executer());
	}

	/** HNbEnr: a query's records (or records changed), a data file's records. */
	public static WDEntier hNbEnr(WDObjet fichier) {
		return new WDEntier(fichier(fichier).getNbEnr());
	}

	/** HCréationSiInexistant: "*" for every data file of the analysis. */
	public static WDBooleen hCreationSiInexistant(WDObjet fichier) {
		WDObjet f = fichier.getValeur();
		return new WDBooleen(WDFichierHF.creerSiInexistant(f instanceof WDFichierHF ? ((WDFichierHF) f).getNom() : f.getString()));
	}

	/** HLitDernier. */
	public static WDBooleen hLitDernier(WDObjet fichier) {
		return new WDBooleen(fichier(fichier).lireDernier());
	}

	/** HLitRecherchePremier: the first record whose item equals the value. */
	public static WDBooleen hLitRecherchePremier(WDObjet fichier, WDObjet rubrique, WDObjet valeur) {
		return new WDBooleen(fichier(fichier).lireRecherchePremier(rubrique.getString(), valeur.getValeur()));
	}

	/** HTrouve: whether the last read landed on a record. */
	public static WDBooleen hTrouve(WDObjet fichier) {
		return new WDBooleen(fichier(fichier).isTrouve());
	}

	/** A data file or query given as itself or by its name. */
	private static WDFichierHF fichier(WDObjet o) {
		WDObjet v = o.getValeur();
		return v instanceof WDFichierHF ? (WDFichierHF) v : WDFichierHF.getFichier(v.getString());
	}
}
