/*
 * Feeds device location fixes into a Google Maps map by acting as its location source.
 * initialize(), run from the base constructor, fetches the system location manager and attaches
 * this source. start() and stop() switch updates from a single provider on and off. Each fix goes
 * to the map's listener and then to the base handler, and reset() detaches everything.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.maps.LocationSource;

import fr.pcsoft.wdjava.framework.projet.WDAppManager;

import java.util.List;

class GpsLocationSource extends LocationHandler implements LocationSource, LocationListener {

    /**
     * Three names built when the class loads. Index 0 names the system service looked up in
     * initialize(), and indices 2 and 1 are the providers that start() tries, in that order.
     */
    private static final String[] PROVIDER_NAMES = {
            decrypt(toChars("")),
            decrypt(toChars("")),
            decrypt(toChars(""))
    };

    /**
     * Passed to requestLocationUpdates as the minimum time and distance between updates: at most
     * one fix every 10 seconds, and only after a move of 10 metres.
     */
    private static final int MIN_TIME_MILLIS = 10000;
    private static final int MIN_DISTANCE_METERS = 10;

    private OnLocationChangedListener locationListener;

    /**
     * This field has no initializer, so the value assigned by initialize() during the superclass
     * constructor survives. Adding "= null" here would wipe it right after that call.
     */
    private LocationManager locationManager;

    final WDChampCarteV2 carteV2;

    /**
     * True while updates are requested. Both start() and stop() check it, so calling either twice
     * in a row has no further effect.
     */
    private boolean isRequesting = false;

    GpsLocationSource(final WDChampCarteV2 carte) {
        super(carte);
        this.carteV2 = carte;
    }

    /**
     * XORs each character in place with one of five keys, chosen by its position modulo 5, then
     * returns the interned string.
     */
    private static String decrypt(final char[] cryptedData) {
        char myChar;
        for (int i = 0, nbChar = cryptedData.length; nbChar > i; i++) {
            myChar = cryptedData[i];
            switch (i % 5) {
            case 0:
                cryptedData[i] = (char) (myChar ^ 19);
                break;
            case 1:
                cryptedData[i] = (char) (myChar ^ 55);
                break;
            case 2:
                cryptedData[i] = (char) (myChar ^ 54);
                break;
            case 3:
                cryptedData[i] = (char) (myChar ^ 94);
                break;
            default:
                cryptedData[i] = (char) (myChar ^ 66);
                break;
            }
        }
        return new String(cryptedData).intern();
    }

    /**
     * Only a one-character input is XORed with 66 here, and decrypt() then XORs it again at index
     * 0. Longer inputs pass through unchanged.
     */
    private static char[] toChars(final String clearData) {
        char[] chars = clearData.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 66;
        }
        return chars;
    }

    @Override
    void stop() {
        // Acts only while updates are active. Because it uses locationManager, it must run before
        // reset() clears that field.
        if (isRequesting) {
            locationManager.removeUpdates(this);
            isRequesting = false;
            if (carteV2.notreGoogleMap != null) {
                carteV2.notreGoogleMap.setMyLocationEnabled(false);
            }
        }
    }

    @Override
    void setCompassEnabled(final boolean enabled) {
        if (carteV2.notreGoogleMap != null) {
            carteV2.notreGoogleMap.getUiSettings().setCompassEnabled(enabled);
        }
    }

    @Override
    public void activate(final OnLocationChangedListener listener) {
        locationListener = listener;
    }

    @Override
    boolean start() {
        if (isRequesting) {
            return true;
        }
        if (carteV2.ensureMapReady()) {

            carteV2.notreGoogleMap.setMyLocationEnabled(true);

            final List<String> providers = locationManager.getAllProviders();

            // The provider at index 2 is preferred and index 1 is the fallback. If neither is
            // listed, start() returns false.
            if (providers.contains(PROVIDER_NAMES[2])) {
                isRequesting = true;
                locationManager.requestLocationUpdates(PROVIDER_NAMES[2], MIN_TIME_MILLIS, MIN_DISTANCE_METERS, this);
            } else if (providers.contains(PROVIDER_NAMES[1])) {
                isRequesting = true;
                locationManager.requestLocationUpdates(PROVIDER_NAMES[1], MIN_TIME_MILLIS, MIN_DISTANCE_METERS, this);
            } else {
                isRequesting = false;
            }

        }
        return isRequesting;
    }

    @Override
    public void reset() {
        super.reset();
        locationManager = null;
        locationListener = null;

        if (carteV2.notreGoogleMap != null) {
            carteV2.notreGoogleMap.setLocationSource(null);
            carteV2.notreGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            carteV2.notreGoogleMap.getUiSettings().setCompassEnabled(false);
        }
    }

    @Override
    protected void initialize() {
        // Called by LocationHandler's constructor, before this class's own field is set:
        // the map is read from LocationHandler's field.
        final WDChampCarteV2 carteV2 = (WDChampCarteV2) carte;
        locationManager = (LocationManager) WDAppManager.getCtxAndroid().getSystemService(PROVIDER_NAMES[0]);
        if (carteV2.notreGoogleMap != null) {
            carteV2.notreGoogleMap.setLocationSource(this);
            carteV2.notreGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
        }
    }

    @Override
    public void deactivate() {
        locationListener = null;
    }

    @Override
    public void onLocationChanged(final Location location) {
        // The map supplies this listener through activate(). It is null before that and after
        // deactivate() or reset(), and then fixes reach only the base handler.
        if (locationListener != null) {
            locationListener.onLocationChanged(location);
        }
        super.onLocationChanged(location);
    }

    @Override
    public void onProviderDisabled(final String provider) {}

    @Override
    public void onProviderEnabled(final String provider) {}

    @Override
    public void onStatusChanged(final String provider, final int status, final Bundle extras) {}

}
