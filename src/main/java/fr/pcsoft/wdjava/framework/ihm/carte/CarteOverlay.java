/*
 * Holds the markers of a WDChampCarte as an ItemizedOverlay: each WDMarqueur added becomes a
 * MarqueurItem kept in markers, and the overlay reads them back through size() and createItem().
 * Every add, replace, remove or clear ends in refresh(), which repopulates the overlay and redraws
 * carte.mapView. Markers are found by name; adding a name already present, or replacing or
 * removing one that isn't, throws a GeoException. Taps the base class doesn't handle go to the
 * tapped marker's onClick.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import fr.pcsoft.wdjava.framework.debug.DebugUtils;
import fr.pcsoft.wdjava.framework.geo.GeoException;
import fr.pcsoft.wdjava.framework.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.utils.StringUtils;

import java.util.ArrayList;

public class CarteOverlay extends ItemizedOverlay<OverlayItem> implements MarkerManager {

	final WDChampCarte carte;
	private ArrayList<MarqueurItem> markers = new ArrayList<MarqueurItem>(5);

	/**
	 * Index 0 formats the duplicate-name error, index 1 the unknown-name error, and index 2 is the
	 * text passed to DebugUtils.fail in onTap.
	 */
	private static final String[] messages = { 
		
		decrypt(toChars("")),
		decrypt(toChars("")),
		decrypt(toChars("")) 
		};


	CarteOverlay(WDChampCarte _carte, Drawable _drawMarker)
	{
		super(_drawMarker);
		carte = _carte;
		if( _drawMarker != null)
		{
			// Anchors the default drawable so its bottom centre sits on the marker's point.
			boundCenterBottom(_drawMarker);
		}
		// Field initialisers have already run by now, so populate() sees an empty list and the
		// overlay starts with zero items.
		populate();
	}

	private MarqueurItem findItem(String _id)
	{
		for( MarqueurItem item : markers)
		{
			if(StringUtils.compare(item.getId(), _id, 20)==0) return item;
		}
		return null;
	}

	private final MarqueurItem buildItem(WDMarqueur _marqueur) 
	{
		MarqueurItem item=new MarqueurItem( (WDMarqueur) _marqueur.getClone());
		Drawable marker=_marqueur.getDrawable();
		// A marker with no drawable of its own falls back to carte.iconeMarqueur; if that is null
		// too, the item gets no drawable of its own.
		if( marker == null)
		{
			marker=getDefaultMarker();
		}
		if( marker!= null)
		{
			boundCenterBottom(marker);
			item.setMarker(marker);
		}
		return item;
	}

	/**
	 * Each char is XORed in place with a key picked by its position modulo 5, and the result is
	 * interned.
	 */
	private static String decrypt(char b[])
	{
		final int taille=b.length;
		for(int i=0;taille>i;i++)
		{
			int b0;
			switch(i % 5)
			{
				case 0:b0=124;break;
				case 1:b0=35;break;
				case 2:b0=95;break;
				case 3:b0=20;break;
				default:b0=78;break;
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
			b[0] = (char)(78 ^ b[0]);
		}
		return b;
	}
	

	@Override
	public void clearMarkers()
	{
		if( markers!= null)
		{
			for( MarqueurItem item : markers)
			{
				item.release();
			}
			markers.clear();
		}
		refresh();
	}

	@Override
	public void replaceMarker(WDMarqueur _marqueur) throws GeoException
	{
		MarqueurItem item = findItem( _marqueur.getNom());
		if( item == null)
		{
			throw new GeoException(WDMSG.getMessage( messages[1], _marqueur.getNom()));
		}
		else 
		{
			// The new item takes the old one's index, so the marker keeps its place in the overlay
			// order.
			markers.set(markers.indexOf(item), buildItem( _marqueur) );
			refresh();
		}
	}

	@Override
	public void removeMarker(String _id) throws GeoException
	{
		MarqueurItem item = findItem( _id);
		if( item == null)
		{
			throw new GeoException(WDMSG.getMessage( messages[1], _id));
		}
		else 
		{
			markers.remove( item );
			refresh();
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
		String nom = _marqueur.getNom();
		if(findItem(nom)!=null)
		{
			throw new GeoException(WDMSG.getMessage( messages[0], nom));
		}
		
		markers.add( buildItem(_marqueur));
		refresh();		
	}



	@Override
	public void releaseMarkers()
	{
		if( markers != null)
		{
			for( MarqueurItem item : markers)
			{
				item.release();
			}
			markers.clear();
			markers=null;
		}				
	}

	@Override
	protected OverlayItem createItem(int _i)
	{
		return markers.get(_i);
	}

	public void refresh()
	{
		// Clearing the focused index before populate() keeps it from pointing into an item set
		// that has just changed.
		this.setLastFocusedIndex(-1);
		populate();
		carte.mapView.invalidate();
	}  

	@Override
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when)
	{
		// Shadows are drawn only when bit 0x100 of carte.etat is set; the marker pass itself
		// always goes to the base class.
		if (shadow && !isDisplayEnabled()) return false;
		return super.draw(canvas, mapView, shadow, when);
	}

	public final Drawable getDefaultMarker()
	{
		return carte.iconeMarqueur;
	}

	public final boolean isDisplayEnabled()
	{
		return (carte.etat & 0x100)==0x100;
	}


	@Override
	protected boolean onTap(int i)
	{
		boolean ret;
		if( super.onTap(i) )
		{
			ret = true;
		}
		else 
		{
			WDMarqueur marqueur;
			if( i>=0 && i<=size() )
			{
				marqueur=markers.get(i).getMarqueur();				
				ret = marqueur.onClick( carte );			
			}
			else 
			{
				DebugUtils.fail(messages[2]);
				ret = false;
			}
		}
		return ret;		
	}

	public int size() {
		return markers.size();
	}
}
