/*
 * Relays a long press on the map to the map field's long-click handler, passing the map view; the
 * pressed coordinates are not used.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class MapLongClickListener implements GoogleMap.OnMapLongClickListener {

    final WDChampCarteV2 carteV2;

    MapLongClickListener(final WDChampCarteV2 carteV2) {
        this.carteV2 = carteV2;
    }

    @Override
    public void onMapLongClick(final LatLng point) {
        carteV2.onLongClick(carteV2.notreMapView);
    }
}
