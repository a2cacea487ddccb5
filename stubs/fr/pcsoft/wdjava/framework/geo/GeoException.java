// Stand-in for the framework runtime's exception of the location service and map (a geolocation error).
package fr.pcsoft.wdjava.framework.geo;

public class GeoException extends ErreurGeo {
	public GeoException(String message) {
		super(message);
	}

	public GeoException(String message, String detail) {
		super(message, detail);
	}
}
