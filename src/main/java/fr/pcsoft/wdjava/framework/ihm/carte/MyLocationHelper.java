package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.maps.MyLocationOverlay;

import fr.pcsoft.wdjava.framework.ihm.activite.CurrentActivity;

class MyLocationHelper extends LocationHandler {

    MyLocationOverlay myLocationOverlay;

    final WDChampCarte carte;

    private MyLocationHelper(final WDChampCarte carte) {
        super(carte);
        this.carte = carte;
    }

    @Override
    void onReset() {
        if (myLocationOverlay != null && myLocationOverlay.isMyLocationEnabled()) {
            myLocationOverlay.disableMyLocation();
        }
    }

    @Override
    void setActive(final boolean active) {
        if (myLocationOverlay != null) {
            if (active) {
                myLocationOverlay.enableCompass();
            } else {
                myLocationOverlay.disableCompass();
            }
        }

    }

    @Override
    boolean isActive() {
        if (myLocationOverlay != null) {
            if (!myLocationOverlay.isMyLocationEnabled()) {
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
            carte.mapView.postInvalidate();
        }

    }

}
