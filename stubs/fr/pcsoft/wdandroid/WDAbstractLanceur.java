// Stand-in for the framework runtime's launcher activity: it starts the project, opens its first
// window, then leaves.
package fr.pcsoft.wdandroid;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.framework.ihm.activite.CurrentActivity;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;

/**
 * onCreate records this activity, calls init and then run, and finishes at once.
 */
public abstract class WDAbstractLanceur extends Activity {
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WDAppManager.setCtxAndroid(this);
		CurrentActivity.setActivity(this);
		init();
		run();
		finish();
	}
}
