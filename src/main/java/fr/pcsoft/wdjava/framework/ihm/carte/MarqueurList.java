/*
 * Manages Google Maps v2 markers for a WDChampCarteV2: the list itself holds one GoogleMarqueur
 * per marker, each owning a Marker on carte.notreGoogleMap. Names are the keys; adding an existing
 * name, or replacing or removing an unknown one, throws a GeoException. Taps on map markers come
 * back through onMarkerClick to the matching marker's onClick.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import fr.pcsoft.wdjava.framework.geo.GeoException;
import fr.pcsoft.wdjava.framework.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.StringUtils;

import java.util.ArrayList;

public class MarqueurList extends ArrayList<GoogleMarqueur> implements MarkerManager, GoogleMap.OnMarkerClickListener
{

	/**
	 * Index 0 formats the unknown-name error, index 1 the duplicate-name error.
	 */
	private static final String[] messages = { 
		
		decrypt(toChars("")),
		decrypt(toChars(""))

};

	final WDChampCarteV2 carte;
	
	public MarqueurList(WDChampCarteV2 _carte)
	{
		super();
		carte=_carte;
	}
	
	private int indexOf(String _id)
	{
		int index=0;
		for( GoogleMarqueur item : this)
		{
			if(StringUtils.compare(item.getNom(), _id, 20)==0) return index;
			index++;
		}
		return -1;
	}

	private final GoogleMarqueur createMarker(WDMarqueur _marqueur) 
	{
		return new GoogleMarqueur(_marqueur, carte.notreGoogleMap, carte.iconeMarqueur);
	}

	private static String decrypt(char b[])
	{
		final int taille=b.length;
		for(int i=0;taille>i;i++)
		{
			int b0;
			switch(i % 5)
			{
				case 0:b0=76;break;
				case 1:b0=65;break;
				case 2:b0=125;break;
				case 3:b0=35;break;
				default:b0=20;break;
			}
			b[i]=(char)(b0 ^ b[i]);
		}
		return new String(b).intern();
	}
	
	private static char[] toChars(String s)
	{
		char b[] = s.toCharArray();
		if( b.length == 1)
		{
			b[0] = (char)(20 ^ b[0]);
		}
		return b;
	}
	
	
	@Override
	public void clearMarkers()
	{
		if( !isEmpty())
		{
			for( GoogleMarqueur item : this)
			{
				item.release();
			}
			this.clear();
		}		
	}

	@Override
	public void replaceMarker(WDMarqueur _marqueur) throws GeoException
	{
		// If the map isn't ready, the call does nothing and throws nothing.
		if(carte.ensureMapReady())
		{
			int index = indexOf(_marqueur.getNom());
			if(index<0)
			{
				throw new GeoException(WDMSG.getMessage( messages[0], _marqueur.getNom()));
			}
			else 
			{
				// The old marker leaves the map before the new one is appended, so a replaced
				// marker moves to the end of the list.
				remove( index ).release();
				add( createMarker(_marqueur) );
			}		
		}
	}

	@Override
	public void removeMarker(String _id) throws GeoException
	{
		int index = indexOf(_id);
		if( index < 0)
		{
			throw new GeoException(WDMSG.getMessage( messages[0], _id));
		}
		else 
		{
			remove( index ).release();				
		}
	}

	@Override
	public int getMarkerCount()
	{
		return size();
	}

	@Override
	public void addMarker(WDMarqueur _marqueur) throws GeoException
	{
		if(carte.ensureMapReady())
		{
			String nom = _marqueur.getNom();
			if(indexOf(nom)>=0)
			{
				throw new GeoException(WDMSG.getMessage( messages[1], nom));
			}
			add( createMarker(_marqueur));
		}
	}

	@Override
	public void releaseMarkers()
	{
		// Same as clearMarkers, so the list stays usable afterwards.
		clearMarkers();
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		for( GoogleMarqueur item : this)
		{
			if(item.marker.equals(marker))
			{
				item.onClick(carte);
				break;
			}
		}
		// Returning true consumes the tap, so the map doesn't also run its default click handling,
		// even when no item matched.
		return true;
	}

	
}
