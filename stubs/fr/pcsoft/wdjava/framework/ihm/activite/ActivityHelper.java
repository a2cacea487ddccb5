// Stand-in for the framework runtime's activity helpers.
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;

public class ActivityHelper {
	public static Activity getCurrentActivity() {
		return CurrentActivity.getActivity();
	}
}
