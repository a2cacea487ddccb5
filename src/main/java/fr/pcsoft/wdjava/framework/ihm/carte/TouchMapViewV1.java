/*
 * Map view that lets the map handle each touch first and then forwards the event to the owning map
 * field's onTouch. A finger going down starts the field's location handler and a finger going up
 * stops it.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import android.content.Context;
import android.view.MotionEvent;

import com.google.android.maps.MapView;

class TouchMapViewV1 extends MapView {

    final WDChampCarte carte;

    TouchMapViewV1(final WDChampCarte carte, final Context context, final String apiKey) {
        super(context, apiKey);
        this.carte = carte;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // The map's own result is returned unchanged, so the forwarding below never changes
        // whether the event counts as consumed.
        boolean eventConsumed = super.onTouchEvent(event);

        carte.onTouch(carte.mapView, event);

        // Other actions, such as move or cancel, leave the location handler as it is.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            carte.locationHandler.start();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            carte.locationHandler.stop();
        }

        return eventConsumed;
    }
}
