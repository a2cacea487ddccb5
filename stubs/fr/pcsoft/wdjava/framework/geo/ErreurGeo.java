// Stand-in for the framework runtime's geolocation error: a message and its detail.
package fr.pcsoft.wdjava.framework.geo;

public class ErreurGeo extends Exception {
	private final String detail;

	public ErreurGeo(String message) {
		this(message, "");
	}

	public ErreurGeo(String message, String detail) {
		super(message);
		this.detail = detail;
	}

	public String getDetail() {
		return detail;
	}
}
