// Stand-in for the framework runtime's project: its windows and queries by name, its declared
// files (images), its analysis, its launch and its end.
package fr.pcsoft.wdjava.framework.projet;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class WDProjet {
	private static WDProjet instance;

	private final Map<String, WDFenetre> fenetres = new LinkedHashMap<String, WDFenetre>();
	private final Map<String, WDDescRequeteWDR> requetes = new LinkedHashMap<String, WDDescRequeteWDR>();
	private final Map<String, Integer> fichiersAssocies = new HashMap<String, Integer>();
	private final List<EcouteurProjet> ecouteurs = new ArrayList<EcouteurProjet>();
	private String nomAnalyse;
	private boolean initialise;

	protected WDProjet() {
		instance = this;
	}

	public static WDProjet getInstance() {
		return instance;
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre) {
		fenetres.put(nom, fenetre);
	}

	public WDFenetre getFenetre(String nom) {
		return fenetres.get(nom);
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete) {
		requetes.put(requete.getNomLogique().toLowerCase(), requete);
	}

	public WDDescRequeteWDR getRequeteWDR(String nom) {
		return requetes.get(nom.toLowerCase());
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut) {
	}

	public void setNomAnalyseProjet(String nom) {
		nomAnalyse = nom;
	}

	public String getNomAnalyseProjet() {
		return nomAnalyse;
	}

	public void setModeGestionFichier(boolean mode) {
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation) {
	}

	public void setNomCollectionProcedure(String[] noms) {
	}

	/** Starts the project: the runtime starts anew (no window open, the project's first language). */
	public void initialiserProjet(String nom, String description, String[] parametres) {
		WDAPIFenetre.reinitialiser();
		WDContexte.reinitialiser();
		WDChaineMultilangue.setLangue(0);
		if (!initialise) {
			initialise = true;
			declarerRessources();
		}
	}

	/** Opens the first window of the project. */
	public void lancerProjet(String nomFenetre) {
		WDAPIFenetre.ouvre(getFenetre(nomFenetre), null);
	}

	protected void ajouterFichierAssocie(String chemin, int idRessource, String options) {
		fichiersAssocies.put(cleFichier(chemin), idRessource);
	}

	/** The drawable declared for a file path or name (case, folder and options ignored), 0 if none. */
	public int getIdRessource(String chemin) {
		Integer id = fichiersAssocies.get(cleFichier(chemin));
		return id == null ? 0 : id;
	}

	private static String cleFichier(String chemin) {
		String s = chemin;
		int i = s.indexOf('?');
		if (i >= 0) {
			s = s.substring(0, i);
		}
		if (s.startsWith("##SYSTEM##")) {
			s = s.substring(10);
		}
		s = s.substring(Math.max(s.lastIndexOf('\\'), s.lastIndexOf('/')) + 1);
		return s.toLowerCase();
	}

	public void ajouterEcouteurProjet(EcouteurProjet ecouteur) {
		ecouteurs.add(ecouteur);
	}

	/** Ends the project: its listeners are told, then the project's own end code runs. */
	public void terminerProjet() {
		for (EcouteurProjet e : new ArrayList<EcouteurProjet>(ecouteurs)) {
			e.onTerminaisonProjet();
		}
		try {
			Method m = getClass().getDeclaredMethod(getClass().getSimpleName() + "_TermineProjet");
			m.setAccessible(true);
			m.invoke(null);
		} catch (NoSuchMethodException e) {
			// no end code
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public boolean isModeAnsi() {
		return false;
	}

	public abstract String getVersionApplication();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public boolean isAffectationTableauParCopie() {
		return true;
	}

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public String getCleGoogleMapsApi() {
		return "";
	}

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	protected abstract void declarerRessources();
}
