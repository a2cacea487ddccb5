// Stand-in for the framework runtime's asynchronous request: started, it ends on another thread;
// executer waits for its end, the main thread's events going on meanwhile, then gives its result
// or throws its error.
package fr.pcsoft.wdjava.framework.util;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public abstract class AsyncRequete {
	private final Object verrou = new Object();
	private boolean termine = false;
	private Object resultat = null;
	private Exception erreur = null;

	/** Starts the request; it ends by finish(). */
	protected abstract void lancer();

	/**
	 * Runs the request and waits for its end.
	 *
	 * @param mode 1: the caller waits for the end (the only mode of this stand-in)
	 * @param procedure procedure to call at the end instead of waiting ("" for none; none here)
	 * @param delai longest wait in milliseconds, 0 for none
	 * @throws Exception the error the request ended with
	 */
	public void executer(int mode, String procedure, int delai) throws Exception {
		if (mode != 1 || (procedure != null && procedure.length() > 0)) {
			throw new UnsupportedOperationException("Only a request waited for is run here.");
		}
		lancer();
		long fin = System.currentTimeMillis() + delai;
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// The end is posted to the main thread: its events are run until then.
			MessageQueue file = Looper.myQueue();
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (!isTermine() && (delai <= 0 || System.currentTimeMillis() < fin)) {
				Message m = (Message) suivant.invoke(file);
				if (m == null) {
					break;
				}
				m.getTarget().dispatchMessage(m);
			}
		} else {
			synchronized (verrou) {
				while (!termine) {
					long reste = fin - System.currentTimeMillis();
					if (delai > 0 && reste <= 0) {
						break;
					}
					verrou.wait(delai > 0 ? reste : 0);
				}
			}
		}
		synchronized (verrou) {
			if (erreur != null) {
				throw erreur;
			}
		}
	}

	private boolean isTermine() {
		synchronized (verrou) {
			return termine;
		}
	}

	protected void setResultat(Object resultat) {
		synchronized (verrou) {
			this.resultat = resultat;
		}
	}

	protected void setErreur(Exception erreur) {
		synchronized (verrou) {
			this.erreur = erreur;
		}
	}

	/** Ends the request: the wait of executer is over. */
	public void finish() {
		synchronized (verrou) {
			termine = true;
			verrou.notifyAll();
		}
	}

	/** The result the request ended with, null if none. */
	public Object getResultat() {
		synchronized (verrou) {
			return resultat;
		}
	}
}
