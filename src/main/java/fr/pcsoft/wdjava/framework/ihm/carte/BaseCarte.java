package fr.pcsoft.wdjava.framework.ihm.carte;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.geo.GeoException;
import fr.pcsoft.wdjava.framework.geo.WDAdresse;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.framework.ihm.ChampBase;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.EcouteurActivite;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;
import fr.pcsoft.wdjava.framework.util.AsyncRequete;
import fr.pcsoft.wdjava.framework.util.WDRequeteHTTP;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseCarte extends ChampBase implements EcouteurActivite 
{	
	private static final String[] messages;

	static {
		messages = new String[22];
		messages[0] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[1] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[2] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[3] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[4] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[5] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[6] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[7] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[8] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[9] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[10] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[11] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[12] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[13] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[14] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[15] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[16] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[17] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[18] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[19] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[20] = dechiffrer(enChars("")); //$NON-NLS-1$
		messages[21] = dechiffrer(enChars("")); //$NON-NLS-1$
	}

	protected static final int MODE_NORMAL = 1;
	protected static final int MODE_HYBRIDE = 2;

	protected static final int MODE_MASK = MODE_NORMAL|MODE_HYBRIDE;

	protected static final int FLAG_PARAM_ZOOM            	= 1<<4;
	protected static final int FLAG_GESTE_DEFILEMENT      	= 1<<5;
	protected static final int FLAG_GESTE_ROTATION        	= 1<<6;
	protected static final int FLAG_GESTE_INCLINAISON     	= 1<<7;
	protected static final int FLAG_BOUSSOLE              	= 1<<13;
	protected static final int FLAG_IMAGE_MARQUEUR			= 1<<8;
	protected static final int FLAG_APPUI_LONG				= 1<<10;
	protected static final int FLAG_TRAFIC_ROUTIER			= 1<<9;
	protected static final int FLAG_AVEC_ZOOM				= 1<<12;

	public static final int MAP_ITINERAIRE_MANUEL = 1;
	public static final int MAP_ITINERAIRE_PIETON = 2;
	public static final int MAP_ITINERAIRE_CYCLISTE = 3;
	public static final int MAP_ITINERAIRE_AUTOMOBILE = 4;
	
	protected String image = ""; //$NON-NLS-1$

	protected LocationHandler tracker = null;
	private MarkerManager marqueurManager = null;

	protected Drawable iconeMarqueur = null;

	private List<Itineraire> itineraires = null;
	
	protected int etat = 0;
	
	private final MarkerManager getMarqueurManager()
	{
		if( marqueurManager == null )
			marqueurManager = creerMarqueurManager();
		return marqueurManager;
	}

	public BaseCarte()
	{
		super();
		etat |= FLAG_GESTE_ROTATION|FLAG_GESTE_DEFILEMENT|FLAG_GESTE_INCLINAISON;
	}

	// Décodage des chaînes
	private static String dechiffrer(char[] chars)
	{
		int l = chars.length;
		for( int i = 0; l > i; ++i )
		{
			switch( i % 5 )
			{
				case 0:
					chars[i] ^= 113;
					break;
				case 1:
					chars[i] ^= 24;
					break;
				case 2:
					chars[i] ^= 11;
					break;
				case 3:
					chars[i] ^= 18;
					break;
				default:
					chars[i] ^= 43;
					break;
			}
		}
		return new String(chars).intern();
	}

	private static char[] enChars(String s)
	{
		char[] chars = s.toCharArray();
		if( chars.length == 1 )
			chars[0] ^= 43;
		return chars;
	}

	/**
	 * Ajoute un marqueur situé aux coordonnées indiquées.
	 *
	 * @param latitude  Latitude
	 * @param longitude Longitude
	 *
	 * @throws GeoException Exception lancée si l&#39;ajout du marqueur a échoué
	 */
	public void ajouterPosition( double latitude, double longitude )
		throws GeoException
	{
		WDGeoPosition position = new WDGeoPosition();
		position.setLatitude(latitude);
		position.setLongitude(longitude);
		ajouterPosition(position);
	}

	/**
	 * Ajoute un marqueur situé à la position indiquée.
	 *
	 * @param positionGPS Position du marqueur.
	 *
	 * @throws GeoException Exception lancée si l&#39;ajout du marqueur a échoué
	 */
	public void ajouterPosition( WDGeoPosition positionGPS )
			throws GeoException
	{
		WDMarqueur marqueur = new WDMarqueur();
		marqueur.setProp(EWDPropriete.PROP_POSITION, positionGPS );

		ajouterMarqueur(marqueur);
	}

	/**
	 * Ajoute le marqueur à la carte.
	 *
	 * @param marqueur Objet Marqueur à ajouter
	 *
	 * @throws GeoException Exception lancée si l&#39;ajout du marqueur a échoué
	 */
	public void ajouterMarqueur( WDMarqueur marqueur )
		   throws GeoException
	{
		getMarqueurManager().addMarker(marqueur);
	}

	/**
	 * Retire de la carte le marqueur dont l&#39;identifiant est indiqué.
	 *
	 * @param idMarqueur Identifiant du marqueur
	 *
	 * @throws GeoException Exception lancée si aucun marqueur n&#39;a cet identifiant
	 */
	public void supprimerMarqueur( String idMarqueur )
		   throws GeoException
	{
		getMarqueurManager().removeMarker(idMarqueur);
	}

	@Override
	public WDObjet getAvecZoom()
	{
		return new WDBooleen( (etat&FLAG_AVEC_ZOOM) == FLAG_AVEC_ZOOM );
	}

	@Override
	public WDChaine getImage()
	{
		return new WDChaine( image);
	}
	
	/**
	 * Retourne l'information liée à la position.
	 * @param position Définition de la position courante.
	 */
	public abstract String getInfoPosition( WDGeoPosition position );
	
	@Override
	public WDBooleen getInfoTraficRoutier()
	{
		return new WDBooleen( (etat&FLAG_TRAFIC_ROUTIER) == FLAG_TRAFIC_ROUTIER );
	}

	/**
	 * Retourne la position de la carte liée à un point (x;y) de cette dernière
	 */
	public abstract WDGeoPosition getInfoXY( int x, int y );

	@Override
	public WDEntier getModeCarte()
	{
		return new WDEntier( etat&MODE_MASK);
	}

	@Override
	public String getNomType()
	{
		return WDMSG.getTexte(messages[7]);
	}

	public abstract WDGeoPosition getPositionCentrale();

	@Override
	public WDObjet getValeur()
	{
		WDErreurManager.lancerErreur(new String[]{WDMSG.getMessage(messages[3])});
	    return(null);
	}

	@Override
	protected boolean isChampFocusable() {
		return true;
	}
	
	/**
	 * Démarre le tracker de localisation.
	 *
	 * @param activerDetecteurMouvement Indique si le détecteur de mouvements est activé
	 * @param nomRoutine Nom de la routine associée au tracker
	 *
	 * @throws GeoException Exception lancée si le démarrage du tracker a échoué
	 */
	public void demarrerTracker( boolean activerDetecteurMouvement, String nomRoutine )
		   throws GeoException
	{
	   // Contrôle de la permission
	   WDAppManager.checkPermission(messages[2]);
	   // Contrôle si un tracker est déjà actif
	   if( tracker != null )
		   WDErreurManager.lancerErreur(new String[]{WDMSG.getMessage(messages[1])});
	   
	   tracker = creerTracker();
	   tracker.setCompassEnabled(activerDetecteurMouvement);
	   tracker.setProcedure(nomRoutine);
	   if( !tracker.start() )
		   throw new GeoException(WDMSG.getMessage(messages[0]));					
	}

	protected abstract LocationHandler creerTracker();

	protected abstract MarkerManager creerMarqueurManager();
	
	protected abstract Itineraire creerItineraire( WDObjet etapes, int mode, int couleur, int opacite, int epaisseur )
				 throws GeoException;

	/**
	 * Ajoute un itinéraire passant par les étapes indiquées.
	 *
	 * @param etapes Tableau contenant les étapes de l&#39;itinéraire.
	 * @param mode Mode de tracé de l&#39;itinéraire.
	 *
	 * @return L&#39;identifiant de l&#39;itinéraire, ou une chaîne vide si aucun itinéraire n&#39;a été créé.
	 *
	 * @throws GeoException Exception lancée si l&#39;ajout de l&#39;itinéraire a échoué
	 */
	public String ajouterItineraire( WDObjet etapes, int mode, int couleur,
			 						 int opacite, int epaisseur )
		   throws GeoException
	{
		Itineraire itineraire = creerItineraire(etapes,mode,couleur,opacite,epaisseur);
		String resultat = ""; //$NON-NLS-1$
		if( itineraire != null )
		{
			if( itineraires == null )
				itineraires = new LinkedList<Itineraire>();
			itineraires.add(itineraire);
			resultat = itineraire.getId();
		}
		return resultat;
	}

	@Override
	protected void appliquerCouleur(int couleur) {
	}

	@Override
	protected void appliquerTransparent() {
	}

	/**
	 * Efface tous les marqueurs sur la carte.
	 */
	public void effacerMarqueurs()
	{
		getMarqueurManager().clearMarkers();
	}

	/**
	 * Remplace sur la carte le marqueur de même identifiant.
	 * @param marqueur Marqueur concerné
	 * @throws GeoException 
	 */
	public void modifierMarqueur( WDMarqueur marqueur )
		   throws GeoException
	{
		getMarqueurManager().replaceMarker(marqueur);
	}
	
	/**
	 * Arrête le tracker de localisation.
	 */
	public void arreterTracker()
	{
		if( tracker != null )
		{
			tracker.reset();
			tracker = null;
		}		
	}

	/**
	 * Appelé lorsque la position de la caméra de la carte a été changée.
	 */
	protected void changementPosition()
	{
		initialiserAction();
	}

	/**
	 * Construit les étapes de l'itinéraire à partir de l'objet passé en paramètre.
	 * @param etapes Objet contenant les étapes (tableau).
	 * @param convertisseur
	 * @param modeTrajet
	 */
	protected final <T> List<T> construireEtapesItineraire( WDObjet etapes, LocationConverter<T> convertisseur, int modeTrajet )
			throws GeoException
	{
		List resultat = null;
		fr.pcsoft.wdjava.framework.tableau.TableauAbstrait tableau = etapes.checkType(fr.pcsoft.wdjava.framework.tableau.TableauAbstrait.class);
		if( tableau == null || tableau.getNbElementTotal() < 2 )
			WDErreurManager.lancerErreur( new String[]{WDMSG.getMessage(messages[11])} );

		// Nombre d'étapes
		int nbEtapes = (int)tableau.getNbElementTotal();
		
		WDObjet dest ;
		if( modeTrajet == MAP_ITINERAIRE_MANUEL )
		{
			resultat = new LinkedList<T>();
			for( int i = 0;i < nbEtapes; i++ )
				resultat.add( convertisseur.convertir( tableau.getElementByIndice((long) i) ));
		}
		else {
			String chaine;
			String[] lieux = new String[nbEtapes];
			for( int i = 0;i < nbEtapes; i++ )
			{
				dest = tableau.getElementByIndice( i );
				switch (dest.getTypeVarExt()) {
					case 2001:
						WDGeoPosition positionGPS = dest.checkType( WDGeoPosition.class );
						chaine = positionGPS.getCoordonnees();
						break;
					case 2010:
						// Recherche la localisation associée
						WDGeoPosition position = (WDGeoPosition)dest.getProp(EWDPropriete.PROP_POSITION);
						// Si la position est valide
						if( position.isValide() )
							chaine = position.getCoordonnees();
						else {
							// Sinon, utilise l'adresse
							WDAdresse wdAdresse = dest.checkType( WDAdresse.class );
							chaine = wdAdresse.getChaineAdresse();
						}
						break;
					case 2011:
						position = (WDGeoPosition)dest.getProp(EWDPropriete.PROP_POSITION);
						chaine = position.getCoordonnees();
						break;
					default:
						chaine = dest.getString();
				}
				lieux[i] = chaine;
			}
  	
			// Fabriquer la chaîne de la requête
			StringBuilder url = new StringBuilder( messages[17] );
			url.append(messages[19]);
			url.append(WDRequeteHTTP.escapeEncodeURL(fr.pcsoft.wdjava.framework.util.ChaineUtil.normaliser(lieux[0])));
			url.append(messages[9]);
			url.append(WDRequeteHTTP.escapeEncodeURL(fr.pcsoft.wdjava.framework.util.ChaineUtil.normaliser(lieux[nbEtapes-1])));

			if( nbEtapes > 2 )
			{
				url.append(messages[20]);
				for( int i = 1;i < (nbEtapes-1); i++ ) 
				{
					if( i > 1 )
						url.append(messages[13]);
					url.append(WDRequeteHTTP.escapeEncodeURL(fr.pcsoft.wdjava.framework.util.ChaineUtil.normaliser(lieux[i])));
				}
			}
			url.append(messages[14]);
			switch( modeTrajet ) {
				case MAP_ITINERAIRE_PIETON:
					url.append(messages[16]);
					break;
				case MAP_ITINERAIRE_CYCLISTE:
					url.append(messages[8]);
					break;
				case MAP_ITINERAIRE_MANUEL:
					fr.pcsoft.wdjava.framework.debug.Trace.signaler(messages[15]);
					// Poursuit avec le mode par défaut
				default :						
					url.append(messages[10]);
			}			
			AsyncRequete requete = new RequestTask(this,url,convertisseur);
			try 
			{
				// Exécution de la requête
				requete.executer(1, "", 0); //$NON-NLS-1$
				resultat = (RoutePointList) requete.getResultat();
				if( resultat == null || resultat.isEmpty() )
					throw new GeoException(WDMSG.getMessage(messages[12]));
			}
			catch( GeoException e1 )
			{
				throw e1;
			}
			catch( Exception e2 )
			{
				throw new GeoException(WDMSG.getMessage(messages[18]),e2.getMessage());
			}			
		}
		return resultat;
	}

	protected final void dispatchChangementPosition()
	{
		// Traitement de l'événement de changement de position
		appelPCode(1126);
		setModifie(true);
	}
	
	@Override
	protected WDObjet executerPCode(int code)
	{
		switch (code) {
			case 1126:
				changementPosition();
				break;
			default:
				return super.executerPCode(code);
		}
		return null;
	}

	@Override
	protected View findViewInterceptMoveMotionEvent() {
		return _getEtat() != 0 ? null : getCompPrincipal();
	}

	@Override
	public void onConfigurationChanged(Activity activity) {
	}

	@Override
	public void onCreate(Activity activity, Bundle savedState) {
	}

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public void onFinish(Activity activity)
	{
		
	}
	
	@Override
	public void onLowMemory(Activity activity) {
	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {
	}

	@Override
	public void onPause(Activity activity) {
		// Fin du tracking
		if( tracker != null )
			tracker.stop();
	}

	@Override
	public void onResume(Activity activity) {
		// Démarrage du tracking
		if( tracker != null )
			tracker.start();
	}

	@Override
	public void onSaveInstanceState(Activity activity, Bundle bundle) {

	}

	@Override
	public void onSelectOption(Activity activity, MenuItem menuItem) {
	}

	@Override
	public void onStart(Activity activity) {
	}

	@Override
	public void onStop(Activity activity) {
	}

	/**
	 * Positionne la carte à la position indiquée.
	 * @param position Position
	 * @param rafraichir Rafraîchir l&#39;affichage après le traitement.
	 * @throws GeoException 
	 */
	public abstract void positionnerCarte( WDObjet position, boolean rafraichir, String procedureRafraichissement )
		   throws GeoException;
	
	@Override
	public void release()
	{
		// Détruit les composants de la carte
		super.release();
		if( marqueurManager != null )
		{
			marqueurManager.releaseMarkers();
			marqueurManager = null;
		}
		if( itineraires != null )
		{
			for( Itineraire itineraire : itineraires )
				itineraire.release();
			itineraires.clear();
			itineraires = null;
		}
		iconeMarqueur = null;		
		arreterTracker();
		View vue = getCompPrincipal();
		ViewParent parent = vue.getParent();
		if( parent != null && parent instanceof ViewGroup )
			((ViewGroup)parent).removeView(vue);
	}

	/**
	 * Restaure la position de la caméra mémorisée.
	 */
	protected abstract boolean restaurerPositionCamera();

	@Override
	public boolean restaurerValeur()
	{
		boolean resultat = false;
		if( isPersistant() )
			resultat = restaurerPositionCamera();
		return resultat;
	}

	/**
	 * Mémorise la position de la caméra.
	 */
	protected abstract void memoriserPositionCamera();

	@Override
	public void sauverValeur() {
		if( isPersistant() )
			memoriserPositionCamera();
	}
	
	@Override
	public void setAvecZoom( boolean avecZoom )
	{
		if( avecZoom )
			etat |= FLAG_AVEC_ZOOM;
		else
			etat &= ~FLAG_AVEC_ZOOM;		
	}

	/**
	 * Initialisation de l'image des marqueurs
	 * @param origine Origine du chemin (nom du fichier, res,...)
	 */
	@Override
	public void setImage( String origine )
	{
		// Si l'image est différente
		if( !isFenetreCree() || !image.equals(origine) )
			setImageMarqueur( origine, (etat&FLAG_IMAGE_MARQUEUR) == FLAG_IMAGE_MARQUEUR );
	}

	protected void setImageMarqueur( String origine, boolean memorisationProp)
	{
		image = origine;
		if( memorisationProp )
			etat |= FLAG_IMAGE_MARQUEUR;
		
		// Efface la représentation de l'ancienne icône
		iconeMarqueur = null;
		if( image != null && !image.equals("") ) //$NON-NLS-1$
			iconeMarqueur = fr.pcsoft.wdjava.framework.ihm.image.ChargeurImage.charger(image);
	}
	
	@Override
	public void setInfoTraficRoutier(boolean traficRoutier)
	{
		if( traficRoutier )
			etat |= FLAG_TRAFIC_ROUTIER;
		else
			etat &= ~FLAG_TRAFIC_ROUTIER;
	}

	@Override
	public void setModeCarte( int modeCarte )
	{
		etat &= ~MODE_MASK;
		etat |= (modeCarte&MODE_MASK);
	}

	protected void setParamZoom( boolean zoom, boolean zoomGeste )
	{
		setAvecZoom(zoom);
		if( zoomGeste )
			etat |= FLAG_PARAM_ZOOM;
	}

	/**
	 * Modifie la propriété qui définit qu'un champ est persistant.
	 *
	 * @param p Vrai pour que le champ soit sauvegardé, Faux sinon.
	 */
	@Override
	protected void setPersistant( boolean p ) {
		persistant = p;
	}
		
	@Override
	public void setValeur( WDObjet valeur )
	{
		// Contrôle si la valeur est un objet de type position
		WDGeoPosition position = valeur.checkType(WDGeoPosition.class);

		if( position != null )
		{
			try {
				// Positionnement de la carte
				positionnerCarte(position,false,null);
			} catch (Exception e) {
				fr.pcsoft.wdjava.framework.debug.Trace.signalerException(messages[5],e);
			}
		} else {
			WDErreurManager.lancerErreur(new String[]{WDMSG.getTexte(messages[4],valeur.getValeur().getNomType(),WDMSG.getTexte(messages[6]) ) } );
		}
	}

	/**
	 * Supprime l&#39;itinéraire dont l&#39;identifiant est passé en paramètre.
	 *
	 * @param idItineraire Identifiant de l&#39;itinéraire renvoyé lors de son ajout
	 *
	 * @throws GeoException Exception lancée si l&#39;identifiant ne correspond à aucun itinéraire.
	 */
	public Itineraire supprimerItineraire( String idItineraire )
					  throws GeoException
	{
		if( itineraires != null )
		{
			int i = 0;
			for( Itineraire it : itineraires )
			{
				if( it.getId().equals(idItineraire) )
				{
					it = itineraires.remove(i);
					if( it != null )
						it.release();
					return it;
				}
				i++;
			}			
		}
		throw new  GeoException(WDMSG.getMessageFormate( messages[21],idItineraire) );
	}

	/**
	 * Supprime tous les marqueurs de la carte ainsi que tous les itinéraires.
	 */
	public void supprimerTout()
	{
		if( marqueurManager != null )
			marqueurManager.clearMarkers();
		if( itineraires != null )
		{
			for( Itineraire itineraire : itineraires )
				itineraire.release();
			itineraires.clear();
		}
	}
	
	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		// Récupère la fenêtre mère
		WDFenetre fenetreMere = (WDFenetre) getFenetreMere();
		if( fenetreMere != null )
			fenetreMere.ajouterEcouteurActivite(this);
		// Annule l'écouteur de toucher du composant principal
		getCompPrincipal().setOnTouchListener(null);  
	}
}
