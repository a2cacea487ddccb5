/*
 * Static entry points for the scripting language's map functions. Each one opens a function
 * context with debutFonctionWL, turns its first argument into a BaseCarte through getCarte, hands
 * the work to one BaseCarte method, and closes the context in finally so it is released even when
 * an exception escapes. Several of them catch ErreurGeo, pass its message and detail to
 * traiterErreur, and return false or an empty WDChaine. The shorter overloads fill in the missing
 * arguments and forward to the full version. Function names, message keys and reflection names are
 * read by index from sLstTxt, which is built once when the class loads.
 */
package fr.pcsoft.wdjava.api.WDOBJ;

import android.content.Context;

import fr.pcsoft.wdjava.framework.Icone;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaine;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.contexte.GestionnaireContexte;
import fr.pcsoft.wdjava.framework.exception.ErreurConversion;
import fr.pcsoft.wdjava.framework.exception.ErreurTypeIncorrect;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.geo.ErreurGeo;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.framework.ihm.carte.BaseCarte;
import fr.pcsoft.wdjava.framework.ihm.util.ChampUtil;
import fr.pcsoft.wdjava.framework.log.Journal;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

public class WDAPICarte
{	
	/**
	 * Passed as the context type to every debutFonctionWL call in this class. gglRecupereLicence
	 * uses the default variant instead.
	 */
	private static final int CONTEXT_TYPE = 5;

	/**
	 * Built at class load by passing each literal through toCharArray and then decodeChars. The
	 * index comments matter because callers read entries by position, so inserting or reordering
	 * an entry changes which name or message each method uses.
	 */
	private static final String[] sLstTxt = new String[] {
		/*0*/decodeChars(toCharArray("")),
		/*1*/decodeChars(toCharArray("")),
		/*2*/decodeChars(toCharArray("")),
		/*3*/decodeChars(toCharArray("")),
		/*4*/decodeChars(toCharArray("")),
		/*5*/decodeChars(toCharArray("")),
		/*6*/decodeChars(toCharArray("")),
		/*7*/decodeChars(toCharArray("")),
		/*8*/decodeChars(toCharArray("")),
		/*9*/decodeChars(toCharArray("")),
		
		/*10*/decodeChars(toCharArray("")),
		/*11*/decodeChars(toCharArray("")),
		/*12*/decodeChars(toCharArray("")),
		/*13*/decodeChars(toCharArray("")),
		/*14*/decodeChars(toCharArray("")),
		/*15*/decodeChars(toCharArray("")),
		/*16*/decodeChars(toCharArray("")),
		/*17*/decodeChars(toCharArray("")),
		/*18*/decodeChars(toCharArray("")),
		/*19*/decodeChars(toCharArray(""))

	};

	/**
	 * Modifies the given array in place and returns it as an interned String, so equal results
	 * share one instance.
	 */
	private static String decodeChars(char[] p_lstChars)
	{
		for (int i=0, n=p_lstChars.length; i<n; i++)
		{
			// Clé tournante sur 5 valeurs
			int key;
			// The key cycles every five characters. For example, index 7 gives 7 % 5 = 2, so that
			// character is XORed with 66, and index 10 gives 0, so it uses 71.
			switch (i % 5)
			{
			case 0:
				key=71;
				break;
			case 1:
				key=58;
				break;
			case 2:
				key=66;
				break;
			case 3:
				key=47;
				break;
			default:
				key=48;
				break;
			}
			// XOR
			p_lstChars[i]^=key;
		}

		// Construction de la chaine
		String sRes=new String(p_lstChars).intern();
				
			return sRes;		
	}
	
	private static char[] toCharArray(String p_sString)
	{
		// A fresh array from String.toCharArray, so decodeChars can change it without touching the
		// literal.
		char[] lstChars=p_sString.toCharArray();
		
		// Single char
		if (lstChars.length==1)
			lstChars[0]^=0x30;
		return lstChars;		
	}

	/**
	 * checkType returns null when the object is not a WDGeoPosition, and that null is what
	 * triggers the report. The report names the parameter index and the actual type name, or an
	 * empty name when the object itself is null. The result can be null after the report.
	 */
	private final static WDGeoPosition checkPosition(WDObjet p_object, int p_idxParam)
	{
		WDGeoPosition res = p_object!=null?p_object.checkType(WDGeoPosition.class):null;
		if (res == null)
			WDErreurManager.signalerErreur(new String[]{WDMSG.getMessage(sLstTxt[8], String.valueOf(p_idxParam)),
				WDMSG.formaterMessage(sLstTxt[10],p_object!=null?p_object.getNomType():"",WDMSG.formaterMessage(sLstTxt[18]))});
		return res;
	}

	/**
	 * Same check as checkPosition but for WDMarqueur. The expected-type part of the message uses
	 * sLstTxt[9] instead of [18].
	 */
	private final static WDMarqueur checkMarqueur(WDObjet p_object, int p_idxParam)
	{
		WDMarqueur res = p_object!=null?p_object.checkType(WDMarqueur.class):null;
		if (res ==null)
			WDErreurManager.signalerErreur(new String[]{WDMSG.getMessage(sLstTxt[8], String.valueOf(p_idxParam)),
					WDMSG.formaterMessage(sLstTxt[10],p_object!=null?p_object.getNomType():"",WDMSG.formaterMessage(sLstTxt[9]))});
		return res;
	}
	
	/**
	 * Both conversion failures are reported with the 1-based parameter index p_idxParam. The
	 * second pair element is the exception message, or code 1025 for a wrong type. If either
	 * exception occurs, res stays null.
	 */
	protected static final BaseCarte getCarte(WDObjet p_wdObj, int p_idxParam)
	{
		BaseCarte res = null;
		try
		{
			res = ChampUtil.convertir(p_wdObj, BaseCarte.class);
		}
		catch (ErreurConversion e)
		{
			WDErreurManager.signalerErreur(new String[]{WDMSG.getMessage(sLstTxt[8], String.valueOf(p_idxParam)), e.getMessage()});
		}
		catch (ErreurTypeIncorrect e)
		{
			WDErreurManager.signalerErreur(new String[]{WDMSG.getMessage(sLstTxt[8], String.valueOf(p_idxParam)), e.getMessageErreur(1025)});
		}
		return res;
	}
	
	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDBooleen carteAffichePosition(WDObjet p_carte, WDObjet p_position)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[4],CONTEXT_TYPE);
		try
		{
			// The position argument goes to positionnerCarte unchecked, so BaseCarte validates it.
			getCarte(p_carte, 1).positionnerCarte(p_position, true, null);
			return new WDBooleen(true);
		}
		catch (ErreurGeo e)
		{
			WDErreurManager.traiterErreur(ctxFoncWL, e.getMessage(), e.getDetail());
			return new WDBooleen(false);
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDChaine carteAjouteItineraire(WDObjet p_carte, WDObjet p_etapes)
	{
		// Automobile mode, and -1 for each omitted colour, opacity and thickness value. The -1
		// values reach ajouterItineraire unchanged.
		return carteAjouteItineraire(p_carte, p_etapes, BaseCarte.MAP_ITINERAIRE_AUTOMOBILE, -1, -1, -1);
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDChaine carteAjouteItineraire(WDObjet p_carte, WDObjet p_etapes, int p_mode)
	{
		return carteAjouteItineraire(p_carte, p_etapes, p_mode, -1, -1, -1);
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDChaine carteAjouteItineraire(WDObjet p_carte, WDObjet p_etapes, int p_mode, int p_couleur)
	{
		return carteAjouteItineraire(p_carte, p_etapes, p_mode, p_couleur, -1, -1);
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDChaine carteAjouteItineraire(WDObjet p_carte, WDObjet p_etapes, int p_mode, int p_couleur, int p_opacite)
	{
		return carteAjouteItineraire(p_carte, p_etapes, p_mode, p_couleur, p_opacite, -1);
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDChaine carteAjouteItineraire(WDObjet p_carte, WDObjet p_etapes, int p_mode, int p_couleur, int p_opacite, int p_epaisseur)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[19],CONTEXT_TYPE);
		try
		{
			BaseCarte carte = getCarte(p_carte, 1);
			// The String from ajouterItineraire becomes the route identifier returned to the
			// script. On ErreurGeo an empty WDChaine is returned instead.
			return new WDChaine(carte.ajouterItineraire(p_etapes, p_mode, p_couleur, p_opacite, p_epaisseur));
		}
		catch (ErreurGeo e)
		{
			WDErreurManager.traiterErreur(ctxFoncWL, e.getMessage(), e.getDetail());
			return new WDChaine();
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDBooleen carteAjouteMarqueur(WDObjet p_carte, double p_latitude, double p_longitude)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[2],CONTEXT_TYPE);
		try
		{
			BaseCarte carte = getCarte(p_carte, 1);
			carte.ajouterPosition(p_latitude, p_longitude);
			return new WDBooleen(true);
		}
		catch (ErreurGeo e)
		{
			WDErreurManager.traiterErreur(ctxFoncWL, e.getMessage(), e.getDetail());
			return new WDBooleen(false);
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDBooleen carteAjouteMarqueur(WDObjet p_carte, WDObjet p_positionOuMarqueur)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[2],CONTEXT_TYPE);
		try
		{
			BaseCarte carte=getCarte(p_carte,1);
			// A position is tried first. Only when checkType gives null is the argument required
			// to be a marker, and checkMarqueur reports it as parameter 2 if it is neither.
			WDGeoPosition pos=p_positionOuMarqueur.checkType(WDGeoPosition.class);
			if (pos!=null)
				carte.ajouterPosition(pos);
			else
			{
				WDMarqueur marq=checkMarqueur(p_positionOuMarqueur, 2);
				carte.ajouterMarqueur(marq);
			}
			return new WDBooleen(true);
		}
		catch (ErreurGeo e)
		{
			WDErreurManager.traiterErreur(ctxFoncWL, e.getMessage(), e.getDetail());
			return new WDBooleen(false);
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static void carteFinDeplacement(WDObjet p_carte){
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[3],CONTEXT_TYPE);
		try
		{
			// No ErreurGeo handler here, so anything arreterTracker throws escapes after finally
			// closes the context.
			getCarte(p_carte, 1).arreterTracker();
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static void carteFinDéplacement()
	{
		// Forwards a null map object, leaving its resolution to getCarte.
		carteFinDeplacement(null);
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDChaine carteInfoPosition(WDObjet p_carte, WDObjet p_position)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[5],CONTEXT_TYPE);
		try
		{
			BaseCarte carte=getCarte(p_carte,1);
			// The position is checked after the map, so a bad map is reported as parameter 1
			// before the position is looked at.
			WDGeoPosition position=checkPosition(p_position,2);
			return new WDChaine(carte.getInfoPosition(position));
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDGeoPosition carteInfoXY(WDObjet p_carte, int p_x, int p_y)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[6],CONTEXT_TYPE);
		try
		{
			// The x and y values reach getInfoXY unchanged, and the WDGeoPosition it returns is
			// handed straight back to the script.
			return getCarte(p_carte,1).getInfoXY(p_x,p_y);
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDBooleen carteModifieMarqueur(WDObjet p_carte, WDObjet p_marqueur)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[11],CONTEXT_TYPE);
		try
		{
			// checkMarqueur runs before modifierMarqueur, so a non-marker is reported as parameter
			// 2 before the map is changed.
			getCarte(p_carte, 1).modifierMarqueur(checkMarqueur(p_marqueur, 2));
			return new WDBooleen(true);
		}
		catch (ErreurGeo e)
		{
			WDErreurManager.traiterErreur(ctxFoncWL, e.getMessage(), e.getDetail());
			return new WDBooleen(false);
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDGeoPosition carteRecuperePosition()
	{
		return carteRecuperePosition(null);
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDGeoPosition carteRecuperePosition(WDObjet p_carte)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[16],CONTEXT_TYPE);
		try
		{
			// No ErreurGeo handler, so failures from getPositionCentrale propagate to the caller.
			return getCarte(p_carte, 1).getPositionCentrale();
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDBooleen carteSuitDeplacement(WDObjet p_carte){
		// Defaults to no motion detector and no callback routine.
		return carteSuitDeplacement(p_carte,false,null);
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDBooleen carteSuitDeplacement(WDObjet p_carte, boolean p_activerDetecteurMouvement)
	{
		return carteSuitDeplacement(p_carte,p_activerDetecteurMouvement,null);
	}

	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDBooleen carteSuitDeplacement(WDObjet p_carte, boolean p_activerDetecteurMouvement, Icone p_nomRoutine)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[0],CONTEXT_TYPE);
		try
		{
			BaseCarte carte=getCarte(p_carte, 1);
			// A missing routine becomes an empty name, so demarrerTracker never receives null.
			String sNomRoutine=p_nomRoutine!=null?p_nomRoutine.toString():"";
			carte.demarrerTracker(p_activerDetecteurMouvement,sNomRoutine);
			return new WDBooleen(true);
		}
		catch (ErreurGeo e)
		{
			WDErreurManager.traiterErreur(ctxFoncWL, e.getMessage(), e.getDetail());
			return new WDBooleen(false);
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}

	// Rang:2 - Intitulé:Identifiant de l'itinéraire - Type:DEFINIE
	public static WDBooleen carteSupprimeItineraire(WDObjet p_carte, String p_idItineraire)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[17],CONTEXT_TYPE);
		try
		{
			// The identifier is used as given, typically the string returned by
			// carteAjouteItineraire.
			getCarte(p_carte, 1).supprimerItineraire(p_idItineraire);
			return new WDBooleen(true);
		}
		catch (ErreurGeo e)
		{
			WDErreurManager.traiterErreur(ctxFoncWL, e.getMessage(), e.getDetail());
			return new WDBooleen(false);
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}
	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDBooleen carteSupprimeMarqueur(){
		// Both arguments null, which means the full version clears every marker.
		return carteSupprimeMarqueur(null,null);
	}	
	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static WDBooleen carteSupprimeMarqueur(WDObjet p_carte){
		return carteSupprimeMarqueur(p_carte,null);
	}
	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	// Rang:2 - Intitulé:Marqueur ou texte - Type:DEFINIE
	public static WDBooleen carteSupprimeMarqueur(WDObjet p_carte, WDObjet p_marqueurOuTexte)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[7],CONTEXT_TYPE);
		try
		{
			BaseCarte carte=getCarte(p_carte,1);
			// A null second argument removes all markers. Otherwise exactly one marker is removed
			// by its identifier.
			if (p_marqueurOuTexte==null)
				carte.effacerMarqueurs();
			else
			{
				String sIdentifiant="";
				// A WDMarqueur is looked up by its own identifiant. Any other value is taken as
				// the identifier text through getString.
				WDMarqueur marq=p_marqueurOuTexte.checkType(WDMarqueur.class);
				if (marq!=null)
					sIdentifiant=marq.getIdentifiant();
				else
					sIdentifiant=p_marqueurOuTexte.getString();
				carte.supprimerMarqueur(sIdentifiant);
			}
			return new WDBooleen(true);
		}
		catch (ErreurGeo e)
		{
			WDErreurManager.traiterErreur(ctxFoncWL, e.getMessage(), e.getDetail());
			return new WDBooleen(false);
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}
	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static void carteSupprimeTout(){
		carteSupprimeTout(null);
	}
	// Rang:1 - Intitulé:Objet carte - Type:DEFINIE
	public static void carteSupprimeTout(WDObjet p_carte)
	{
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWL(sLstTxt[1],CONTEXT_TYPE);
		try
		{
			// Unlike most functions here, ErreurGeo is not caught, so failures from supprimerTout
			// reach the caller.
			getCarte(p_carte,1).supprimerTout();
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
	}
	

	// Rang:1 - Intitulé:Type de licence - Type:DEFINIE
	public static final WDChaine gglRecupereLicence(int p_param1)
	{
		// Uses the default context variant, not CONTEXT_TYPE.
		WDContexte ctxFoncWL = GestionnaireContexte.debutFonctionWLDefaut(sLstTxt[15]);
		try
		{
			// Only value 1 is handled. Any other value leaves the switch and falls through to the
			// empty WDChaine at the end.
			switch (p_param1)
			{
			case 1:
			{
				// Appel par réflexion d'une méthode statique prenant le contexte Android
				String version=(String)Class.forName(sLstTxt[14]).getMethod(sLstTxt[13],Context.class).invoke(null,WDAppManager.getCtxAndroid());
				return new WDChaine(version);
			}
			}
		}
		catch (Exception e)
		{
			// Every exception is logged rather than reported to the script, so the caller only
			// sees an empty string.
			Journal.logException(sLstTxt[12],e);
		}
		finally
		{
			ctxFoncWL.finExecFoncWL();
		}
		// Reached for unhandled p_param1 values and after any logged exception.
		return new WDChaine();
	}
}
