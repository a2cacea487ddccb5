/*
 * Turns camera movements on the map into position-change notifications on the map field, but only
 * when the point the camera looks at moves.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

class CameraChangeListener implements GoogleMap.OnCameraChangeListener {

    final WDChampCarteV2 carteV2;
    private LatLng lastTarget;

    CameraChangeListener(final WDChampCarteV2 carteV2) {
        this.carteV2 = carteV2;
        lastTarget = null;
    }

    @Override
    public void onCameraChange(final CameraPosition position) {

        // Only the target is compared, so changing zoom, tilt or bearing alone never notifies. The
        // first callback finds lastTarget null and only records the target.
        if (lastTarget != null && !position.target.equals(lastTarget)) {
            carteV2.dispatchChangementPosition();
        }
        lastTarget = position.target;

    }
}
