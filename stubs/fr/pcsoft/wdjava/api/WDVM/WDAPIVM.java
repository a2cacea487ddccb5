// Stand-in for the framework runtime's VM functions: Nation, Multitâche, ExécuteTraitement.
package fr.pcsoft.wdjava.api.WDVM;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.ihm.ChampBase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class WDAPIVM {
	/** Language constants: 5 is French (first project language), 3 English (second). */
	public static void nation(int langue) {
		switch (langue) {
			case 5 :
				WDChaineMultilangue.setLangue(0);
				break;
			case 3 :
				WDChaineMultilangue.setLangue(1);
				break;
			default :
				throw new IllegalArgumentException("Language " + langue + " is not a language of the project.");
		}
	}

	/** Lets the events that are due now run (centiemes, in hundredths of a second, is not waited for). */
	public static void multitache(int centiemes) {
		try {
			MessageQueue file = Looper.myQueue();
			Field tete = MessageQueue.class.getDeclaredField("mMessages");
			tete.setAccessible(true);
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (true) {
				Message m;
				synchronized (file) {
					m = (Message) tete.get(file);
				}
				if (m == null || m.getWhen() > SystemClock.uptimeMillis()) {
					break;
				}
				m = (Message) suivant.invoke(file);
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs a control's event code: 18 is its click. */
	public static void executeTraitement(final ChampBase champ, int traitement) {
		if (traitement == 18) {
			champ.getFenetre().executerEvenement(new Runnable() {
				public void run() {
					champ.clicSurBoutonGauche();
				}
			});
		} else {
			throw new IllegalArgumentException("Event " + traitement + " is not handled.");
		}
	}
}
