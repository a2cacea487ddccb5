// Stand-in for the framework runtime's log: an exception caught by a function is written to the
// Android log.
package fr.pcsoft.wdjava.framework.log;

import android.util.Log;

public class Journal {
	private static final String TAG = "WDJournal";

	public static void logException(String message, Throwable erreur) {
		Log.w(TAG, message, erreur);
	}
}
