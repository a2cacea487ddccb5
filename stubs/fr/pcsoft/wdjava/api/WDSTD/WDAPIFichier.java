// Stand-in for the framework runtime's file functions: the app's own folder.
package fr.pcsoft.wdjava.api.WDSTD;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;

public class WDAPIFichier {
	/** fRepExe: the folder the app runs from, its files folder. */
	public static WDChaineU fRepExe() {
		return new WDChaineU(WDAppManager.getCtxAndroid().getFilesDir().getAbsolutePath());
	}
}
