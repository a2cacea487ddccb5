// Stand-in for the framework runtime's internal trace: notes written to the Android log.
package fr.pcsoft.wdjava.framework.debug;

import android.util.Log;

public class Trace {
	private static final String TAG = "WDTrace";

	public static void signaler(String message) {
		Log.i(TAG, message);
	}

	public static void signalerException(String message, Throwable erreur) {
		Log.w(TAG, message, erreur);
	}
}
