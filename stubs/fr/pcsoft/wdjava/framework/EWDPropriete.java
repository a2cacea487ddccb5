// Stand-in for the framework runtime's property names (..Valeur, ..Visible, ..Latitude, ...).
package fr.pcsoft.wdjava.framework;

public enum EWDPropriete {
	PROP_VALEUR, PROP_VISIBLE, PROP_POSITION, PROP_IMAGE, PROP_LATITUDE, PROP_LONGITUDE, PROP_ALTITUDE,
	PROP_ALTITUDEVALIDE, PROP_VITESSE, PROP_VITESSEVALIDE, PROP_DIRECTION, PROP_DIRECTIONVALIDE
}
