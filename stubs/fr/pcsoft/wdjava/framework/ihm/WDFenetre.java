// Stand-in for the framework runtime's window: its controls by name, its global variables, its
// menu, the activity that shows it, and the events of its life (opening, focus, child closed).
package fr.pcsoft.wdjava.framework.ihm;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDFenetre extends ChampBase {
	private final Map<String, ChampBase> champs = new LinkedHashMap<String, ChampBase>();
	private final Map<String, WDObjet> variablesGlobales = new LinkedHashMap<String, WDObjet>();
	private String titre = "";
	private WDMenuPrincipal menu;
	private WDActionBar actionBar;
	private Activity activite;
	private WDFenetre parent;
	private WDObjet[] parametresOuverture;
	private WDObjet valeurRenvoyee = new WDChaineU();
	private boolean ecouteFocus;

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	// ---- building ----

	protected void creerChamps() {
	}

	public void ajouter(String nom, ChampBase champ) {
		champs.put(nom, champ);
		if (champ.fenetre == null) {
			champ.fenetre = this;
		}
	}

	public ChampBase getChamp(String nom) {
		for (Map.Entry<String, ChampBase> e : champs.entrySet()) {
			if (e.getKey().equalsIgnoreCase(nom)) {
				return e.getValue();
			}
		}
		return null;
	}

	public List<ChampBase> getChamps() {
		return new ArrayList<ChampBase>(champs.values());
	}

	public void ajouterActionBar(WDActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu) {
		this.menu = menu;
	}

	public WDMenuPrincipal getMenuPrincipal() {
		return menu;
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable) {
		variablesGlobales.put(nom, variable);
	}

	public void declarerGlobale(WDObjet[] parametres) {
	}

	public void erreurPassageParametreFenetre(int nbRecus, int nbAttendus) {
		throw new IllegalArgumentException("The window " + nom + " expects " + nbAttendus + " parameter(s), " + nbRecus
				+ " received.");
	}

	// ---- procedures ----

	protected void initExecProcLocale(String nomProcedure) {
		WDContexte.debut(nomProcedure, this);
	}

	protected void finExecProcLocale() {
		WDContexte.finDernier();
	}

	// ---- title, returned value ----

	public void setTitre(String titre) {
		this.titre = titre;
		if (activite != null) {
			activite.setTitle(titre);
		}
	}

	public WDObjet getTitre() {
		return new WDChaineU(titre);
	}

	public void setValeurRenvoyee(WDObjet v) {
		valeurRenvoyee = new WDChaineU(v.getString());
	}

	public WDObjet getValeurRenvoyee() {
		return valeurRenvoyee;
	}

	// ---- events ----

	public void activerEcouteurFocus() {
		ecouteFocus = true;
	}

	public boolean isEcouteFocus() {
		return ecouteFocus;
	}

	public void priseDeFocus() {
	}

	public void fermetureFenetreFille() {
	}

	public void setMenuContextuelSysteme() {
	}

	// ---- kind of window ----

	public boolean isMaximisee() {
		return true;
	}

	public boolean isAvecBarreDeTitre() {
		return true;
	}

	public boolean isAvecBarreSysteme() {
		return true;
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}

	public boolean isAvecActionBar() {
		return false;
	}

	public String getNomGabarit() {
		return "";
	}

	// ---- opening and closing ----

	public void setParametresOuverture(WDObjet[] parametres, WDFenetre parent) {
		this.parametresOuverture = parametres;
		this.parent = parent;
	}

	public WDFenetre getFenetreMere() {
		return parent;
	}

	public Activity getActivite() {
		return activite;
	}

	public boolean isOuverte() {
		return activite != null;
	}

	/** Raises an error when the window is not open. */
	public void verifierOuverte() {
		if (activite == null) {
			throw new IllegalStateException("The window " + nom + " is not open.");
		}
	}

	/**
	 * Opens the window in its activity: controls are made, the global declarations run with the
	 * window's parameters, the repeated zones are filled, then the initialisation codes run.
	 */
	public View ouvrir(Activity activite) {
		this.activite = activite;
		champs.clear();
		variablesGlobales.clear();
		menu = null;
		actionBar = null;
		ecouteFocus = false;
		creerChamps();
		initialiserObjet();
		activite.setTitle(titre);
		float densite = activite.getResources().getDisplayMetrics().density;
		FrameLayout racine = new FrameLayout(activite);
		racine.setBackgroundColor(Color.rgb(16, 16, 16));
		for (ChampBase champ : champs.values()) {
			View v = champ.creerVue(activite);
			if (v != null) {
				racine.addView(v, champ.getLayoutParams(densite));
				champ.setVue(v);
			}
		}
		WDContexte.setFenetreCourante(this);
		executerEvenement(new Runnable() {
			public void run() {
				declarerGlobale(parametresOuverture);
				for (ChampBase champ : getChamps()) {
					if (champ instanceof WDZoneRepeteeFichierEnMemoire) {
						((WDZoneRepeteeFichierEnMemoire) champ).remplir();
					}
				}
				for (ChampBase champ : getChamps()) {
					champ.init();
				}
				init();
			}
		});
		if (isAvecAscenseurAuto()) {
			ScrollView defilement = new ScrollView(activite);
			defilement.setFillViewport(true);
			defilement.addView(racine);
			return defilement;
		}
		return racine;
	}

	/**
	 * Runs event code of this window, with this window as the current one. An error that the code
	 * raises ends the event and is shown to the user in the error window.
	 */
	public void executerEvenement(Runnable code) {
		WDContexte ctx = WDContexte.debut(nom, this);
		try {
			code.run();
		} catch (WDAPIFenetre.FinCodeFenetre e) {
			// the window closed itself: its code ends
		} catch (RuntimeException e) {
			android.util.Log.e("WDFenetre", "Error in the code of " + nom, e);
			e.printStackTrace();
			WDAPIDialogue.erreur(WDChaineMultilangue.getString("Erreur dans le code de ", "Error in the code of ") + nom
					+ ":\n" + e);
		} finally {
			ctx.finExecFoncWL();
		}
	}

	/** The window's activity is gone: the window is closed. */
	public void detacher() {
		activite = null;
	}
}
