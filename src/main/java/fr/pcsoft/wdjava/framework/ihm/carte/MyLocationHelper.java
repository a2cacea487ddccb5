/*
 * Drives a MyLocationOverlay from the com.google.android.maps library for a WDChampCarte.
 * initialize() creates the overlay once and adds it to the map view, and start() and stop() turn
 * location tracking on and off. reset() removes the overlay and clears the field, so a later
 * initialize() builds a new one.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.maps.MyLocationOverlay;

import fr.pcsoft.wdjava.framework.ihm.activite.CurrentActivity;

class MyLocationHelper extends LocationHandler {

    /**
     * This field has no initializer, so the overlay created by initialize() during the superclass
     * constructor is not overwritten afterwards.
     */
    MyLocationOverlay myLocationOverlay;

    final WDChampCarte carte;

    private MyLocationHelper(final WDChampCarte carte) {
        super(carte);
        this.carte = carte;
    }

    @Override
    void stop() {
        if (myLocationOverlay != null && myLocationOverlay.isMyLocationEnabled()) {
            myLocationOverlay.disableMyLocation();
        }
    }

    @Override
    void setCompassEnabled(final boolean enabled) {
        if (myLocationOverlay != null) {
            if (enabled) {
                myLocationOverlay.enableCompass();
            } else {
                myLocationOverlay.disableCompass();
            }
        }

    }

    @Override
    boolean start() {
        if (myLocationOverlay != null) {
            if (!myLocationOverlay.isMyLocationEnabled()) {
                // Centering on the first fix is scheduled only when this call switches tracking
                // on. If tracking was already on, true is returned without scheduling again. False
                // means the overlay could not enable location.
                if (myLocationOverlay.enableMyLocation()) {
                    myLocationOverlay.runOnFirstFix(new CenterTask(this));
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void reset() {
        super.reset();

        if (carte.mapView != null && myLocationOverlay != null) {
            myLocationOverlay.disableCompass();
            carte.mapView.getOverlays().remove(myLocationOverlay);
        }

        myLocationOverlay = null;
    }

    @Override
    protected void initialize() {
        // Called by LocationHandler's constructor, before this class's own field is set:
        // the map is read from LocationHandler's field.
        final WDChampCarte carte = (WDChampCarte) super.carte;
        if (myLocationOverlay == null) {
            myLocationOverlay = new LocationOverlay(this, CurrentActivity.getActivity(), carte.mapView);
            carte.mapView.getOverlays().add(myLocationOverlay);
            // postInvalidate() asks the map view to redraw with the new overlay, and it may be
            // called from any thread.
            carte.mapView.postInvalidate();
        }

    }

}
