// Stand-in for the framework runtime's execution context: the stack of procedures, methods and
// functions running now, the window whose code runs (MoiMême) and the child window just closed.
package fr.pcsoft.wdjava.framework.projet;

import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.poo.WDClasse;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public class WDContexte {
	private static final Deque<WDContexte> pile = new ArrayDeque<WDContexte>();
	private static WDFenetre fenetreFille;
	private static WDFenetre fenetreCourante;

	private final String nom;
	private final Object objet;

	public WDContexte(String nom, Object objet) {
		this.nom = nom;
		this.objet = objet;
	}

	public String getNom() {
		return nom;
	}

	public static void reinitialiser() {
		pile.clear();
		fenetreFille = null;
		fenetreCourante = null;
	}

	/** Starts a frame for the code of a window, a class instance or a procedure collection. */
	public static WDContexte debut(String nom, Object objet) {
		WDContexte ctx = new WDContexte(nom, objet);
		pile.push(ctx);
		return ctx;
	}

	/** Ends this frame and any frame left open above it. */
	public void finExecFoncWL() {
		if (pile.contains(this)) {
			while (pile.pop() != this) {
			}
		}
	}

	public static void finDernier() {
		if (!pile.isEmpty()) {
			pile.pop();
		}
	}

	/** The window whose code runs now, else the window in front. */
	public static WDFenetre getMoiMeme() {
		for (WDContexte ctx : pile) {
			if (ctx.objet instanceof WDFenetre) {
				return (WDFenetre) ctx.objet;
			}
		}
		return fenetreCourante;
	}

	public static void setFenetreCourante(WDFenetre fenetre) {
		fenetreCourante = fenetre;
	}

	/** The innermost class instance whose method runs now. */
	public static WDClasse getInstanceCourante() {
		Iterator<WDContexte> it = pile.iterator();
		while (it.hasNext()) {
			Object o = it.next().objet;
			if (o instanceof WDClasse) {
				return (WDClasse) o;
			}
		}
		return null;
	}

	public static WDFenetre getMaFenetreFille() {
		return fenetreFille;
	}

	public static void setMaFenetreFille(WDFenetre fenetre) {
		fenetreFille = fenetre;
	}
}
