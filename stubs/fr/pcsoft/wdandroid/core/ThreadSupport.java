// Stand-in for the framework runtime's thread helper: gives the calling thread a message loop
// (Looper) when it has none, so that listeners registered from it can be called back.
package fr.pcsoft.wdandroid.core;

import android.os.Looper;

/**
 * Repeated calls prepare the looper only once.
 */
public class ThreadSupport {
	public static void prepare() {
		if (Looper.myLooper() == null) {
			Looper.prepare();
		}
	}
}
