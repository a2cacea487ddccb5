// Stand-in for the framework runtime's dialog functions: Info and Erreur show a message; OuiNon
// shows a question and returns the user's answer once given (1 yes, 0 no), the app's events
// going on meanwhile.
package fr.pcsoft.wdjava.api.WDOBJ;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.activite.CurrentActivity;

import java.lang.reflect.Method;

public class WDAPIDialogue {

	public static void info(String message) {
		afficher(message, null);
	}

	public static void info(String message, String[] lignes) {
		info(joindre(message, lignes));
	}

	public static void erreur(String message) {
		afficher(message, WDChaineMultilangue.getString("Erreur", "Error"));
	}

	public static WDObjet ouiNon(String message) {
		return ouiNon(new WDEntier(1), new String[] {message});
	}

	/**
	 * boutonParDefaut is ignored in this stub, whereas OuiNon uses it to choose which answer is
	 * the default button.
	 */
	public static WDObjet ouiNon(WDObjet boutonParDefaut, String[] lignes) {
		final int[] reponse = {-1};
		AlertDialog dialogue = construire(joindre(null, lignes), null)
				.setPositiveButton(WDChaineMultilangue.getString("Oui", "Yes"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						reponse[0] = 1;
					}
				}).setNegativeButton(WDChaineMultilangue.getString("Non", "No"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						reponse[0] = 0;
					}
				}).create();
		dialogue.show();
		attendre(reponse);
		return new WDEntier(reponse[0]);
	}

	private static String joindre(String premier, String[] lignes) {
		StringBuilder sb = new StringBuilder(premier == null ? "" : premier);
		for (String l : lignes) {
			if (sb.length() > 0) {
				sb.append('\n');
			}
			sb.append(l);
		}
		return sb.toString();
	}

	private static AlertDialog.Builder construire(String message, String titre) {
		Activity activite = CurrentActivity.getActivity();
		AlertDialog.Builder b = new AlertDialog.Builder(activite).setMessage(message).setCancelable(false);
		if (titre != null) {
			b.setTitle(titre);
		}
		return b;
	}

	private static void afficher(String message, String titre) {
		construire(message, titre).setPositiveButton("OK", null).show();
	}

	/** Runs the main thread's events until the user has answered. */
	private static void attendre(int[] reponse) {
		try {
			MessageQueue file = Looper.myQueue();
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (reponse[0] < 0) {
				Message m = (Message) suivant.invoke(file);
				if (m == null) {
					break;
				}
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("The question can't wait for its answer.", e);
		}
	}
}
