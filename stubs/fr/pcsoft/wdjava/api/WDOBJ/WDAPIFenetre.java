// Stand-in for the framework runtime's window functions: open (sister or child), close, and
// copy the current record of the linked files into a window's controls.
package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDVM.WDAPITimer;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.ChampBase;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.CurrentActivity;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

import java.util.ArrayList;
import java.util.List;

public class WDAPIFenetre {
	/** The open windows, oldest first. */
	private static final List<WDFenetre> fenetresOuvertes = new ArrayList<WDFenetre>();

	public static void ouvreSoeur(WDFenetre fenetre) {
		ouvre(fenetre, null);
	}

	public static void ouvreSoeur(WDFenetre fenetre, WDObjet[] parametres) {
		ouvre(fenetre, parametres);
	}

	public static void ouvreFille(WDFenetre fenetre) {
		ouvreFille(fenetre, null);
	}

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) {
		ouvrir(fenetre, parametres, WDContexte.getMoiMeme());
	}

	public static void ouvre(WDFenetre fenetre, WDObjet[] parametres) {
		ouvrir(fenetre, parametres, null);
	}

	/**
	 * Starts the window's activity. A window that is already open comes back to the front: the
	 * windows opened after it close.
	 */
	private static void ouvrir(WDFenetre fenetre, WDObjet[] parametres, WDFenetre mere) {
		if (fenetre.isOuverte()) {
			for (int i = fenetresOuvertes.size() - 1; i >= 0 && fenetresOuvertes.get(i) != fenetre; i--) {
				fermer(fenetresOuvertes.get(i), true);
			}
			return;
		}
		WDObjet[] valeurs = null;
		if (parametres != null) {
			valeurs = new WDObjet[parametres.length];
			for (int i = 0; i < parametres.length; i++) {
				valeurs[i] = parametres[i].getValeur().getClone();
			}
		}
		fenetre.setParametresOuverture(valeurs, mere);
		Activity courante = CurrentActivity.getActivity();
		Context ctx = courante != null && !courante.isFinishing() ? courante : WDAppManager.getCtxAndroid();
		try {
			Intent intent = new Intent(ctx, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre"));
			if (!(ctx instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			ctx.startActivity(intent);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("The window " + fenetre.getNomChamp() + " has no activity.", e);
		}
	}

	/** At the project's start no window is open. */
	public static void reinitialiser() {
		for (WDFenetre f : fenetresOuvertes) {
			WDAPITimer.arreterTimers(f);
			f.detacher();
		}
		fenetresOuvertes.clear();
	}

	/** Called by a window's activity when it has opened the window. */
	public static void enregistrerOuverture(WDFenetre fenetre) {
		fenetresOuvertes.remove(fenetre);
		fenetresOuvertes.add(fenetre);
	}

	/** Closes the window whose code runs: its code ends there. */
	public static void ferme() {
		ferme(WDContexte.getMoiMeme());
	}

	public static void ferme(WDFenetre fenetre) {
		fermer(fenetre, true);
		if (fenetre == WDContexte.getMoiMeme()) {
			throw new FinCodeFenetre();
		}
	}

	/** Ends the code of a window that its own code has closed. */
	public static class FinCodeFenetre extends RuntimeException {
	}

	/**
	 * Closes a window: its activity ends, its timers stop, its mother window is told; when no
	 * window is left, the project ends.
	 */
	public static void fermer(WDFenetre fenetre, boolean finirActivite) {
		if (fenetre == null || !fenetre.isOuverte()) {
			return;
		}
		Activity activite = fenetre.getActivite();
		fenetre.detacher();
		fenetresOuvertes.remove(fenetre);
		WDAPITimer.arreterTimers(fenetre);
		if (finirActivite) {
			activite.finish();
		}
		final WDFenetre mere = fenetre.getFenetreMere();
		if (mere != null && mere.isOuverte()) {
			WDContexte.setMaFenetreFille(fenetre);
			mere.executerEvenement(new Runnable() {
				public void run() {
					mere.fermetureFenetreFille();
				}
			});
		}
		if (fenetresOuvertes.isEmpty() && WDProjet.getInstance() != null) {
			WDProjet.getInstance().terminerProjet();
		}
	}

	/** Copies the current record of each control's linked file into the control. */
	public static void fichierVersEcran(WDFenetre fenetre) {
		for (ChampBase champ : fenetre.getChamps()) {
			if (champ.getFichierLie() != null) {
				champ.setValeur(WDAPIHF.getFichierSansCasseNiAccent(champ.getFichierLie())
						.getRubriqueSansCasseNiAccent(champ.getRubriqueLiee()));
			}
		}
	}
}
