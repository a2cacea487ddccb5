package fr.pcsoft.wdjava.framework.ihm.carte;

import android.content.Context;
import android.view.MotionEvent;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

/**
 * <code>TouchMapView</code> est la <code>MapView</code> du champ carte.
 * Elle sert à capter les évènements tactiles pour chaque appui de l'utilisateur sur
 * la carte et les transmet au champ carte (onTouch).
 */
class TouchMapView extends MapView {

	final WDChampCarteV2 carte;

	TouchMapView(WDChampCarteV2 _carte, Context context, GoogleMapOptions options) {
		super(context, options);
		carte = _carte;
		
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean b = super.dispatchTouchEvent(ev);
		carte.onTouch(carte.notreMapView, ev);
		return b;
	}

}
