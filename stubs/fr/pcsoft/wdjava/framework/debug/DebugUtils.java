// Stand-in for the framework runtime's debug checks: a failed check or an error is written to the
// Android log.
package fr.pcsoft.wdjava.framework.debug;

import android.util.Log;

public class DebugUtils {
	private static final String TAG = "WDDebug";

	/** Logs the message when the condition is false. */
	public static void check(boolean condition, String message) {
		if (!condition) {
			fail(message);
		}
	}

	public static void fail(String message) {
		Log.e(TAG, message, new AssertionError(message));
	}

	public static void logError(String message, Throwable erreur) {
		Log.e(TAG, message, erreur);
	}
}
