// Stand-in for the framework runtime's blocking task: starts a job that ends on another thread and
// makes the caller wait for its result, at most for the task's time limit.
package fr.pcsoft.wdjava.framework.task;

public abstract class BlockingTask {
	private final Object verrou = new Object();
	private boolean termine = false;
	private Object resultat = null;
	private long delai = 0;

	/** Starts the job; the job ends by calling terminer(result). */
	protected abstract void demarrer(Object... parametres) throws Exception;

	/** Called once the wait is over, ended or not. */
	protected void arreter() {
	}

	/** Longest wait in milliseconds, 0 for none. */
	protected void setDelai(long delai) {
		this.delai = delai;
	}

	protected void terminer(Object resultat) {
		synchronized (verrou) {
			if (!termine) {
				this.resultat = resultat;
				termine = true;
				verrou.notifyAll();
			}
		}
	}

	/** Runs the job and waits until it ends or its time limit passes (then the result is null). */
	public void execute(Object... parametres) throws Exception {
		try {
			demarrer(parametres);
			synchronized (verrou) {
				long fin = System.currentTimeMillis() + delai;
				while (!termine) {
					long reste = fin - System.currentTimeMillis();
					if (delai > 0 && reste <= 0) {
						termine = true;
						break;
					}
					verrou.wait(delai > 0 ? reste : 0);
				}
			}
		} finally {
			arreter();
		}
	}

	public Object getResult() {
		synchronized (verrou) {
			return resultat;
		}
	}
}
