// Stand-in for the framework runtime's application manager: the Android context the app runs in.
package fr.pcsoft.wdjava.framework.projet;

import android.content.Context;
import android.content.pm.PackageManager;

public class WDAppManager {
	private static Context contexte;

	public static void setCtxAndroid(Context ctx) {
		contexte = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
	}

	public static Context getCtxAndroid() {
		return contexte;
	}

	/** Throws a SecurityException when the app does not hold the permission. */
	public static void checkPermission(String permission) {
		if (contexte.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
			throw new SecurityException("Permission " + permission + " is not granted.");
		}
	}
}
