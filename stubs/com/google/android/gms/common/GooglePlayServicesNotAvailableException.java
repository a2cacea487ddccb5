// Stand-in for Google Play services GooglePlayServicesNotAvailableException: the checked error MapsInitializer declares.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
}
