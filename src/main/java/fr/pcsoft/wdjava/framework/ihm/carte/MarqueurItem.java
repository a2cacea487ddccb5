/*
 * Wraps a WDMarqueur as an OverlayItem; point, title and snippet are read at construction, and the
 * marker's name serves as the item id.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.maps.OverlayItem;

import fr.pcsoft.wdjava.framework.geo.map.WDMarqueur;

class MarqueurItem extends OverlayItem {

	private WDMarqueur marqueur=null;

	public MarqueurItem(WDMarqueur _marqueur)
	{
		super(_marqueur.getGeoPoint(), _marqueur.getNom(), _marqueur.getDescription());
		marqueur=_marqueur;
	}

	public final WDMarqueur getMarqueur()
	{
		return marqueur;
	}

	public final String getId()
	{
		return marqueur.getNom(); 
	}

	public void release()
	{
		marqueur.release();
	}
	
}
