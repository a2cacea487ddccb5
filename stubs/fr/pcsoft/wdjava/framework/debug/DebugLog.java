// Stand-in for the framework runtime's debug log: writes to the Android log.
package fr.pcsoft.wdjava.framework.debug;

import android.util.Log;

public class DebugLog {
	public static void log(String message, Throwable erreur) {
		Log.w(DebugLog.class.getSimpleName(), message, erreur);
	}
}
