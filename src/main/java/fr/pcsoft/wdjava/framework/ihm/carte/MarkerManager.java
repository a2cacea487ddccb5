package fr.pcsoft.wdjava.framework.ihm.carte;

import fr.pcsoft.wdjava.framework.geo.GeoException;
import fr.pcsoft.wdjava.framework.geo.map.WDMarqueur;

/***
 * Gestion des marqueurs de la carte
 *
 */
public interface MarkerManager {

	/**
	 * Supprimer tous les marqueurs existant
	 */
	public void clearMarkers();

	/**
	 * Remplacer sur la carte le marqueur de même identifiant
	 * 
	 * @param wdMark
	 *            {@link fr.pcsoft.wdjava.framework.geo.map.WDMarqueur}
	 */
	public void replaceMarker(WDMarqueur wdMark) throws GeoException;

	/**
	 * Retirer de la carte le marqueur dont l'identifiant est indiqué
	 */
	public void removeMarker(String id) throws GeoException;

	/**
	 * Obtenir le nombre de marqueurs sur la carte
	 * 
	 * @return le nombre de marqueurs
	 */
	public int getMarkerCount();

	/**
	 * Ajouter un nouveau marqueur sur la carte
	 * 
	 * @param marker
	 */
	public void addMarker(WDMarqueur marker) throws GeoException;

	/**
	 * Libérer les marqueurs
	 */
	public void releaseMarkers();

}
