package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.maps.GeoPoint;

class MapCenterTracker {

	final WDChampCarte carte;
	private GeoPoint lastCenter;
	private GeoPoint markedCenter;

	MapCenterTracker(WDChampCarte _carte) {
		carte = _carte;
		lastCenter = null;
		markedCenter = null;
	}

	/**
	 * Vérifie si le centre de la carte a bougé.
	 * <p/>
	 * Si le centre a changé depuis le dernier appel, on le mémorise et on poste
	 * un DeferredCall qui refera la vérification.
	 * <p/>
	 * Si le centre n'a pas changé et qu'il diffère de celui marqué par
	 * markStable(), on exécute le changement de position.
	 */
	void checkMapMoved()
		{
			GeoPoint currentCenter = carte.mapView.getMapCenter();

			if( (lastCenter == null) || !lastCenter.equals(currentCenter))
				{
					// Pas de dernière position renseignée ou la dernière position
					// est différente de la nouvelle : 
					// On mémorise la position et on poste un DeferredCall.
					lastCenter = currentCenter;
					carte.mapView.getHandler().postDelayed(new DeferredCall(this),
							50L);
				} else
				{	
					// La position est stable : si elle diffère de celle marquée
					// par markStable(), on exécute le changement de position.
					if( !lastCenter.equals(markedCenter)) {
						carte.dispatchChangementPosition();
						lastCenter = null;
						markedCenter = null;
					}
				}
		}

	void markStable()
		{
			markedCenter = carte.mapView.getMapCenter();
		}

	public void reset() {
		lastCenter = null;
		markedCenter = null;
	}

}
