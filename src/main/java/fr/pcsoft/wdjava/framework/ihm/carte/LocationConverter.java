/*
 * Turns a framework value into a subclass-built result from a latitude and a longitude, where
 * subclasses supply creerResultat. convertir takes coordinates straight from a position, an
 * address or a marker when it can. Otherwise it geocodes the object's text. The error message is
 * decoded once, when the class loads, through enChars and dechiffrer.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import android.location.Address;
import android.location.Location;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.geo.GeoException;
import fr.pcsoft.wdjava.framework.geo.Geocodeur;
import fr.pcsoft.wdjava.framework.geo.WDAdresse;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

/**
 * Convertisseur
 *
 * @param <T>
 */
public abstract class LocationConverter<T>
{
	private static final String messageErreur;

	static {
		messageErreur = dechiffrer(enChars("")); //$NON-NLS-1$
	}
	
	protected LocationConverter()
	{}

	public abstract T creerResultat( double latitude, double longitude );
	
	public T convertir( WDObjet objet )
				  throws GeoException
	{
		Location dest;
		// Only a position object skips the branch below and is read directly at the end.
		WDGeoPosition position = objet.checkType(WDGeoPosition.class);
		if( position == null )
		{
			String requete;
			WDAdresse adresse = objet.checkType(WDAdresse.class );
			if( adresse != null )
			{
				position = adresse.getProp(EWDPropriete.PROP_POSITION).checkType(WDGeoPosition.class );
				// An address whose stored position is valid avoids geocoding; otherwise its
				// address text becomes the query.
				if( position != null && position.isValide() )
				{
					dest = position.getLocation();
					return creerResultat(dest.getLatitude(),dest.getLongitude());
				}							
				requete = adresse.getChaineAdresse();
			}
			else
			{
				WDMarqueur marqueurObj = objet.checkType( WDMarqueur.class );
				if( marqueurObj != null )
				{
					position = marqueurObj.getProp(EWDPropriete.PROP_POSITION).checkType(WDGeoPosition.class );
					// A marker's position is used without an isValide check, and a marker without
					// a position falls back to the object's string.
					if( position != null )
					{
						dest = position.getLocation();
						return creerResultat(dest.getLatitude(),dest.getLongitude());
					}
				}
				requete = objet.getString();
			}			

			// Géocodage de l'adresse
			Address address = Geocodeur.geocoder(requete);
			// The result needs both coordinates; if either is missing, a GeoException is thrown.
			if( address.hasLatitude() && address.hasLongitude() )						
				return creerResultat( address.getLatitude(), address.getLongitude());
			else
				throw new GeoException(WDMSG.getMessage(messageErreur) );
		}
		dest = position.getLocation();
		return creerResultat(dest.getLatitude(),dest.getLongitude());
	}
	
	/**
	 * XORs each char in place with a key chosen by its index modulo 5, then returns the interned
	 * string.
	 */
	private static String dechiffrer(char[] chars){int l=chars.length;
		for(int i=0;l>i;++i){switch(i%5){case 0:chars[i]^=45;
		break;case 1:chars[i]^=88;
		break;case 2:chars[i]^=60;
		break;case 3:chars[i]^=12;
		break;default:chars[i]^=73;
	}
	}return new String(chars).intern();}private static char[] enChars(String s){
	char[] chars=s.toCharArray();
	// A one-char array is XORed with 73 here before dechiffrer applies its index-0 key.
	if(chars.length==1){chars[0]^=73;}
	return chars;}}
