/*
 * Describes the GPS_Tracker Android application to the WinDev runtime by subclassing WDProjet and
 * keeping one shared instance in ms_Project. The static block configures that instance with its
 * languages, analysis name, file handling and two procedure collections. The constructor then
 * registers nine windows and a list of WDR query descriptors. Overrides answer platform questions
 * such as package, icon, reference screen size and bundled images. Startup goes through WDLanceur:
 * init runs GWDPGPS_Tracker_InitProjet, which initialises the project and then the parameter
 * manager collection, and run opens FEN_TripList.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdandroid.WDAbstractLanceur;
import fr.pcsoft.wdjava.framework.projet.EWDInfoPlateforme;
import fr.pcsoft.wdjava.framework.projet.WDProjet;
import fr.ixvino.myway.R;

public class GWDPGPS_Tracker extends WDProjet {
	/**
	 * Built while the class initialises and before the static block below runs, because static
	 * initialisers execute in textual order. The launcher and the init and termination routines
	 * reach the project only through this field.
	 */
	public static GWDPGPS_Tracker ms_Project = new GWDPGPS_Tracker();

	static {
		// These settings are applied once to the instance just built, during class initialisation,
		// so they are in place before any caller can read ms_Project.
		ms_Project.setLangueProjet(new int[]{1, 2}, new int[]{0, 0}, 1);
		ms_Project.setNomAnalyseProjet("gps_tracker");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// GWDCPCOL_ParametersManager is the same collection whose init is called from
		// GWDPGPS_Tracker_InitProjet.
		ms_Project.setNomCollectionProcedure(new String[]{"GWDCPCOL_ProceduresGlobales", "GWDCPCOL_ParametersManager"});
	}

	public GWDPGPS_Tracker() {
		super();
		
		// The window fields are declared below the constructor, but Java runs instance field
		// initialisers right after super() and before this body, so each ajouterFenetre call
		// receives an already built window object.
		ajouterFenetre("FEN_TripDetail", mWD_FEN_TripDetail);
		ajouterFenetre("FEN_TripList", mWD_FEN_TripList);
		ajouterFenetre("FEN_NewTripName", mWD_FEN_NewTripName);
		ajouterFenetre("FEN_PourTests", mWD_FEN_PourTests);
		ajouterFenetre("FEN_GPSCapture", mWD_FEN_GPSCapture);
		ajouterFenetre("FEN_PositionD\u00e9tail", mWD_FEN_PositionDetail);
		ajouterFenetre("FEN_Map", mWD_FEN_Map);
		ajouterFenetre("FEN_MapSetting", mWD_FEN_MapSetting);
		ajouterFenetre("FEN_Settings", mWD_FEN_Settings);
		// Each query descriptor is registered as a fresh instance, and each class reports its own
		// logical name through getNomLogique, for example REQ_LesParametres for
		// GWDRREQ_LesParametres.
		ajouterRequeteWDR(new GWDRREQ_PositionsDeTrip());
		ajouterRequeteWDR(new GWDRREQ_TripAll());
		ajouterRequeteWDR(new GWDRREQ_TripUnique());
		ajouterRequeteWDR(new GWDRREQ_TripRename());
		ajouterRequeteWDR(new GWDRREQ_PositionDeleteUnique());
		ajouterRequeteWDR(new GWDRREQ_UnParametre());
		ajouterRequeteWDR(new GWDRREQ_Position_Insert());
		ajouterRequeteWDR(new GWDRREQ_UnParametreInsert());
		ajouterRequeteWDR(new GWDRREQ_TripInsert());
		ajouterRequeteWDR(new GWDRREQ_PositionsAll());
		ajouterRequeteWDR(new GWDRREQ_PositionsDeTrip_Delete());
		ajouterRequeteWDR(new GWDRREQ_TripDelete());
		ajouterRequeteWDR(new GWDRREQ_PositionUnique());
		ajouterRequeteWDR(new GWDRREQ_LesParametres());
		ajouterRequeteWDR(new GWDRREQ_ParametreUpdate());
		ajouterRequeteWDR(new GWDRREQ_PositionDeleteAll());
		ajouterRequeteWDR(new GWDRREQ_TripDeleteAll());
	}

	public GWDFFEN_TripDetail mWD_FEN_TripDetail = new GWDFFEN_TripDetail();
	public GWDFFEN_TripList mWD_FEN_TripList = new GWDFFEN_TripList();
	public GWDFFEN_NewTripName mWD_FEN_NewTripName = new GWDFFEN_NewTripName();
	public GWDFFEN_PourTests mWD_FEN_PourTests = new GWDFFEN_PourTests();
	public GWDFFEN_GPSCapture mWD_FEN_GPSCapture = new GWDFFEN_GPSCapture();
	public GWDFFEN_PositionDetail mWD_FEN_PositionDetail = new GWDFFEN_PositionDetail();
	public GWDFFEN_Map mWD_FEN_Map = new GWDFFEN_Map();
	public GWDFFEN_MapSetting mWD_FEN_MapSetting = new GWDFFEN_MapSetting();
	public GWDFFEN_Settings mWD_FEN_Settings = new GWDFFEN_Settings();

	/**
	 * Every getter follows this pattern: verifierOuverte is called on the field first, then that
	 * same field is returned. Callers therefore always get the object created at construction,
	 * never a new window.
	 */
	public GWDFFEN_TripDetail getFEN_TripDetail() {
		mWD_FEN_TripDetail.verifierOuverte();
		return mWD_FEN_TripDetail;
	}

	public GWDFFEN_TripList getFEN_TripList() {
		mWD_FEN_TripList.verifierOuverte();
		return mWD_FEN_TripList;
	}

	public GWDFFEN_NewTripName getFEN_NewTripName() {
		mWD_FEN_NewTripName.verifierOuverte();
		return mWD_FEN_NewTripName;
	}

	public GWDFFEN_PourTests getFEN_PourTests() {
		mWD_FEN_PourTests.verifierOuverte();
		return mWD_FEN_PourTests;
	}

	public GWDFFEN_GPSCapture getFEN_GPSCapture() {
		mWD_FEN_GPSCapture.verifierOuverte();
		return mWD_FEN_GPSCapture;
	}

	public GWDFFEN_PositionDetail getFEN_PositionDetail() {
		mWD_FEN_PositionDetail.verifierOuverte();
		return mWD_FEN_PositionDetail;
	}

	public GWDFFEN_Map getFEN_Map() {
		mWD_FEN_Map.verifierOuverte();
		return mWD_FEN_Map;
	}

	public GWDFFEN_MapSetting getFEN_MapSetting() {
		mWD_FEN_MapSetting.verifierOuverte();
		return mWD_FEN_MapSetting;
	}

	public GWDFFEN_Settings getFEN_Settings() {
		mWD_FEN_Settings.verifierOuverte();
		return mWD_FEN_Settings;
	}

	@Override
	public boolean isModeAnsi() {
		return false;
	}

	// Fonction qui retourne la version de l'application en cours
	@Override
	public String getVersionApplication() {
		return "1.1.68.0";
	}

	// Fonction qui retourne le nom de l'apk de l'application en cours
	@Override
	public String getNomAPK() {
		return "My Way";
	}

	// Fonction qui retourne l'identifiant de ressource du nom de l'application
	@Override
	public int getIdNomApplication() {
		return R.string.app_name;
	}

	@Override
	public boolean isAffectationTableauParCopie() {
		return true;
	}

	@Override
	public String getPackageRacine() {
		return "fr.ixvino.myway";
	}

	@Override
	public int getIdIconeApplication() {
		return R.drawable.i_c_o_n_e________2;
	}

	/**
	 * Fonction qui permet de renseigner la clef d'API utilisée lors de l'utilisation des Google Maps
	 */
	@Override
	public String getCleGoogleMapsApi() {
		return "YOUR_GOOGLE_MAPS_API_KEY";
	}

	// Valeurs de l'écran de référence du projet
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme infoPlateforme) {
		// Starts at 25, which survives only for HAUTEUR_BARRE_SYSTEME and HAUTEUR_BARRE_TITRE
		// because their case just breaks. For example, HAUTEUR_ECRAN gives 640, while any constant
		// not listed falls to default and gives 0.
		int iReturn = 25 ;
		switch( infoPlateforme ) {
			case DPI_ECRAN :
				iReturn = 320 ;
				break ;
			case HAUTEUR_BARRE_SYSTEME :
			case HAUTEUR_BARRE_TITRE :
				break ;
			case HAUTEUR_ACTION_BAR :
				iReturn = 48 ;
				break ;
			case HAUTEUR_BARRE_BAS :
				iReturn = 0 ;
				break ;
			case HAUTEUR_ECRAN :
				iReturn = 640 ;
				break ;
			case LARGEUR_ECRAN :
				iReturn = 360 ;
				break ;
			default:
				iReturn = 0 ;
				break ;
		}
		return iReturn ;
	}

	@Override
	protected void declarerRessources() {
		// Initialisation des ressources
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\GPS_TRACKER\\IOS_ZR_CHECK.PNG",R.drawable.ios_zr_check_14,"");		
		// Each call pairs a source image name with the Android drawable id packaged in the app;
		// the third argument is empty for every entry.
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\GPS_TRACKER\\IOS_DISCLOSURE_PUCE_64_1.PNG",R.drawable.ios_disclosure_puce_64_1_13,"");		
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\GPS_TRACKER\\ACTIVANDROID 4-HOLODARK_ROLLOVER.PNG",R.drawable.activandroid_4_holodark_rollover_12,"");		
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\GPS_TRACKER\\ACTIVANDROID 4-HOLODARK_BREAK.GIF",R.drawable.activandroid_4_holodark_break_11,"");		
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\GPS_TRACKER\\ACTIVANDROID 4-HOLODARK_SELECT.PNG?E5_3NP_4_4_4_4",R.drawable.activandroid_4_holodark_select_10_np3_4_4_4_4_selector,"");		
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\GPS_TRACKER\\ACTIVANDROID 4-HOLODARK_COMBO.PNG?E5_3NP_36_1_46_8",R.drawable.activandroid_4_holodark_combo_9_np3_36_1_46_8_selector,"");		
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\GPS_TRACKER\\ACTIVANDROID 4-HOLODARK_CBOX.PNG?E12_A6_Radio",R.drawable.activandroid_4_holodark_cbox_8_selector_anim,"");		
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\GPS_TRACKER\\ACTIVANDROID 4-HOLODARK_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.activandroid_4_holodark_edt_7_np3_8_8_8_8_selector,"");		
		ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\GPS_TRACKER\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10",R.drawable.activandroid_4_holodark_btn_std_6_np3_9_6_10_10_selector,"");		
		ajouterFichierAssocie("AND12429f_36_blue.png",R.drawable.and12429f_36_blue_5,"");		
		ajouterFichierAssocie("AND12429f_36_red.png",R.drawable.and12429f_36_red_4,"");		
		ajouterFichierAssocie("AND12429f_36_green.png",R.drawable.and12429f_36_green_3,"");		
		// The drawable and12429f_36_green is registered a second time here under a full path, so
		// both the bare file name and the path lead to one resource.
		ajouterFichierAssocie("C:\\Mes Projets Mobile\\GPS_Tracker\\AND12429f_36_green.png",R.drawable.and12429f_36_green_3,"");		
	}

	/**
	 * Entry object for the runtime: init prepares the shared project and run starts it.
	 */
	public static class WDLanceur extends WDAbstractLanceur {
		@Override
		public void init() {
			/*Initialisation du projet*/
			GWDPGPS_Tracker_InitProjet( null ) ;
		}
		@Override
		public void run() {
			// FEN_TripList is the window opened first; it is one of the names registered with
			// ajouterFenetre in the constructor.
			ms_Project.lancerProjet("FEN_TripList");
		}
	}
	static void GWDPGPS_Tracker_InitProjet(String[] p_asParam) {
		// The project is initialised before GWDCPCOL_ParametersManager.init runs, so that
		// collection starts with the project already set up. p_asParam is passed through
		// unchanged, and the launcher passes null.
		ms_Project.initialiserProjet("GPS_Tracker","Application Android",p_asParam);
		GWDCPCOL_ParametersManager.init();
	}
	/*---Destruction du projet---*/
	protected static void GWDPGPS_Tracker_TermineProjet() {
		// Drops the only static reference to the project. After this, code that reads ms_Project,
		// such as WDLanceur.run, meets null unless a new instance is assigned.
		ms_Project = null;
	}
}
