// Stand-in for the framework runtime's error reporter: an unexpected case is written to the
// Android log.
package fr.pcsoft.wdjava.framework.debug;

import android.util.Log;

public class ErrorReporter {
	private static final String TAG = "WDErreur";

	public static void report(String message) {
		Log.w(TAG, message);
	}

	public static void report(String message, Throwable erreur) {
		Log.w(TAG, message, erreur);
	}
}
