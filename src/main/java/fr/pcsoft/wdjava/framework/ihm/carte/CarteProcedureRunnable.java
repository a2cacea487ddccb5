/*
 * Refreshes a map field through its gestionnaireCarte, then runs the named WL procedure with the
 * map's current centre position as its argument, but only when a procedure name is set.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.indirection.WDCallback;
import fr.pcsoft.wdjava.framework.utils.StringHelper;

/**
 * Tâche qui exécute une procédure WL avec la position centrale de la carte.
 *
 */
class CarteProcedureRunnable implements Runnable {

	final String procedure;
	final WDChampCarte carte;
	
	CarteProcedureRunnable(WDChampCarte carte, String procedure){
		this.carte = carte;
		this.procedure = procedure;
	}
	
	@Override
	public void run() {
		carte.gestionnaireCarte.actualiser();
		// The refresh above runs even when no procedure is given, so the map is always updated.
		if(!StringHelper.isEmpty(procedure)) {
			WDGeoPosition position = carte.getPositionCentrale();
			WDCallback.executerProcWL(procedure, position);
		}

	}

}
