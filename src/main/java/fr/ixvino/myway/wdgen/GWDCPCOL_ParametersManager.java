/*
 * Keeps the application's settings in three shared associative arrays: built-in defaults, raw text
 * values read from the database, and converted values that other code such as GWDCCL_GpsManager
 * reads. init creates the arrays and fills the defaults. fWD_parametresRecuperation then inserts a
 * row for each default key the database lacks, reads all rows into the raw array and converts
 * them. Conversion turns text into numbers, some directly and some through fixed code tables.
 * fWD_parametreUpdate writes one value to the database only, so the arrays change only after the
 * read and convert steps run again.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauAssociatif;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.WDParcoursFactory;
import fr.pcsoft.wdjava.framework.pourtout.fichier.WDParcoursFichier;
import fr.pcsoft.wdjava.framework.projet.WDCollProcAndroid;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

/**	
 * Wx Collection de procédures ParametersManager
 */
 
class GWDCPCOL_ParametersManager extends WDCollProcAndroid
{
	//Wx Variables Globales de la Collection
	public static WDObjet vWD_gtaLesParametresLus=WDVarNonAllouee.ref;
	/**
	 * Filled by fWD_parametresConvertirEnValeursVraies, and for the drawing settings by FEN_MapSetting; read by the windows.
	 */
	public static WDObjet vWD_gtaParametresValeurVraies=WDVarNonAllouee.ref;
	/**
	 * Key to default text value for every setting the system knows; fWD_parametresCreer uses it to
	 * seed missing database rows.
	 */
	public static WDObjet vWD_gtabListeExhaustiveDesParametres=WDVarNonAllouee.ref;
	
	
	/**
	 * Initialisation de la collection GWDCPCOL_ParametersManager
	 */
	
	public static void init()
	{
		
		// All three arrays must exist before any procedure here runs, and the defaults are filled
		// at once so that fWD_parametresCreer has keys to walk.
		GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus=new WDTableauAssociatif(0,new WDChaineU(""),16,0,16);
		GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies=new WDTableauAssociatif(0,new WDChaineU(""),16,0,8);
		GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres=new WDTableauAssociatif(0,new WDChaineU(""),16,0,16);
		GWDCPCOL_ParametersManager.fWD_listeExhaustiveParametres_Alimenter();
		
	}
	
	
	/**
	 * Alimente la liste exhaustive des paramètres du système avec leurs valeurs par défaut
	 */
	
	public static void fWD_listeExhaustiveParametres_Alimenter()
	{
		GWDCPCOL_ParametersManager.initExecProcGlobale("ListeExhaustiveParametres_Alimenter");
		try
		{
			
			//minutes
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("capture_periode_minutes").setValeur("5");
			//minutes
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("capture_timeout_minutes").setValeur("2");
			// Defaults are kept as text, because fWD_parametresCreer writes them unchanged into
			// new rows and conversion to numbers happens only after they are read back.
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("drawing_type").setValeur("4");
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("zoom").setValeur("3");
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("gps_provider").setValeur("1");
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("altitude").setValeur("0");
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("direction").setValeur("0");
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("vitesse").setValeur("0");
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("energy").setValeur("2");
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("precision").setValeur("2");
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("display_markers").setValeur("1");
			GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres.get("default_language").setValeur("1");
			
			
			
		}
		finally
		{
			GWDCPCOL_ParametersManager.finExecProcGlobale();
		}
		
	}
	
	
	/**
	 * ParametreInsertSiInexistant<BR>
	 * Insertion du paramètre s'il n'existe pas dans la table des paramètres
	 * @param wd_param_cUnParametre (GWDCST_UnParametre) 
	 *
	 */
	public static void fWD_parametreInsertSiInexistant(WDObjet wd_param_cUnParametre)
	{
		GWDCPCOL_ParametersManager.initExecProcGlobale("ParametreInsertSiInexistant");
		try
		{
			
			wd_param_cUnParametre=WDParametre.traiterParametreClasse(wd_param_cUnParametre,1,false,GWDCST_UnParametre.class,36);
			
			GWDCST_UnParametre wd_local_UnParametre=(GWDCST_UnParametre) wd_param_cUnParametre.getValeur();
			
			
			// The key is the only filter given to req_unparametre.
			WDAPIHF.getFichierSansCasseNiAccent("req_unparametre").getRubriqueSansCasseNiAccent("paramparamkey").setValeur(wd_local_UnParametre.mWD_sKey);
			
			// If the query fails, a dialog names the key and no insert is attempted.
			if(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_unparametre")).opEgal(false))
			{
				WDAPIDialogue.info(new WDChaineU("La lecture du paramètre ").opPlus(wd_local_UnParametre.mWD_sKey).opPlus(" a échoué.").getString());
			}
			else
			{
				// Only zero matching rows triggers the insert, so a value already stored in the
				// database is never replaced by its default.
				if(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_unparametre")).opEgal(0))
				{
					
					WDAPIHF.getFichierSansCasseNiAccent("req_unparametreinsert").getRubriqueSansCasseNiAccent("paramkeyname").setValeur(wd_local_UnParametre.mWD_sKey);
					
					WDAPIHF.getFichierSansCasseNiAccent("req_unparametreinsert").getRubriqueSansCasseNiAccent("paramvalue").setValeur(wd_local_UnParametre.mWD_sDefaultValue);
					
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_unparametreinsert"));
				}
				
			}
			
			
		}
		finally
		{
			GWDCPCOL_ParametersManager.finExecProcGlobale();
		}
		
		
		
	}
	
	
	/**
	 * Crée en BDD chaque paramètre de la liste exhaustive qui n'y existe pas encore
	 *
	 */
	public static void fWD_parametresCreer()
	{
		// One parameter object is reused for every key; its key and default value are overwritten
		// on each pass before the insert check.
		WDObjet wd_local_oParametre=new GWDCST_UnParametre();
		WDObjet wd_local_sKey=new WDChaineU();
		WDObjet wd_local_sValue=new WDChaineU();
		
		
		GWDCPCOL_ParametersManager.initExecProcGlobale("ParametresCreer");
		try
		{
			
			//Parcours de la liste exhaustive des paramètres (clé et valeur par défaut)
			IWDParcours parcours=null;
			try
			{
				// wd_local_sKey receives each entry's key, and the entry's default value is read
				// through getVariableParcours.
				parcours=WDParcoursFactory.pourTout(GWDCPCOL_ParametersManager.vWD_gtabListeExhaustiveDesParametres,wd_local_sValue,wd_local_sKey,null,null,2);
				
				while(parcours.testParcours())
				{
					
					
					((GWDCST_UnParametre) wd_local_oParametre.getValeur()).mWD_sKey.setValeur(wd_local_sKey);
					((GWDCST_UnParametre) wd_local_oParametre.getValeur()).mWD_sDefaultValue.setValeur(parcours.getVariableParcours());
					GWDCPCOL_ParametersManager.fWD_parametreInsertSiInexistant(wd_local_oParametre);
				}
				
			}
			finally
			{
				
				// Ends the iteration in the finally block, so it is released even if an insert
				// check throws.
				if(parcours!=null)
				{
					parcours.finParcours();
				}
				
			}
		}
		finally
		{
			GWDCPCOL_ParametersManager.finExecProcGlobale();
		}
		
	}
	
	
	
	/**
	 * Lit tous les paramètres de la BDD dans gtaLesParametresLus
	 *
	 */
	public static void fWD_parametresLecture()
	{
		IWDParcours parcours=null;
		GWDCPCOL_ParametersManager.initExecProcGlobale("ParametresLecture");
		try
		{
			
			// On failure a dialog is shown and vWD_gtaLesParametresLus keeps whatever it held
			// before.
			if(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_lesparametres")).opEgal(false))
			{
				WDAPIDialogue.info("Les lecture des paramètres a échoué.");
				
			}
			else
			{
				
				try
				{
					parcours=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_lesparametres"),null,true);
					
					while(parcours.testParcours())
					{
						
						// Each row stores its value under its key name. If a key name appears
						// twice, the later row wins, and keys absent from the result keep any
						// earlier entry.
						GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get(WDAPIHF.getFichierSansCasseNiAccent("req_lesparametres").getRubriqueSansCasseNiAccent("keyname")).setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_lesparametres").getRubriqueSansCasseNiAccent("value"));
						
					}
					
				}
				finally
				{
					
					if(parcours!=null)
					{
						parcours.finParcours();
					}
					
				}
				
			}
			
			
		}
		finally
		{
			GWDCPCOL_ParametersManager.finExecProcGlobale();
		}
		
		
	}
	
	
	/**
	 * La méthode appelée pour récupérer tous les paramètres existants depuis la BDD
	 *
	 */
	public static void fWD_parametresRecuperation()
	{
		GWDCPCOL_ParametersManager.initExecProcGlobale("ParametresRecuperation");
		try
		{
			
			// Order matters: rows must exist before they are read, and conversion works only from
			// the raw values that the read step fills.
			GWDCPCOL_ParametersManager.fWD_parametresCreer();
			GWDCPCOL_ParametersManager.fWD_parametresLecture();
			GWDCPCOL_ParametersManager.fWD_parametresConvertirEnValeursVraies();
			
			
		}
		finally
		{
			GWDCPCOL_ParametersManager.finExecProcGlobale();
		}
		
	}
	
	
	/**
	 * ParametresConvertirEnValeursVraies<BR>
	 * Depuis gtaLesParametresLus, crée dans gtaParametresValeurVraies les valeurs exploitables des paramètres
	 *
	 */
	public static void fWD_parametresConvertirEnValeursVraies()
	{
				
		GWDCPCOL_ParametersManager.initExecProcGlobale("ParametresConvertirEnValeursVraies");
		try
		{
			
			// val turns the stored text into a number.
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("drawing_type").setValeur(WDAPIChaine.val(GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("drawing_type")));
			
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("capture_periode_minutes").setValeur(WDAPIChaine.val(GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("capture_periode_minutes")));
			
			// The read value is multiplied by 10, so the default "2" becomes 20.
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("capture_timeout_minutes").setValeur(WDAPIChaine.val(GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("capture_timeout_minutes")).opMult(10));
			
			// Zoom codes map 1→1, 2→7, 3→14, 4→21, so the default "3" gives 14; any other text
			// leaves the converted entry unassigned by this call.
			WDObjet wd_local_sValue=GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("zoom");
			if(wd_local_sValue.opEgal("1"))
			{
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("zoom").setValeur(1);
			}
			else if(wd_local_sValue.opEgal("2"))
			{
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("zoom").setValeur(7);
			}
			else if(wd_local_sValue.opEgal("3"))
			{
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("zoom").setValeur(14);
			}
			else if(wd_local_sValue.opEgal("4"))
			{
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("zoom").setValeur(21);
			}
			
			wd_local_sValue=GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("gps_provider");
			if(wd_local_sValue.opEgal("1"))
			{
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("gps_provider").setValeur(1);
			}
			else if(wd_local_sValue.opEgal("2"))
			{
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("gps_provider").setValeur(2);
			}
			else if(wd_local_sValue.opEgal("3"))
			{
				// Provider code "3" is stored as 4, which gives the values 1, 2 or 4 expected by
				// fWD_gpsInitialiser; other text leaves the entry unassigned.
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("gps_provider").setValeur(4);
			}
			
			// Altitude, direction and speed are converted directly; together with energy and
			// precision they are summed into the GPS criteria in fWD_gpsInitialiser.
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("altitude").setValeur(WDAPIChaine.val(GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("altitude")));
			
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("direction").setValeur(WDAPIChaine.val(GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("direction")));
			
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("vitesse").setValeur(WDAPIChaine.val(GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("vitesse")));
			
			// Energy codes map 1→32, 2→64, 3→128, so the default "2" gives 64.
			wd_local_sValue=GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("energy");
			if(wd_local_sValue.opEgal("1"))
			{
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("energy").setValeur(32);
			}
			else if(wd_local_sValue.opEgal("2"))
			{
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("energy").setValeur(64);
			}
			else if(wd_local_sValue.opEgal("3"))
			{
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("energy").setValeur(128);
			}
			
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("precision").setValeur(WDAPIChaine.val(GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("precision")));
			
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("display_markers").setValeur(WDAPIChaine.val(GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("display_markers")));
			
			// Language codes map 1→3 and 2→5; any other text leaves the entry unassigned.
			wd_local_sValue=GWDCPCOL_ParametersManager.vWD_gtaLesParametresLus.get("default_language");
			if(wd_local_sValue.opEgal("1"))
			{
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("default_language").setValeur(3);
			}
			else if(wd_local_sValue.opEgal("2"))
			{
				GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("default_language").setValeur(5);
			}	
		}
		finally
		{
			GWDCPCOL_ParametersManager.finExecProcGlobale();
		}
		
		
	}
	
	
	/**
	 * Only the value goes through parameter handling; the key is used as passed. Neither array is
	 * changed here, so the new value shows only after fWD_parametresLecture and
	 * fWD_parametresConvertirEnValeursVraies run again.
	 */
	public static void fWD_parametreUpdate(	WDObjet wd_param_sKey,WDObjet wd_param_sValue)
	{
		GWDCPCOL_ParametersManager.initExecProcGlobale("ParametreUpdate");
		try
		{
			
			wd_param_sValue=WDParametre.traiterParametre(wd_param_sValue,2,false,16);
			
			
			WDAPIHF.getFichierSansCasseNiAccent("req_parametreupdate").getRubriqueSansCasseNiAccent("paramkeyname").setValeur(wd_param_sKey);
			
			WDAPIHF.getFichierSansCasseNiAccent("req_parametreupdate").getRubriqueSansCasseNiAccent("paramvalue").setValeur(wd_param_sValue);
			
			
			// A failed update shows a dialog and is not retried.
			if(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_parametreupdate")).opEgal(false))
			{
				WDAPIDialogue.info("L\'Update sur le paramètre, a échoué.");
			}
			
			
			
		}
		finally
		{
			GWDCPCOL_ParametersManager.finExecProcGlobale();
		}
		
		
		
	}
	
}
