// Stand-in for the framework runtime's record of the activity in front.
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;

public class CurrentActivity {
	private static Activity activite;

	public static Activity getActivity() {
		return activite;
	}

	public static void setActivity(Activity a) {
		activite = a;
	}
}
