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
	 * Ajouter un marqueur sur la carte
	 * 
	 * @param wdMark
	 *            {@link fr.pcsoft.wdjava.framework.geo.map.WDMarqueur}
	 */
	public void addMarker(WDMarqueur wdMark) throws GeoException;

	/**
	 * Chargement des marqueurs
	 */
	public void loadMarkers(String critere) throws GeoException;

	/**
	 * Obtenir le nombre de marqueurs sur la carte
	 * 
	 * @return le nombre de marqueurs
	 */
	public int getMarkerCount();

	/**
	 * Retirer un marqueur de la carte
	 * 
	 * @param marker
	 */
	public void removeMarker(WDMarqueur marker) throws GeoException;

	/**
	 * Rafraichir les marqueurs
	 */
	public void refreshMarkers();

}
