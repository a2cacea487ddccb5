// Stand-in for the framework runtime's background task: a request whose work is started by runTask
// (which hands it to another thread) and which ends by finish().
package fr.pcsoft.wdjava.framework.utils;

import fr.pcsoft.wdjava.framework.util.AsyncRequete;

public abstract class BackgroundTask extends AsyncRequete {
	/** Starts the task's work. */
	protected abstract void runTask();

	@Override
	protected final void lancer() {
		runTask();
	}
}
