// Stand-in for the framework runtime's marker type (Marqueur): its position, image, name and
// description. A new marker gets a name of its own, by which a map finds it again; a copy keeps it.
package fr.pcsoft.wdjava.framework.geo.map;

import android.graphics.drawable.Drawable;

import com.google.android.maps.GeoPoint;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.ihm.ChampBase;
import fr.pcsoft.wdjava.framework.ihm.image.ImageLoader;

public class WDMarqueur extends WDObjet {
	private static int compteur = 0;

	protected String nom;
	protected String description = "";
	protected String cheminImage = "";
	protected WDGeoPosition position = new WDGeoPosition();

	public WDMarqueur() {
		synchronized (WDMarqueur.class) {
			nom = "marqueur" + (++compteur);
		}
	}

	/** A copy of the marker (same name). */
	public WDMarqueur(WDMarqueur marqueur) {
		nom = marqueur.nom;
		description = marqueur.description;
		cheminImage = marqueur.cheminImage;
		position = (WDGeoPosition) marqueur.position.getClone();
	}

	public String getNom() {
		return nom;
	}

	/** The identifier a map knows the marker by: its name. */
	public String getIdentifiant() {
		return nom;
	}

	public String getDescription() {
		return description;
	}

	/** The position in microdegrees. */
	public GeoPoint getGeoPoint() {
		return new GeoPoint((int) Math.round(position.getProp(EWDPropriete.PROP_LATITUDE).getDouble() * 1E6),
				(int) Math.round(position.getProp(EWDPropriete.PROP_LONGITUDE).getDouble() * 1E6));
	}

	/** The marker's own image, null when it has none or it can't be loaded. */
	public Drawable getDrawable() {
		return ImageLoader.loadDrawable(cheminImage);
	}

	/** A click on the marker in a map: the marker has no action of its own, the map goes on. */
	public boolean onClick(ChampBase carte) {
		return false;
	}

	/** The marker is off its map. */
	public void release() {
	}

	/** The framework's type code of a marker. */
	@Override
	public int getTypeVarExt() {
		return 2011;
	}

	@Override
	public String getString() {
		return nom;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		switch (propriete) {
			case PROP_POSITION :
				return position;
			case PROP_IMAGE :
				return new WDChaine(cheminImage);
			case PROP_LATITUDE :
			case PROP_LONGITUDE :
				return position.getProp(propriete);
			default :
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		switch (propriete) {
			case PROP_POSITION :
				position = (WDGeoPosition) valeur.checkType(WDGeoPosition.class).getClone();
				break;
			case PROP_IMAGE :
				cheminImage = valeur.getString();
				break;
			case PROP_LATITUDE :
			case PROP_LONGITUDE :
				position.setProp(propriete, valeur);
				break;
			default :
				super.setProp(propriete, valeur);
		}
	}

	@Override
	public WDObjet getClone() {
		return new WDMarqueur(this);
	}
}
