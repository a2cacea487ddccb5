/*
 * Lets the user view and change twelve stored configuration parameters through drop-down lists and
 * on/off switches in one window. When the window initializes, init calls
 * fWD_parametresAffectation, which passes each parameter name, target control name and allowed
 * range to fWD_parametreAffectation. That method checks the saved value from
 * GWDCPCOL_ParametersManager's read table and writes either it or the listed default into the
 * control, which it finds by name. Pressing the OK button runs fWD_oK_Perform, which stores every
 * control value back through the manager, reloads the read tables, applies the chosen language and
 * closes the window. The inner classes set up each control's geometry, labels, list content and
 * styling, and initialiserObjet registers them under the names that the by-name lookup needs.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDSTD.WDAPINum;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDCaseACocher;
import fr.pcsoft.wdjava.framework.ihm.WDCombo;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDInterrupteur;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.qh;
import fr.pcsoft.wdjava.framework.indirection.WDIndirection;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

/**
 * Window holding one field per control. The two parameter procedures and the OK handler work on
 * those controls, and init ties the loading step to window start-up.
 */
public class GWDFFEN_Settings extends WDFenetre
{
	/**
	 * Each control field is assigned in creerChamps and registered by name in initialiserObjet.
	 * fWD_oK_Perform reads these fields directly, while fWD_parametreAffectation reaches the same
	 * objects only through the registered name string.
	 */
	public GWDBTN_OK mWD_BTN_OK;
	public GWDCOMBO_CaptureTimeOut mWD_COMBO_CaptureTimeOut;
	public GWDCOMBO_EnergyLevel mWD_COMBO_EnergyLevel;
	public GWDCOMBO_GPS_Provider mWD_COMBO_GPS_Provider;
	public GWDCOMBO_Language mWD_COMBO_Language;
	public GWDCOMBO_Periodicity mWD_COMBO_Periodicity;
	public GWDCOMBO_Precision mWD_COMBO_Precision;
	public GWDCOMBO_TypeDeTrace mWD_COMBO_TypeDeTrace;
	public GWDCOMBO_Zoom mWD_COMBO_Zoom;
	public GWDINT_Altitude mWD_INT_Altitude;
	public GWDINT_Direction mWD_INT_Direction;
	public GWDINT_DisplayMarkers mWD_INT_DisplayMarkers;
	public GWDINT_Vitesse mWD_INT_Vitesse;
	// Procédure "ParametresAffectation"
	public void fWD_parametresAffectation()
	{
		// Opens the framework's local procedure context under this procedure's name. The finally
		// block closes it even if one of the parameter calls throws, so every init call is matched
		// by a fin call.
		initExecProcLocale("ParametresAffectation") ;
		try
		{
		        // The same four value objects are reused for all twelve parameters. Each block
		        // overwrites all four before its call, so any new block must set every one of
		        // them, or it would carry over the previous parameter's name, control or bounds.
		        WDObjet nomParametre;
			WDObjet nomComposant;
			WDObjet valeurMin;
			WDObjet valeurMax;
			
			/*
			Affecte à un composant graphique la valeur d'un paramètre de configuration.
			nomParametre : chaîne : nom du paramètre de configuration à lire
			nomComposant : chaîne : nom du composant graphique à valuer
			valeurMin : entier : valeur minimale pour l'intervalle des valeurs admises
			valeurMax : entier : valeur maximale pour l'intervalle des valeurs admises
			La valeur lue doit être dans l'intervalle [valeurMin..valeurmax]
			*/
			
			// Fréquence de capture
			nomParametre = new WDChaineU();
			nomComposant = new WDChaineU();
			valeurMin = new WDEntier();
			valeurMax = new WDEntier();
			
			// Periodicity is accepted from 1 to 15, which matches the fifteen entries, 1 through
			// 15, listed in COMBO_Periodicity.
			nomParametre.setValeur("capture_periode_minutes");
			nomComposant.setValeur("COMBO_Periodicity");
			valeurMin.setValeur(1);
			valeurMax.setValeur(15);
			fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
			// Type de tracé
			nomParametre.setValeur("drawing_type");
			nomComposant.setValeur("COMBO_TypeDeTrace");
			valeurMin.setValeur(1);
			valeurMax.setValeur(4);
			fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
			// Capture timeout
			 nomParametre.setValeur("capture_timeout_minutes");
			 nomComposant.setValeur("COMBO_CaptureTimeOut");
			 valeurMin.setValeur(1);
			 valeurMax.setValeur(6);
			 fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
			// Zoom carte
			nomParametre.setValeur("zoom");
			nomComposant.setValeur("COMBO_Zoom");
			valeurMin.setValeur(1);
			valeurMax.setValeur(4);
			fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
			// Source de donnée GPS
			nomParametre.setValeur("gps_provider");
			nomComposant.setValeur("COMBO_GPS_Provider");
			valeurMin.setValeur(1);
			valeurMax.setValeur(3);
			fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
			// Altitude
			nomParametre.setValeur("altitude");
			nomComposant.setValeur("INT_Altitude");
			valeurMin.setValeur(0);
			valeurMax.setValeur(1);
			fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
			// Direction
			nomParametre.setValeur("direction");
			nomComposant.setValeur("INT_Direction");
			valeurMin.setValeur(0);
			valeurMax.setValeur(1);
			fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
			// Vitesse
			nomParametre.setValeur("vitesse");
			nomComposant.setValeur("INT_Vitesse");
			valeurMin.setValeur(0);
			valeurMax.setValeur(1);
			fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
			
			// Energy
			nomParametre.setValeur("energy");
			nomComposant.setValeur("COMBO_EnergyLevel");
			valeurMin.setValeur(1);
			valeurMax.setValeur(3);
			fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
			
			// Precision
			nomParametre.setValeur("precision");
			nomComposant.setValeur("COMBO_Precision");
			valeurMin.setValeur(1);
			valeurMax.setValeur(2);
			fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
			
			// Markers
			nomParametre.setValeur("display_markers");
			nomComposant.setValeur("INT_DisplayMarkers");
			valeurMin.setValeur(0);
			valeurMax.setValeur(1);
			fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
			
			// Language
			nomParametre.setValeur("default_language");
			nomComposant.setValeur("COMBO_Language");
			valeurMin.setValeur(1);
			valeurMax.setValeur(2);
			fWD_parametreAffectation(nomParametre,nomComposant,valeurMin,valeurMax) ;
		}finally
		{
			finExecProcLocale() ;
		}
	}
	// Procédure "ParametreAffectation"
	public void fWD_parametreAffectation(WDObjet nomParametre, WDObjet nomComposant, WDObjet valeurMin, WDObjet valeurMax)
	{
		// Loads one parameter into one control. It starts from the default in the exhaustive list,
		// replaces it with the saved value only when that value is numeric and inside
		// [valeurMin..valeurMax], and then writes the result to the named control.
		initExecProcLocale("ParametreAffectation") ;
		try
		{
			// nomComposantResolu and valeurMaxResolue hold the resolved parameters,
			// valeurPardefaut carries the value that finally goes to the control, valeurSaisie
			// holds the parsed saved value, and message holds the out-of-range text.
			WDObjet nomComposantResolu;
			WDObjet valeurMaxResolue;
			WDObjet valeurPardefaut;
			WDObjet valeurSaisie;
			WDObjet message;
			// Résolution des paramètres nomComposant et valeurMax
			nomComposantResolu=WDParametre.traiterParametre(nomComposant, 2, false, 16);
			// From here on the upper bound is read through valeurMaxResolue, not valeurMax,
			// both in the range test and in the message. valeurMin is used as passed.
			valeurMaxResolue=WDParametre.traiterParametre(valeurMax, 4, false, 8);
			
			// Valeur par défaut issue de la liste exhaustive des paramètres
			valeurPardefaut = new WDEntier();
			// valeurPardefaut is filled from the exhaustive list before any check. Both rejection
			// branches below can therefore leave it untouched and still end with a usable value.
			valeurSaisie = new WDEntier();
			message = new WDChaineU();
			valeurPardefaut.setValeur(WDAPIChaine.val(GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get(nomParametre)));
			
			// The range test only runs for numeric saved values. A non-numeric saved entry shows
			// the information dialog and keeps the default that is already in place.
			if (WDAPINum.estNumerique(GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get(nomParametre)).opEgal(false)) {
				  // The dialog title is built by concatenating the raw parameter name between two
				  // localized fragments, with the localized notice about the default as its detail
				  // line.
				  WDAPIDialogue.info(new WDChaineU(WDChaineMultilangue.getString("Le paramètre '", "Parameter '")).opPlus(nomParametre).opPlus(WDChaineMultilangue.getString("' n'est pas une valeur numérique.", "is not a numeric value.")).getString(), new String[]{WDChaineMultilangue.getString("Une valeur par défaut sera appliquée.", "A default value will be apply.")});

				  // La valeur par défaut est déjà en place

				} else {

				  // Si la valeur correspondant aux paramètres sauvegardés ne sont pas compris entre les 
				  // valeurs min et max, on affecte la valeur par défaut
				  valeurSaisie.setValeur(WDAPIChaine.val(GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get(nomParametre)));
				  // Bounds are inclusive, since only strictly lower or strictly higher values are
				  // rejected, and the non-short-circuit | evaluates both comparisons. Example for
				  // capture_periode_minutes with bounds 1 and 15: a saved "20" gives 20 > 15, so
				  // it is rejected; a saved "15" passes; a saved "7" passes and becomes the
				  // control value.
				  if ((valeurSaisie.opInf(valeurMin)) | (valeurSaisie.opSup(valeurMaxResolue))) {
				    
				    // chaineConstruit fills %1, %2 and %3 in order from the array: the parameter
				    // name, valeurMin and the resolved maximum. For the example above that gives
				    // the name, 1 and 15.
				    message.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU(WDChaineMultilangue.getString("Le paramètre '%1' n'est pas dans les bornes admises [%2..%3]. Une valeur par défaut sera appliquée.", "Parameter '%1' is not in the admited range [%2..%3]. RC A default value will be apply.")), new String[]{nomParametre.getString(), valeurMin.getString(), valeurMaxResolue.getString()}));
				    WDAPIDialogue.info(message.getString());
				    
				    // La valeur par défaut est déjà en place

				  } else {
				    
				    // Only this branch overrides the default, so a saved value reaches the control
				    // just when it is numeric and within range.
				    valeurPardefaut.setValeur(valeurSaisie);

				  }
				
				}
			
			// This line runs after every branch, so the control receives either the accepted saved
			// value or the default. The lookup is by the name string, which must match exactly a
			// name registered with ajouter in initialiserObjet, such as "COMBO_Periodicity".
			WDIndirection.get(nomComposantResolu.getString()).setValeur(valeurPardefaut);
		}finally
		{
			// Closes the procedure context opened above, whether or not the lookup or a parse step
			// threw.
			finExecProcLocale() ;
		}
	}
	// Procédure "OK_Perform"
	public void fWD_oK_Perform()
	{
		// Saves the current value of each of the twelve controls under its parameter name, then
		// reloads the read tables, applies the language and closes the window. It is reached
		// through the OK button's click handler.
		initExecProcLocale("OK_Perform") ;
		try
		{
			// Variables locales.
			WDObjet nomParametre;
			// As in the loading procedure, one name object and one value object are reused for
			// every parameter, so each block must set both before calling fWD_parametreUpdate.
			WDObjet valeurParametre;
			
			// Enregistrement des paramètres modifiés
			nomParametre = new WDChaineU();
			valeurParametre = new WDChaineU();
			
			// Type de tracé
			nomParametre.setValeur("drawing_type");
			// setValeur is given the control itself, so the value saved is whatever the control
			// holds at the moment OK is pressed, whether loaded at init or changed by the user.
			valeurParametre.setValeur(mWD_COMBO_TypeDeTrace);
			// Each parameter is written individually through the manager. The parameter names here
			// must be spelled exactly as in fWD_parametresAffectation, or a value would be saved
			// under one key and loaded from another.
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			// Fréquence
			nomParametre.setValeur("capture_periode_minutes");
			valeurParametre.setValeur(mWD_COMBO_Periodicity);
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			// Timeout
			nomParametre.setValeur("capture_timeout_minutes");
			valeurParametre.setValeur(mWD_COMBO_CaptureTimeOut);
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			// Zoom
			nomParametre.setValeur("zoom");
			valeurParametre.setValeur(mWD_COMBO_Zoom);
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			// Source GPS
			nomParametre.setValeur("gps_provider");
			valeurParametre.setValeur(mWD_COMBO_GPS_Provider);
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			// Altitude
			nomParametre.setValeur("altitude");
			valeurParametre.setValeur(mWD_INT_Altitude);
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			// Direction
			nomParametre.setValeur("direction");
			valeurParametre.setValeur(mWD_INT_Direction);
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			// Vitesse
			nomParametre.setValeur("vitesse");
			valeurParametre.setValeur(mWD_INT_Vitesse);
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			
			// Energy
			nomParametre.setValeur("energy");
			valeurParametre.setValeur(mWD_COMBO_EnergyLevel);
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			
			// Precision
			nomParametre.setValeur("precision");
			valeurParametre.setValeur(mWD_COMBO_Precision);
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			
			// Markers
			nomParametre.setValeur("display_markers");
			valeurParametre.setValeur(mWD_INT_DisplayMarkers);
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			
			// Language
			nomParametre.setValeur("default_language");
			valeurParametre.setValeur(mWD_COMBO_Language);
			// Last of the twelve updates; the manager is asked to reload its read tables only
			// after all of them have been sent.
			GWDCPCOL_ParametersManager.fWD_parametreUpdate(nomParametre, valeurParametre) ;
			
			// Mise à jour des valeurs lues de la table des paramètres
			GWDCPCOL_ParametersManager.fWD_parametresRecuperation();
			
			// Application du changement de langue si nécessaire
			GWDCPCOL_ProceduresGlobales.fWD_language_Change(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("default_language"));
			
			// Closing comes last, after the updates, the reload through fWD_parametresRecuperation
			// and the language change, which reads default_language from
			// vWD_gtaParametresValeurVraies only once that reload has been requested.
			WDAPIFenetre.ferme();
		}finally
		{
			// Closes the procedure context even if a save, the reload or the language change
			// throws, in which case the window close above is skipped.
			finExecProcLocale() ;
		}
	}
	
	/**
	 * Window start-up hook: it runs the framework's own init first and then fills every control
	 * from the stored parameters.
	 */
	@Override
	public void init()
	{
		super.init();
		// fWD_parametresAffectation finds the controls by the names registered in
		// initialiserObjet, so it depends on those registrations already existing when it is
		// called here.
		fWD_parametresAffectation();
	}
	
	/**
	 * Activity type for this window. Its getFenetre returns the settings window instance kept on
	 * the project object GWDPGPS_Tracker.ms_Project, so the activity and the rest of the project
	 * work on that one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGPS_Tracker.ms_Project.mWD_FEN_Settings;
		}
	}
	
	/**
	 * The window itself registers no event listeners. It is called once from initialiserObjet.
	 */
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * Creates every control object. The creation order (trace type, periodicity, timeout, zoom,
	 * GPS source, altitude, direction, speed, energy, precision, OK, markers, language) is the
	 * same as the tab numbers 1 to 13 set in each control's initialiserObjet. The switch option
	 * objects are built here as well, through their field initializers.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_COMBO_TypeDeTrace=new GWDCOMBO_TypeDeTrace();
		mWD_COMBO_Periodicity=new GWDCOMBO_Periodicity();
		mWD_COMBO_CaptureTimeOut=new GWDCOMBO_CaptureTimeOut();
		mWD_COMBO_Zoom=new GWDCOMBO_Zoom();
		mWD_COMBO_GPS_Provider=new GWDCOMBO_GPS_Provider();
		mWD_INT_Altitude=new GWDINT_Altitude();
		mWD_INT_Direction=new GWDINT_Direction();
		mWD_INT_Vitesse=new GWDINT_Vitesse();
		mWD_COMBO_EnergyLevel=new GWDCOMBO_EnergyLevel();
		mWD_COMBO_Precision=new GWDCOMBO_Precision();
		mWD_BTN_OK=new GWDBTN_OK();
		mWD_INT_DisplayMarkers=new GWDINT_DisplayMarkers();
		mWD_COMBO_Language=new GWDCOMBO_Language();
	}
	
	/**
	 * Sets the window properties and then, for each control, runs its own initialiserObjet before
	 * registering it with ajouter. terminerInitialisation comes only after all thirteen are added.
	 * Every field used here is assigned in creerChamps, so that method has to have run first.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(2508183883517277133L);
		setChecksum("597071082");
		setNom("FEN_Settings");
		setType(1);
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setCouleur(0);
		setCouleurFond(0);
		setPositionInitiale(0,0);
		// Window size 360 by 590. The lowest control, BTN_OK, starts at y 527 with height 42 and
		// so ends at 569, inside the 590 height.
		setTailleInitiale(360,590);
		// Title given in French and English variants, like every label in this window.
		setTitre(WDChaineMultilangue.getString("Paramètres","Settings"));
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
		// Wires the window's listeners, which is nothing here, before the controls are added.
		activerEcoute();
		mWD_COMBO_TypeDeTrace.initialiserObjet();
		// The names passed to ajouter are the strings that fWD_parametreAffectation resolves
		// through WDIndirection. Renaming a control here without changing the matching string in
		// fWD_parametresAffectation would break that lookup.
		ajouter("COMBO_TypeDeTrace",mWD_COMBO_TypeDeTrace);
		mWD_COMBO_Periodicity.initialiserObjet();
		ajouter("COMBO_Periodicity",mWD_COMBO_Periodicity);
		mWD_COMBO_CaptureTimeOut.initialiserObjet();
		ajouter("COMBO_CaptureTimeOut",mWD_COMBO_CaptureTimeOut);
		mWD_COMBO_Zoom.initialiserObjet();
		ajouter("COMBO_Zoom",mWD_COMBO_Zoom);
		mWD_COMBO_GPS_Provider.initialiserObjet();
		ajouter("COMBO_GPS_Provider",mWD_COMBO_GPS_Provider);
		mWD_INT_Altitude.initialiserObjet();
		ajouter("INT_Altitude",mWD_INT_Altitude);
		mWD_INT_Direction.initialiserObjet();
		ajouter("INT_Direction",mWD_INT_Direction);
		mWD_INT_Vitesse.initialiserObjet();
		ajouter("INT_Vitesse",mWD_INT_Vitesse);
		mWD_COMBO_EnergyLevel.initialiserObjet();
		ajouter("COMBO_EnergyLevel",mWD_COMBO_EnergyLevel);
		mWD_COMBO_Precision.initialiserObjet();
		ajouter("COMBO_Precision",mWD_COMBO_Precision);
		mWD_BTN_OK.initialiserObjet();
		ajouter("BTN_OK",mWD_BTN_OK);
		mWD_INT_DisplayMarkers.initialiserObjet();
		ajouter("INT_DisplayMarkers",mWD_INT_DisplayMarkers);
		mWD_COMBO_Language.initialiserObjet();
		ajouter("COMBO_Language",mWD_COMBO_Language);
		// Ends window initialization once every control has been initialized and registered.
		terminerInitialisation();
	}
	
	/**
	 * Fixed window flags: maximised, with title bar, system bar and automatic scrolling.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	/**
	 * No action bar is shown for this window.
	 */
	@Override
	public boolean isAvecActionBar()
	{
		return false;
	}
	
	/**
	 * Returns the name of the visual template applied to this window.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}
	
	/**
	 * Drop-down list for the default_language parameter, loaded from the read table at init and
	 * saved by fWD_oK_Perform.
	 */
	class GWDCOMBO_Language extends WDCombo
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			// The label and the main component sit side by side. The label spans 87 from x 0, and
			// the list starts at 87 and spans 141, so 87 + 141 = 228, which equals the initial
			// width set below.
			setRectLibelle(0,2,87,48);
			setRectCompPrincipal(87,2,141,48);
			setNom("COMBO_Language");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Langue","Language"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			// Placed at y 461, below COMBO_Precision, which starts at 407 and is 52 high and so
			// ends at 459.
			setPositionInitiale(2,461);
			setTailleInitiale(228,52);
			setValeurInitiale(WDChaineMultilangue.getString("",""));
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(0);
			// Entries are separated by CRLF, two per language variant, which gives the two
			// positions that the 1..2 range check in fWD_parametresAffectation allows.
			setContenuInitial(WDChaineMultilangue.getString("Anglais\r\nFrançais","English\r\nFrench"));
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(13);
			setTauxAncrage(1000,1000,1000,1000);
			// Tab number 13, the last in the window, matching its place at the end of creerChamps.
			setNumTab(13);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),-2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Combo.png?E5_3NP_36_1_46_8",new int[]{1,2,1,2,2,2,1,2,1},new int[]{8,46,1,36},5,5);
			setStyleElement(16777215,-1,creerPolice("Droid Sans",-9.000000,0),48);
			setStyleSelection(16777215,13540905,creerPolice("Droid Sans",-9.000000,0));
			activerEcoute();
			terminerInitialisation();
		}
		
		/**
		 * No listener is wired, so a change of selection triggers nothing; the value is read only
		 * when OK is pressed.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * On/off switch for display_markers, made of one checkbox option; its value is checked against
	 * the range 0..1 at load time.
	 */
	class GWDINT_DisplayMarkers extends WDInterrupteur
	{
		/**
		 * The single option is built at construction time and is attached later by
		 * initialiserSousObjets.
		 */
		public GWDINT_DisplayMarkers_Option_0 mWD_INT_DisplayMarkers_Option_0=new GWDINT_DisplayMarkers_Option_0();
		
		@Override
		public void initialiserSousObjets()
		{
			// The option is added first and then positioned; positionnerOptions lays out the
			// options that have already been added.
			super.initialiserSousObjets();
			ajouterOption(mWD_INT_DisplayMarkers_Option_0);
			positionnerOptions();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			setRectCompPrincipal(0,0,196,42);
			setQuid(2510248714821856646L);
			setChecksum("598517846");
			setNom("INT_DisplayMarkers");
			setType(5);
			setLibelle(WDChaineMultilangue.getString("Afficher marqueurs","DisplayMarkers"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			// Shares the row at y 301 with INT_Vitesse, which is at x 2 with width 121 and so ends
			// at 123, before this switch's x of 140.
			setPositionInitiale(140,301);
			setTailleInitiale(196,42);
			// Starts unchecked; init replaces this with the saved or default value through
			// fWD_parametreAffectation.
			setValeurInitiale("0");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(12);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(12);
			setNombreColonne(1);
			setLettreAppel(65535);
			setColonneProportionnelle(true);
			setPersistant(false);
			setLibelleMultiligne(false);
			setHauteurOptionAuto(true);
			setPresenceLibelle(false);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setImageCoche(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio"),6);
			activerEcoute();
			// Sub-objects are set up after the listeners and before terminerInitialisation, so the
			// option is part of the switch when its initialization is completed.
			initialiserSousObjets();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * The single checkbox option of the markers switch; it only sets its label, its height and
		 * its label style.
		 */
		class GWDINT_DisplayMarkers_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle(WDChaineMultilangue.getString("Afficher marqueurs","Display marquers"));
				setHauteurOption(0);
				setStyleLibelleOption(16777215,qh.creerPolice("Droid Sans",-9.000000,0));
				terminerInitialisation();
			}
		}
	}
	
	/**
	 * The OK button, the only path in this window that saves the settings.
	 */
	class GWDBTN_OK extends WDBouton
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			setQuid(2508395268996215086L);
			setChecksum("664392835");
			setNom("BTN_OK");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("OK","OK"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			// Placed at x 140 and y 527, the bottom of the window, below the language list, which
			// ends at 461 + 52 = 513.
			setPositionInitiale(140,527);
			setTailleInitiale(86,42);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(11);
			setTauxAncrage(1000,1000,1000,1000);
			// Tab number 11 even though the button sits lowest, because numbering follows the
			// creation order in creerChamps, where the button comes before the markers switch and
			// the language list.
			setNumTab(11);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""),0,2);
			setStyleLibelleRepos(16777215,creerPolice("Droid Sans",-9.000000,0));
			setStyleLibelleSurvol(16777215,creerPolice("Droid Sans",-9.000000,0));
			setStyleLibelleEnfonce(16777215,creerPolice("Droid Sans",-9.000000,0));
			setStyleCadreRepos(2,3421236,4737096,0,4,4);
			setStyleCadreSurvol(2,3421236,4737096,0,4,4);
			setStyleCadreEnfonce(2,3421236,4737096,0,4,4);
			setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"),1,0,1,1);
			activerEcoute();
			terminerInitialisation();
		}
		
		/**
		 * Runs the framework's default click handling first and then saves, reloads and closes
		 * through the window's fWD_oK_Perform.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			GWDFFEN_Settings.this.fWD_oK_Perform();
		}
		
		/**
		 * Unlike every other control and the window itself, this one wires a click listener;
		 * without it clicSurBoutonGauche would not be reached and nothing could be saved.
		 */
		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}
	
	/**
	 * Drop-down list for the precision parameter, bounded 1..2 at load time.
	 */
	class GWDCOMBO_Precision extends WDCombo
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			// The label spans 79 and the list 149 starting at 79; 79 + 149 = 228, the control
			// width set below.
			setRectLibelle(0,2,79,48);
			setRectCompPrincipal(79,2,149,48);
			setNom("COMBO_Precision");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Précision","Precision"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			// Placed at y 407, under COMBO_EnergyLevel, which starts at 347 and is 52 high and so
			// ends at 399.
			setPositionInitiale(2,407);
			setTailleInitiale(228,52);
			setValeurInitiale(WDChaineMultilangue.getString("",""));
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(0);
			// Two entries, which matches the upper bound 2 used for precision.
			setContenuInitial(WDChaineMultilangue.getString("Faible\r\nElevée","Low\r\nHigh"));
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(10);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(10);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),-2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Combo.png?E5_3NP_36_1_46_8",new int[]{1,2,1,2,2,2,1,2,1},new int[]{8,46,1,36},5,5);
			setStyleElement(16777215,-1,creerPolice("Droid Sans",-9.000000,0),64);
			setStyleSelection(16777215,13540905,creerPolice("Droid Sans",-9.000000,0));
			activerEcoute();
			terminerInitialisation();
		}
		
		/**
		 * No listener is wired; the selection is only read by fWD_oK_Perform.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Drop-down list for the energy parameter, bounded 1..3 at load time.
	 */
	class GWDCOMBO_EnergyLevel extends WDCombo
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			// The label spans 143 and the list 161 starting at 143; 143 + 161 = 304, the width set
			// below and the widest label of the lists.
			setRectLibelle(0,2,143,48);
			setRectCompPrincipal(143,2,161,48);
			setNom("COMBO_EnergyLevel");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Niveau d\'energie","Energy level"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,347);
			setTailleInitiale(304,52);
			setValeurInitiale(WDChaineMultilangue.getString("",""));
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(0);
			// Three entries, which matches the upper bound 3 used for energy.
			setContenuInitial(WDChaineMultilangue.getString("Faible\r\nMoyen\r\nElevé","Low\r\nMid\r\nHigh"));
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(9);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(9);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),-2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Combo.png?E5_3NP_36_1_46_8",new int[]{1,2,1,2,2,2,1,2,1},new int[]{8,46,1,36},5,5);
			setStyleElement(16777215,-1,creerPolice("Droid Sans",-9.000000,0),64);
			setStyleSelection(16777215,13540905,creerPolice("Droid Sans",-9.000000,0));
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * On/off switch for the vitesse parameter, with one checkbox option and range 0..1.
	 */
	class GWDINT_Vitesse extends WDInterrupteur
	{
		public GWDINT_Vitesse_Option_0 mWD_INT_Vitesse_Option_0=new GWDINT_Vitesse_Option_0();
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_INT_Vitesse_Option_0);
			positionnerOptions();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			setRectCompPrincipal(0,0,121,42);
			setQuid(2508390518722548230L);
			setChecksum("624554705");
			setNom("INT_Vitesse");
			setType(5);
			setLibelle(WDChaineMultilangue.getString("Vitesse","Speed"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			// Placed at x 2 and y 301, the row under the altitude switch, which starts at 256 and
			// is 42 high and so ends at 298.
			setPositionInitiale(2,301);
			setTailleInitiale(121,42);
			setValeurInitiale("0");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(8);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(8);
			setNombreColonne(1);
			setLettreAppel(65535);
			setColonneProportionnelle(true);
			setPersistant(false);
			setLibelleMultiligne(false);
			setHauteurOptionAuto(true);
			setPresenceLibelle(false);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setImageCoche(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio"),6);
			activerEcoute();
			// The option is attached here, after the listeners and before initialization is
			// completed, like the other switches.
			initialiserSousObjets();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * The single checkbox option of the speed switch; it carries the label shown next to the
		 * box.
		 */
		class GWDINT_Vitesse_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle(WDChaineMultilangue.getString("Vitesse","Speed"));
				setHauteurOption(0);
				setStyleLibelleOption(16777215,qh.creerPolice("Droid Sans",-9.000000,0));
				terminerInitialisation();
			}
		}
	}
	
	/**
	 * On/off switch for the direction parameter, with one checkbox option and range 0..1.
	 */
	class GWDINT_Direction extends WDInterrupteur
	{
		public GWDINT_Direction_Option_0 mWD_INT_Direction_Option_0=new GWDINT_Direction_Option_0();
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_INT_Direction_Option_0);
			positionnerOptions();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			setRectCompPrincipal(0,0,121,42);
			setQuid(2508390471473833276L);
			setChecksum("620479996");
			setNom("INT_Direction");
			setType(5);
			setLibelle(WDChaineMultilangue.getString("Direction","Direction"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			// Shares the row at y 256 with INT_Altitude, placed at x 140, past Altitude's end at 2
			// + 121 = 123.
			setPositionInitiale(140,256);
			setTailleInitiale(121,42);
			setValeurInitiale("0");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(7);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(7);
			setNombreColonne(1);
			setLettreAppel(65535);
			setColonneProportionnelle(true);
			setPersistant(false);
			setLibelleMultiligne(false);
			setHauteurOptionAuto(true);
			setPresenceLibelle(false);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setImageCoche(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio"),6);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * The single checkbox option of the direction switch.
		 */
		class GWDINT_Direction_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle(WDChaineMultilangue.getString("Direction","Direction"));
				setHauteurOption(0);
				setStyleLibelleOption(16777215,qh.creerPolice("Droid Sans",-9.000000,0));
				terminerInitialisation();
			}
		}
	}
	
	/**
	 * On/off switch for the altitude parameter, with one checkbox option and range 0..1.
	 */
	class GWDINT_Altitude extends WDInterrupteur
	{
		public GWDINT_Altitude_Option_0 mWD_INT_Altitude_Option_0=new GWDINT_Altitude_Option_0();
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_INT_Altitude_Option_0);
			positionnerOptions();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			setRectCompPrincipal(0,0,121,42);
			setQuid(2508389956071936393L);
			setChecksum("614658513");
			setNom("INT_Altitude");
			setType(5);
			setLibelle(WDChaineMultilangue.getString("Altitude","Altitude"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			// Left column of the first switch row at y 256, just below COMBO_GPS_Provider, which
			// starts at 202 and is 52 high and so ends at 254.
			setPositionInitiale(2,256);
			setTailleInitiale(121,42);
			setValeurInitiale("0");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(6);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(6);
			setNombreColonne(1);
			setLettreAppel(65535);
			setColonneProportionnelle(true);
			setPersistant(false);
			setLibelleMultiligne(false);
			setHauteurOptionAuto(true);
			setPresenceLibelle(false);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setImageCoche(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio"),6);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * The single checkbox option of the altitude switch.
		 */
		class GWDINT_Altitude_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle(WDChaineMultilangue.getString("Altitude","Altitude"));
				setHauteurOption(0);
				setStyleLibelleOption(16777215,qh.creerPolice("Droid Sans",-9.000000,0));
				terminerInitialisation();
			}
		}
	}
	
	/**
	 * Drop-down list for the gps_provider parameter, bounded 1..3 at load time.
	 */
	class GWDCOMBO_GPS_Provider extends WDCombo
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			// The label spans 103 and the list 214 starting at 103; 103 + 214 = 317, the width set
			// below and the widest control in the window.
			setRectLibelle(0,2,103,48);
			setRectCompPrincipal(103,2,214,48);
			setNom("COMBO_GPS_Provider");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Source GPS","GPS source "));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,202);
			setTailleInitiale(317,52);
			setValeurInitiale(WDChaineMultilangue.getString("",""));
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(0);
			// Three entries per language variant, matching the upper bound 3.
			setContenuInitial(WDChaineMultilangue.getString("Automatique\r\nRéseaux\r\nSatellites","Automatic\r\nNetwork\r\nSatellites"));
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(5);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(5);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),-2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Combo.png?E5_3NP_36_1_46_8",new int[]{1,2,1,2,2,2,1,2,1},new int[]{8,46,1,36},5,5);
			setStyleElement(16777215,-1,creerPolice("Droid Sans",-9.000000,0),64);
			setStyleSelection(16777215,13540905,creerPolice("Droid Sans",-9.000000,0));
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Drop-down list for the zoom parameter, bounded 1..4 at load time.
	 */
	class GWDCOMBO_Zoom extends WDCombo
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			// The label spans 52 and the list 145 starting at 52; 52 + 145 = 197, the width set
			// below.
			setRectLibelle(0,2,52,48);
			setRectCompPrincipal(52,2,145,48);
			setNom("COMBO_Zoom");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Zoom","Zoom"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,149);
			setTailleInitiale(197,52);
			setValeurInitiale(WDChaineMultilangue.getString("",""));
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(0);
			// Four entries, matching the upper bound 4 used for zoom.
			setContenuInitial(WDChaineMultilangue.getString("Faible\r\nMoyen\r\nFort\r\nMax","Low\r\nMid\r\nHigh\r\nMax"));
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(4);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),-2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Combo.png?E5_3NP_36_1_46_8",new int[]{1,2,1,2,2,2,1,2,1},new int[]{8,46,1,36},5,5);
			setStyleElement(16777215,-1,creerPolice("Droid Sans",-9.000000,0),64);
			setStyleSelection(16777215,13540905,creerPolice("Droid Sans",-9.000000,0));
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Drop-down list for the capture_timeout_minutes parameter, bounded 1..6 at load time.
	 */
	class GWDCOMBO_CaptureTimeOut extends WDCombo
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			// The label spans 152 and the list 94 starting at 152; 152 + 94 = 246, the width set
			// below.
			setRectLibelle(0,2,152,48);
			setRectCompPrincipal(152,2,94,48);
			setNom("COMBO_CaptureTimeOut");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Capture Time Out","Capture Time Out"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,98);
			setTailleInitiale(246,52);
			setValeurInitiale(WDChaineMultilangue.getString("",""));
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(0);
			// Six entries, the same in both language variants. The load-time check counts them
			// with the range 1..6 rather than testing the numbers shown.
			setContenuInitial(WDChaineMultilangue.getString("10\r\n20\r\n30\r\n40\r\n50\r\n60","10\r\n20\r\n30\r\n40\r\n50\r\n60"));
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(3);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),-2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Combo.png?E5_3NP_36_1_46_8",new int[]{1,2,1,2,2,2,1,2,1},new int[]{8,46,1,36},5,5);
			setStyleElement(16777215,-1,creerPolice("Droid Sans",-9.000000,0),64);
			setStyleSelection(16777215,13540905,creerPolice("Droid Sans",-9.000000,0));
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Drop-down list for the capture_periode_minutes parameter, bounded 1..15 at load time.
	 */
	class GWDCOMBO_Periodicity extends WDCombo
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			// The label spans 137 and the list 97 starting at 137; 137 + 97 = 234, the width set
			// below.
			setRectLibelle(0,2,137,48);
			setRectCompPrincipal(137,2,97,48);
			setNom("COMBO_Periodicity");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Périodicité (mn)","Periodicity (mn)"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2,50);
			setTailleInitiale(234,52);
			setValeurInitiale(WDChaineMultilangue.getString("",""));
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(0);
			// Fifteen entries, 1 to 15, identical in both language variants, matching the range
			// check 1..15.
			setContenuInitial(WDChaineMultilangue.getString("1\r\n2\r\n3\r\n4\r\n5\r\n6\r\n7\r\n8\r\n9\r\n10\r\n11\r\n12\r\n13\r\n14\r\n15","1\r\n2\r\n3\r\n4\r\n5\r\n6\r\n7\r\n8\r\n9\r\n10\r\n11\r\n12\r\n13\r\n14\r\n15"));
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(2);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),-2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Combo.png?E5_3NP_36_1_46_8",new int[]{1,2,1,2,2,2,1,2,1},new int[]{8,46,1,36},5,5);
			setStyleElement(16777215,-1,creerPolice("Droid Sans",-9.000000,0),64);
			setStyleSelection(16777215,13540905,creerPolice("Droid Sans",-9.000000,0));
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Drop-down list for the drawing_type parameter, bounded 1..4 at load time; it is the first
	 * control in position and tab order.
	 */
	class GWDCOMBO_TypeDeTrace extends WDCombo
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Settings.this.getWDFenetreThis());
			// The label spans 55 and the list 167 starting at 55; 55 + 167 = 222, the width set
			// below.
			setRectLibelle(0,2,55,48);
			setRectCompPrincipal(55,2,167,48);
			setNom("COMBO_TypeDeTrace");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Tracé","Lining"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			// Top of the window at (2,2); the next list, COMBO_Periodicity, starts at y 50, just
			// past this one's 52 height.
			setPositionInitiale(2,2);
			setTailleInitiale(222,52);
			setValeurInitiale(WDChaineMultilangue.getString("",""));
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(0);
			// Four entries per language variant, matching the upper bound 4 used for drawing_type.
			setContenuInitial(WDChaineMultilangue.getString("Rectiligne\r\nPiéton\r\nVélo\r\nAutomobile","Line\r\nWalk\r\nCycle\r\nCar"));
			setTriee(false);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000,1000,1000,1000);
			setNumTab(1);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,creerPolice("Droid Sans",-9.000000,0),-2);
			setCadreExterieur(1,-1,4737096,0,4,4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Combo.png?E5_3NP_36_1_46_8",new int[]{1,2,1,2,2,2,1,2,1},new int[]{8,46,1,36},5,5);
			setStyleElement(16777215,-1,creerPolice("Droid Sans",-9.000000,0),48);
			setStyleSelection(16777215,13540905,creerPolice("Droid Sans",-9.000000,0));
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
}
