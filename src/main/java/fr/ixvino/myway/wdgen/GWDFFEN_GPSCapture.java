/*
 * Runs a GPS capture window with a log field and Start/Stop buttons. Start swaps the buttons and
 * calls fWD_captureInitialise, which reads the period and timeout parameters, gets a new trip id
 * and inserts a trip row through req_tripinsert. It then builds a GWDCCL_GpsManager and starts
 * system timer 1, which calls fWD_timeOut_Check. Each tick decrements a countdown and refreshes
 * the title, and at zero it triggers the Stop button. Stop ends the timer, stops the manager and
 * opens the trip list window. All procedures share the window globals that declarerGlobale
 * allocates, so that call must come first.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDVM.WDAPITimer;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

public class GWDFFEN_GPSCapture extends WDFenetre
{
	/**
	 * Multi-line log field; in this class only fWD_logAjoute writes it, by appending, so its text
	 * only grows while the window lives.
	 */
	class GWDSAI_CaptureLog extends WDChampSaisieMultiLigne
	{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_GPSCapture.this.getWDFenetreThis());
				setRectCompPrincipal(0,2,360,368);
				setQuid(2503587070219198079l);
				setChecksum("594266094");
				setNom("SAI_CaptureLog");
				setType(20001);
				setLibelle(WDChaineMultilangue.getString("",""));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setTaille(0);
				setNavigable(false);
				setEtatInitial(1);
				setPositionInitiale(2,2);
				setTailleInitiale(360,372);
				setValeurInitiale(WDChaineMultilangue.getString("",""));
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setAncrage(0);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000,1000,1000,1000);
				setEllipse(0);
				setIndication(WDChaineMultilangue.getString("",""));
				setNumTab(-1);
				setModeAscenseur(2,2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("","")));
				setParamBtnActionClavier(0,WDChaineMultilangue.getString("",""));
				setPresenceLibelle(true);
				setStyleLibelle(0x00ffffff,creerPolice("Droid Sans",-9.0,0),-2);
				setCadreExterieur(0x0001,0xffffffff,0x00484848,0,4,4);
				setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8",new int[]{1,4,1,4,2,4,1,4,1},new int[]{8,8,8,8},3,5);
				setStyleSaisie(0x00ffffff,0xffffffff,creerPolice("Droid Sans",-9.0,0));
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Left empty, so no listener is registered for this field, unlike the two buttons.
			 */
			public void activerEcoute()
			{	}

	}

	/**
	 * Start button; a click runs the base handler, then fWD_captureStart.
	 */
	class GWDBTN_Start extends WDBouton
	{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_GPSCapture.this.getWDFenetreThis());
				setQuid(2503587572734355664l);
				setChecksum("598243218");
				setNom("BTN_Start");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("START","START"));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(43,451);
				setTailleInitiale(120,48);
				setPlan(0);
				setAncrage(0);
				setImageEtat(0x0001);
				setImageFondEtat(0x0005);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setTauxAncrage(1000,1000,1000,1000);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("",""),0,2);
				setStyleLibelleRepos(0x00ffffff,creerPolice("Droid Sans",-9.0,0));
				setStyleLibelleSurvol(0x00ffffff,creerPolice("Droid Sans",-9.0,0));
				setStyleLibelleEnfonce(0x00ffffff,creerPolice("Droid Sans",-9.0,0));
				setStyleCadreRepos(0x0002,0x00343434,0x00484848,0,4,4);
				setStyleCadreSurvol(0x0002,0x00343434,0x00484848,0,4,4);
				setStyleCadreEnfonce(0x0002,0x00343434,0x00484848,0,4,4);
				setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
				setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"),1,0,1,1);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
				// Registers the click listener; initialiserObjet calls this before
				// terminerInitialisation.
				activerEcouteurClic();
			}

			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				fWD_captureStart();
			}

	}

	/**
	 * Stop button; init hides it until fWD_captureStart shows it, and fWD_timeOut_Check also
	 * triggers it when the countdown runs out.
	 */
	class GWDBTN_Stop extends WDBouton
	{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_GPSCapture.this.getWDFenetreThis());
				setQuid(2503587611389201245l);
				setChecksum("598383144");
				setNom("BTN_Stop");
				setType(4);
				setLibelle(WDChaineMultilangue.getString("STOP","STOP"));
				setMenuContextuelSysteme();
				setNote(WDChaineMultilangue.getString("",""));
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(188,451);
				setTailleInitiale(120,48);
				setPlan(0);
				setAncrage(0);
				setImageEtat(0x0001);
				setImageFondEtat(0x0005);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setTauxAncrage(1000,1000,1000,1000);
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage(WDChaineMultilangue.getString("",""),0,2);
				setStyleLibelleRepos(0x00ffffff,creerPolice("Droid Sans",-9.0,0));
				setStyleLibelleSurvol(0x00ffffff,creerPolice("Droid Sans",-9.0,0));
				setStyleLibelleEnfonce(0x00ffffff,creerPolice("Droid Sans",-9.0,0));
				setStyleCadreRepos(0x0002,0x00343434,0x00484848,0,4,4);
				setStyleCadreSurvol(0x0002,0x00343434,0x00484848,0,4,4);
				setStyleCadreEnfonce(0x0002,0x00343434,0x00484848,0,4,4);
				setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,6,9);
				setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"),1,0,1,1);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
				activerEcouteurClic();
			}

			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				fWD_captureStop();
			}

	}

	/**
	 * Activity that resolves its window through the project singleton's mWD_FEN_GPSCapture field,
	 * so it shows whatever instance that field holds.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
	    {
	    	return GWDPGPS_Tracker.ms_Project.mWD_FEN_GPSCapture;		
	    }
	}

	public GWDSAI_CaptureLog mWD_SAI_CaptureLog;
	public GWDBTN_Start mWD_BTN_Start;
	public GWDBTN_Stop mWD_BTN_Stop;

	/**
	 * Each global starts as the shared unallocated marker and gets its real object in
	 * declarerGlobale; the procedures below assume that has already happened.
	 */
	public WDObjet vWD_gpclMonGPSManager = WDVarNonAllouee.ref;

	/**
	 * Capture period from the "capture_periode_minutes" parameter, passed to the manager and shown
	 * in the title.
	 */
	public WDObjet vWD_gnCapture_periode_minutes = WDVarNonAllouee.ref;

	/**
	 * Passed as the third argument to the GpsManager constructor.
	 */
	public WDObjet vWD_gnCapture_timeout = WDVarNonAllouee.ref;

	/**
	 * Trip id from fWD_getNewTripID, used as the paramtripid query value and passed to the
	 * manager, so the inserted trip and the manager share one id.
	 */
	public WDObjet vWD_gsTripId = WDVarNonAllouee.ref;

	/**
	 * Countdown in timer ticks; starts at "capture_timeout_minutes", fWD_timeOut_Check lowers it
	 * by one per tick, and the title shows it.
	 */
	public WDObjet vWD_gnNbrMinutesTimeout = WDVarNonAllouee.ref;

	public void fWD_logAjoute(WDObjet vWD_A_Line)
	{
		initExecProcLocale("logAjoute");
		try
		{
			vWD_A_Line=WDParametre.traiterParametre(vWD_A_Line,1,false,16);

			// Adds the line plus CR LF after the current text; with "a\r\n" already present,
			// appending "b" gives "a\r\nb\r\n".
			mWD_SAI_CaptureLog.setValeur(mWD_SAI_CaptureLog.opPlus(vWD_A_Line.opPlus("\r\n")));
		}
		finally
		{ finExecProcLocale(); }
	}

	public void fWD_captureStart()
	{
		initExecProcLocale("captureStart");
		try
		{
			// Swapping the buttons keeps Start from being pressed twice, which would build a
			// second manager and timer.
			mWD_BTN_Start.setVisible(false);
			mWD_BTN_Stop.setVisible(true);
			
			// Must come before the constructor below, which receives the trip id and period that
			// this call fills.
			fWD_captureInitialise();
			
			
			vWD_gpclMonGPSManager.setValeur(
					new GWDCCL_GpsManager(
							vWD_gsTripId, 
							vWD_gnCapture_periode_minutes, 
							vWD_gnCapture_timeout));
			
		    // Timer id 1 must match the id ended in fWD_timeOut_Check and fWD_captureStop. Each tick takes one from
		    // gnNbrMinutesTimeout, so changing the 6000 period changes how long the timeout really
		    // lasts. A zero return only shows an error, and capture goes on with no timeout.
		    if(WDAPITimer.timerSys(new WDChaineU("TimeOut_Check"),6000,1L).opEgal(0))
		    {
		        WDAPIDialogue.erreur("La création du timer a échoué.");
		    }
		    
		    ((GWDCCL_GpsManager)vWD_gpclMonGPSManager.getValeur()).fWD_gpsInitialiser();
		}
		finally
		{ finExecProcLocale(); }
	}

	/**
	 * Fills the period, countdown and trip id globals, then sets the three named parameters of
	 * req_tripinsert and runs it.
	 */
	public void fWD_captureInitialise()
	{
		initExecProcLocale("captureInitialise");
		try
		{
			vWD_gnCapture_periode_minutes.setValeur(
					GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("capture_periode_minutes"));
			
			vWD_gnNbrMinutesTimeout.setValeur(
					GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("capture_timeout_minutes"));				

			vWD_gsTripId.setValeur(
					GWDCPCOL_ProceduresGlobales.fWD_getNewTripID());

		    // The query parameters are set by name before execution: the current system date-time,
		    // a fixed name "unknown" and the new trip id.
		    WDAPIHF.getFichierSansCasseNiAccent("req_tripinsert")
		    	   .getRubriqueSansCasseNiAccent("paramhorodatagenow")
		    	   .setValeur(WDAPIDate.dateHeureSys());
		    
		    WDAPIHF.getFichierSansCasseNiAccent("req_tripinsert")
		    	   .getRubriqueSansCasseNiAccent("paramname")
		    	   .setValeur("unknown");
	    		    
		    WDAPIHF.getFichierSansCasseNiAccent("req_tripinsert")
		    	   .getRubriqueSansCasseNiAccent("paramtripid")
		    	   .setValeur(vWD_gsTripId);
		    
			// A failed insert only adds a log line; fWD_captureStart still builds the manager and
			// starts the timer with this trip id.
			if ( WDAPIHF.hExecuteRequete(
					    	  WDAPIHF.getRequeteSansCasseNiAccent("req_tripinsert"))
					.opEgal(false))
			{
				fWD_logAjoute(new WDChaineU("L'insertion du Trip a échoué."));
			}				    
		}
		finally
		{ finExecProcLocale(); }
	}

	/**
	 * Reached from a Stop click or, through the button, from the timeout; timer first, then the
	 * manager, then navigation.
	 */
	public void fWD_captureStop()
	{
		initExecProcLocale("captureStop");
		try
		{
			// Stop ends the timeout timer, so no later tick runs this stop again.
			WDAPITimer.finTimerSys(1);
			((GWDCCL_GpsManager)vWD_gpclMonGPSManager.getValeur()).fWD_captureStop();
		    
			// Opens the project's TripList window as a sibling window.
			WDAPIFenetre.ouvreSoeur(
				GWDPGPS_Tracker.ms_Project.mWD_FEN_TripList);
			
		}
		finally
		{ finExecProcLocale(); }
	}
	
	/**
	 * Target of the "TimeOut_Check" system timer started in fWD_captureStart, so it runs once per
	 * 6000 period until timer 1 ends.
	 */
	public void fWD_timeOut_Check()
	{
		initExecProcLocale("TimeOut_Check");
		try
		{
			vWD_gnNbrMinutesTimeout.opDec();
			
			// Refreshes the title each tick so it shows the new countdown; this needs the manager,
			// which fWD_captureStart stores before starting the timer.
			fWD_titre_Refresh_A();
			
			// Testing "<= 0" also ends capture on the first tick when the configured timeout is
			// zero or negative. For example, with a countdown of 3, the ticks leave 2, 1, 0, and
			// the third tick stops.
			if(vWD_gnNbrMinutesTimeout.opInfEgal(0))
			{
				fWD_logAjoute(
						new WDChaineU("Fin des captures GPS suite à l'échéance du time out."));
				
				// Ending timer 1 here, before the handoff, keeps another tick from reaching this
				// branch while the Stop processing is pending.
				WDAPITimer.finTimerSys(1);
				// Lets pending processing run for a moment before the Stop button's processing is
				// triggered.
				WDAPIVM.multitache(300);
				// Triggers processing 18 of the Stop button instead of calling fWD_captureStop
				// directly, so the stop goes through the button.
				WDAPIVM.executeTraitement(mWD_BTN_Stop, 18);
			}				
		}
		finally
		{ finExecProcLocale(); }
	}

	/**
	 * Builds the title from the state text, the period and the countdown; with "GPS actif", 5 and
	 * 3 it gives "GPS actif. Périodicité: 5 mn. Timeout::3 mn". It writes through the project
	 * singleton's window field, not through this.
	 */
	public void fWD_titre_Refresh_B(WDObjet vWD_A_gpsStateDescription)
	{
		initExecProcLocale("Titre_Refresh_B");
		try
		{
			vWD_A_gpsStateDescription=WDParametre.traiterParametre(vWD_A_gpsStateDescription,1,false,16);

			GWDPGPS_Tracker.ms_Project.mWD_FEN_GPSCapture.setTitre(
				vWD_A_gpsStateDescription
					.opPlus(". Périodicité: ")
					.opPlus(vWD_gnCapture_periode_minutes)
					.opPlus(" mn. Timeout::")
					.opPlus(vWD_gnNbrMinutesTimeout)
					.opPlus(" mn")
					.getString()); 		    
		}
		finally
		{ finExecProcLocale(); }
	}

	/**
	 * Gets the current state text from the manager and passes it to fWD_titre_Refresh_B; the
	 * manager must already be allocated.
	 */
	public void fWD_titre_Refresh_A()
	{
		initExecProcLocale("Titre_Refresh_A");
		try
		{
			fWD_titre_Refresh_B(
					((GWDCCL_GpsManager)vWD_gpclMonGPSManager.getValeur())
					.fWD_getCurrentGpsStateDescription());
		}
		finally
		{ finExecProcLocale(); }
	}

	public void activerEcoute()
	{}


	/**
	 * Replaces each unallocated marker with a typed object and registers it under its global name;
	 * the dynamic instance later receives the manager through setValeur.
	 */
	public void declarerGlobale(WDObjet[] tabParametre)
	{
		vWD_gpclMonGPSManager = new WDInstanceDynamique(GWDCCL_GpsManager.class);
		ajouterVariableGlobale("gpclMonGPSManager",vWD_gpclMonGPSManager);

		vWD_gnCapture_periode_minutes = new WDEntier();
		ajouterVariableGlobale("gnCapture_periode_minutes",vWD_gnCapture_periode_minutes);

		vWD_gnCapture_timeout = new WDEntier();
		ajouterVariableGlobale("gnCapture_timeout",vWD_gnCapture_timeout);

		vWD_gsTripId = new WDChaineU();
		ajouterVariableGlobale("gsTripId",vWD_gsTripId);

		vWD_gnNbrMinutesTimeout = new WDEntier();
		ajouterVariableGlobale("gnNbrMinutesTimeout",vWD_gnNbrMinutesTimeout);

	}


	/**
	 * Creates the three controls; this must run before initialiserObjet, which initialises and
	 * adds them.
	 */
	protected void creerChamps()
	{
		mWD_SAI_CaptureLog = new GWDSAI_CaptureLog();
		mWD_BTN_Start = new GWDBTN_Start();
		mWD_BTN_Stop = new GWDBTN_Stop();
	}

	/**
	 * Sets the window properties, then initialises each control and adds it by name;
	 * terminerInitialisation comes after all three are added.
	 */
	public void initialiserObjet()
	{
		setQuid(2503586838289403025l);
		setChecksum("598956209");
		setNom("FEN_GPSCapture");
		setType(1);
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setCouleur(0);
		setCouleurFond(0);
		setPositionInitiale(0,0);
		setTailleInitiale(360,590);
		setTitre(WDChaineMultilangue.getString("Capture GPS","GPS Capture"));
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("",""),4,0,1);
		activerEcoute();
		mWD_SAI_CaptureLog.initialiserObjet();
		ajouter("SAI_CaptureLog",mWD_SAI_CaptureLog);
		mWD_BTN_Start.initialiserObjet();
		ajouter("BTN_Start",mWD_BTN_Start);
		mWD_BTN_Stop.initialiserObjet();
		ajouter("BTN_Stop",mWD_BTN_Stop);
		terminerInitialisation();
	}

	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * Hides Stop so only Start shows at first; fWD_captureStart swaps their visibility.
	 */
	public void init()
	{
		super.init();
		mWD_BTN_Stop.setVisible(false);
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isAvecActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}
}
