// Stand-in for the framework runtime's listener of the life of the activity that shows a control.
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

public interface EcouteurActivite {
	void onConfigurationChanged(Activity activity);

	void onCreate(Activity activity, Bundle savedState);

	void onDestroy(Activity activity);

	void onFinish(Activity activity);

	void onLowMemory(Activity activity);

	void onNewIntent(Activity activity, Intent intent);

	void onPause(Activity activity);

	void onResume(Activity activity);

	void onSaveInstanceState(Activity activity, Bundle bundle);

	void onSelectOption(Activity activity, MenuItem menuItem);

	void onStart(Activity activity);

	void onStop(Activity activity);
}
