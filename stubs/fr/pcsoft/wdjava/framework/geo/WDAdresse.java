// Stand-in for the framework runtime's address type (Adresse): its text and its position (not
// valid until known).
package fr.pcsoft.wdjava.framework.geo;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDObjet;

public class WDAdresse extends WDObjet {
	private String adresse = "";
	private WDGeoPosition position = new WDGeoPosition();

	/** The address as one line, to look it up. */
	public String getChaineAdresse() {
		return adresse;
	}

	@Override
	public String getString() {
		return adresse;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		adresse = valeur.getString();
	}

	/** The framework's type code of an address. */
	@Override
	public int getTypeVarExt() {
		return 2010;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		if (propriete == EWDPropriete.PROP_POSITION) {
			return position;
		}
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		if (propriete == EWDPropriete.PROP_POSITION) {
			position = (WDGeoPosition) valeur.checkType(WDGeoPosition.class).getClone();
		} else {
			super.setProp(propriete, valeur);
		}
	}
}
