/*
 * Wraps a MapCenterTracker as a Runnable so its checkMapMoved check can be queued and run later.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

/**
 * Tâche qui délègue à {@link MapCenterTracker#checkMapMoved()}.
 */
class DeferredCall implements Runnable {

	final MapCenterTracker mapCenterTracker;
	
	DeferredCall(MapCenterTracker mapCenterTracker){
		this.mapCenterTracker = mapCenterTracker;
	}
	
	@Override
	public void run() {
		this.mapCenterTracker.checkMapMoved();
	}

}
