package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;
import java.util.UUID;

class ColoredPolyline implements Itineraire {

	private Polyline polyline=null;
	private String uuid = null;
	
	public ColoredPolyline(List<LatLng> _points, GoogleMap _map, int _couleur, int _opacite, int _largeur)
	{
		// Unique id for this polyline
		uuid = UUID.randomUUID().toString();
		 
		// Si la couleur n'est pas définie, nous utilisons la couleur par défaut:
		if( _couleur == -1)
		{
			_couleur =DEFAULT_COLOR;
		}
		
		// Définition de la transparence:
		if( _opacite == -1)
		{
			_opacite = DEFAULT_OPACITY;
		}
		_opacite = Math.max(0, Math.min(100, _opacite));
		
		// Calcul de la couleur à utiliser pour la polyline
		int alpha = (int)(_opacite*2.55);
		if( alpha < 255)
		{
			_couleur = ((_couleur & 0XFF) | ((alpha<<24) | (_couleur & 0XFF0000) | (_couleur & 0XFF00)));
		}

		// Définition de la largeur de la ligne
		if(_largeur == -1) {
			_largeur = DEFAULT_WIDTH;
		}
		_largeur=Math.max(1, _largeur);
		
		PolylineOptions polylineOptions = new PolylineOptions().addAll(_points).color(_couleur).geodesic(true).width(_largeur);

		if(_map!=null)
		{
			polyline = _map.addPolyline(polylineOptions);			
		}
	}
	
	

	@Override
	public void release()
	{
		uuid = null;
		if( polyline!= null)
		{
			polyline.remove();
			polyline=null;
		}
	}

	@Override
	public String getId()
	{
		return uuid;
	}

}
