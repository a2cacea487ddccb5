// Stand-in for the framework runtime's geoPosition type: latitude, longitude, and altitude, speed
// (m/s) and direction (degrees) each with its validity flag.
package fr.pcsoft.wdjava.framework.geo;

import android.location.Location;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDReel;

public class WDGeoPosition extends WDObjet {
	private double latitude;
	private double longitude;
	private double altitude;
	private boolean altitudeValide;
	private double vitesse;
	private boolean vitesseValide;
	private double direction;
	private boolean directionValide;
	private boolean valide;
	private boolean fromListener;
	private boolean fromLocation;

	public WDGeoPosition() {
	}

	public WDGeoPosition(double latitude, double longitude) {
		setLatitude(latitude);
		setLongitude(longitude);
	}

	public WDGeoPosition(Location location) {
		this(location.getLatitude(), location.getLongitude());
		altitudeValide = location.hasAltitude();
		altitude = location.getAltitude();
		vitesseValide = location.hasSpeed();
		vitesse = location.getSpeed();
		directionValide = location.hasBearing();
		direction = location.getBearing();
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
		valide = true;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
		valide = true;
	}

	public boolean isValide() {
		return valide;
	}

	public void setValide(boolean valide) {
		this.valide = valide;
	}

	/** True when the position comes from the location service's updates. */
	public void setFromListener(boolean fromListener) {
		this.fromListener = fromListener;
	}

	/** True when the position comes from a map's location source. */
	public void setFromLocation(boolean fromLocation) {
		this.fromLocation = fromLocation;
	}

	/** The position as an Android location. */
	public Location getLocation() {
		Location location = new Location("");
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		if (altitudeValide) {
			location.setAltitude(altitude);
		}
		if (vitesseValide) {
			location.setSpeed((float) vitesse);
		}
		if (directionValide) {
			location.setBearing((float) direction);
		}
		return location;
	}

	/** "latitude,longitude" in decimal degrees. */
	public String getCoordonnees() {
		return latitude + "," + longitude;
	}

	/** The framework's type code of a geoPosition. */
	public int getTypeVarExt() {
		return 2001;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		switch (propriete) {
			case PROP_LATITUDE :
				return new WDReel(latitude);
			case PROP_LONGITUDE :
				return new WDReel(longitude);
			case PROP_ALTITUDE :
				return new WDReel(altitude);
			case PROP_ALTITUDEVALIDE :
				return new WDBooleen(altitudeValide);
			case PROP_VITESSE :
				return new WDReel(vitesse);
			case PROP_VITESSEVALIDE :
				return new WDBooleen(vitesseValide);
			case PROP_DIRECTION :
				return new WDReel(direction);
			case PROP_DIRECTIONVALIDE :
				return new WDBooleen(directionValide);
			default :
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		switch (propriete) {
			case PROP_LATITUDE :
				setLatitude(valeur.getDouble());
				break;
			case PROP_LONGITUDE :
				setLongitude(valeur.getDouble());
				break;
			case PROP_ALTITUDE :
				altitude = valeur.getDouble();
				altitudeValide = true;
				break;
			case PROP_ALTITUDEVALIDE :
				altitudeValide = valeur.getBoolean();
				break;
			case PROP_VITESSE :
				vitesse = valeur.getDouble();
				vitesseValide = true;
				break;
			case PROP_VITESSEVALIDE :
				vitesseValide = valeur.getBoolean();
				break;
			case PROP_DIRECTION :
				direction = valeur.getDouble();
				directionValide = true;
				break;
			case PROP_DIRECTIONVALIDE :
				directionValide = valeur.getBoolean();
				break;
			default :
				super.setProp(propriete, valeur);
		}
	}

	@Override
	public WDObjet getClone() {
		WDGeoPosition copie = new WDGeoPosition();
		copie.latitude = latitude;
		copie.longitude = longitude;
		copie.altitude = altitude;
		copie.altitudeValide = altitudeValide;
		copie.vitesse = vitesse;
		copie.vitesseValide = vitesseValide;
		copie.direction = direction;
		copie.directionValide = directionValide;
		copie.valide = valide;
		copie.fromListener = fromListener;
		copie.fromLocation = fromLocation;
		return copie;
	}
}
