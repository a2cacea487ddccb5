/*
 * Runs a WL procedure once a map camera animation ends, passing it the map's centre position read
 * at that moment; a cancelled animation runs nothing.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.gms.maps.GoogleMap;

import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.indirection.WDCallback;

class CameraCallback implements GoogleMap.CancelableCallback {
	final WDChampCarteV2 carte;
	final String strProcedure;
	CameraCallback(WDChampCarteV2 _carte, String _strProcedure)
		{
			 carte=_carte;
			 strProcedure = _strProcedure;
		} 
	
	@Override
	public void onFinish()
		{
			// Calcul de la nouvelle position centrale
			WDGeoPosition position = carte.getPositionCentrale();
			
			// ... et exécution de la procédure :
			WDCallback.executerProcWL( strProcedure, position);
		}
	@Override
	public void onCancel(){}
	
}
