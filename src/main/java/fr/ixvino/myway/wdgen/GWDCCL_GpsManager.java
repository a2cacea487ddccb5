/*
 * Drives one GPS capture session for a trip: it sets up the GPS from the converted settings,
 * follows GPS state changes, and writes each position it receives into the database under the trip
 * ID. fWD_gpsInitialiser reads the provider and criteria from
 * GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies, calls the state handler once if the
 * GPS is on, and then registers that handler as the state-change callback. fWD__GpsStateChange
 * keeps the last state in a field and updates a readable description. For states 1 and 5 it also
 * starts periodic tracking, which calls fWD__positionInsert. fWD_captureStop ends GPS use, and
 * each step is logged in the capture window.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.api.WDCOM.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDDateHeure;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.poo.WDClasse;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

/**	
 * Wx Classe GpsManager
 */
 
class GWDCCL_GpsManager extends WDClasse
{
	/**
	 * Last state code accepted by fWD__GpsStateChange; each new code is compared to it so that
	 * repeated notifications are dropped.
	 */
	private WDObjet mWD_m_nCurrentGpsState=new WDEntier();
	private WDObjet mWD_m_sCurrentGpsStateDescription=new WDChaineU();
	/**
	 * Written into the trip ID column of every position row inserted by fWD__positionInsert.
	 */
	private WDObjet mWD_m_sTripID=new WDChaineU();
	private WDObjet mWD_m_nPeriodicityMinutes=new WDEntier();
	/**
	 * Same period as mWD_m_nPeriodicityMinutes, in the unit that gpsSuitDeplacement is given.
	 */
	private WDObjet mWD_m_nPeriodicityCentiemesSeconde=new WDEntier();
	private WDObjet mWD_m_nTimeout=new WDEntier();
	
	/**
	 * Constructeur de class GpsManager
	 */
	
	public GWDCCL_GpsManager(	WDObjet wd_param_sTripID,WDObjet wd_param_nPeriodicity,WDObjet wd_param_nTimeout)
	{
		// Paired with finExecConstructeurClasse in the finally block, so the framework's
		// bookkeeping is closed even if a parameter step throws.
		initExecConstructeurClasse();
		try
		{
			
			// Each argument goes through the framework's parameter handling, with its position 1
			// to 3, before its value is copied into a field.
			wd_param_sTripID=WDParametre.traiterParametre(wd_param_sTripID,1,false,16);
			wd_param_nPeriodicity=WDParametre.traiterParametre(wd_param_nPeriodicity,2,false,8);
			wd_param_nTimeout=WDParametre.traiterParametre(wd_param_nTimeout,3,false,8);
			mWD_m_sTripID.setValeur(wd_param_sTripID);
			// Example: a period of 5 minutes is stored here as 5 and below as 5 × 60 × 100 =
			// 30000.
			mWD_m_nPeriodicityMinutes.setValeur(wd_param_nPeriodicity);
			//Periodicity converted from minutes to hundredths of a second
			mWD_m_nPeriodicityCentiemesSeconde.setValeur(wd_param_nPeriodicity.opMult(60).opMult(100));
			mWD_m_nTimeout.setValeur(wd_param_nTimeout);
			// Starting at 0 means the first real state handed to fWD__GpsStateChange differs from
			// it, since that method handles codes 1 to 5, so it is processed rather than dropped
			// as a repeat.
			mWD_m_nCurrentGpsState.setValeur(0);
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	
	/**
	 * Recherche d'un membre de la classe GpsManager à partir d'un nom
	 */
	protected WDObjet getMembreByName(String strNomMembre)
	{
		// Only these lowercase names are matched here; any other name is resolved by the parent
		// class.
		if(strNomMembre.equals("m_ncurrentgpsstate"))
		{
			return mWD_m_nCurrentGpsState;
		}
		else if(strNomMembre.equals("m_scurrentgpsstatedescription"))
		{
			return mWD_m_sCurrentGpsStateDescription;
		}
		else if(strNomMembre.equals("m_stripid"))
		{
			return mWD_m_sTripID;
		}
		else if(strNomMembre.equals("m_nperiodicityminutes"))
		{
			return mWD_m_nPeriodicityMinutes;
		}
		else if(strNomMembre.equals("m_nperiodicitycentiemesseconde"))
		{
			return mWD_m_nPeriodicityCentiemesSeconde;
		}
		else if(strNomMembre.equals("m_ntimeout"))
		{
			return mWD_m_nTimeout;
		}
		else
		{
			return super.getMembreByName(strNomMembre);
		}
		
	}
	/**
	 * Recherche dynamique d'un membre de la classe GpsManager à partir d'un index
	 */
	protected boolean getMembreByIndex(int indexMembre,Membre membre)
	{
		boolean statutRetour = true;
		
		// Indexes 0 to 5 are this class's six members; higher indexes are shifted down by six for
		// the parent, so index 6 here is the parent's index 0.
		switch(indexMembre){
			case 0:
					membre.m_refMembre=mWD_m_nCurrentGpsState;
					membre.m_strNomMembre="mWD_m_nCurrentGpsState";
					membre.m_bStatique=false;
			break;
			case 1:
					membre.m_refMembre=mWD_m_sCurrentGpsStateDescription;
					membre.m_strNomMembre="mWD_m_sCurrentGpsStateDescription";
					membre.m_bStatique=false;
			break;
			case 2:
					membre.m_refMembre=mWD_m_sTripID;
					membre.m_strNomMembre="mWD_m_sTripID";
					membre.m_bStatique=false;
			break;
			case 3:
					membre.m_refMembre=mWD_m_nPeriodicityMinutes;
					membre.m_strNomMembre="mWD_m_nPeriodicityMinutes";
					membre.m_bStatique=false;
			break;
			case 4:
					membre.m_refMembre=mWD_m_nPeriodicityCentiemesSeconde;
					membre.m_strNomMembre="mWD_m_nPeriodicityCentiemesSeconde";
					membre.m_bStatique=false;
			break;
			case 5:
					membre.m_refMembre=mWD_m_nTimeout;
					membre.m_strNomMembre="mWD_m_nTimeout";
					membre.m_bStatique=false;
			break;
			default:
			{
				statutRetour=super.getMembreByIndex(indexMembre-6,membre);
			}
				
		}
		
		
		return statutRetour;
	}
	/**
	 * Destructeur de class GpsManager
	 */
	 
	protected void destructeur()
	{
	}
	
	
	
	/**
	 * Needs vWD_gtaParametresValeurVraies already converted, for example by
	 * fWD_parametresRecuperation, because the provider and all five criteria keys are read from
	 * it.
	 */
	public void fWD_gpsInitialiser()
	{
		WDObjet wd_local_nGpsProvider=new WDEntier();
		WDObjet wd_local_nCritereGPS=new WDEntier();
		
		
		this.initExecMethodeClasse("GpsInitialiser");
		try
		{
			
			//Set the GPS provider (1, 2 or 4)
			wd_local_nGpsProvider.setValeur(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("gps_provider"));
			//Criteria
			wd_local_nCritereGPS.setValeur(	GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("altitude").opPlus(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("direction")).opPlus(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("vitesse")).opPlus(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("energy")).opPlus(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("precision")));
			
			// Worked example with the built-in defaults: provider 1, and criteria 0 + 0 + 0 + 64 +
			// 2 = 66, where energy "2" converts to 64 and precision "2" stays 2.
			WDAPIGPS.gpsInitParametre(wd_local_nGpsProvider.getInt(),wd_local_nCritereGPS.getInt());
			//Simple affichage LOG
			GWDPGPS_Tracker.ms_Project.getFEN_GPSCapture().fWD_logAjoute(new WDChaineU("Périodicité: ").opPlus(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("capture_periode_minutes")).opPlus(" mn"));
			GWDPGPS_Tracker.ms_Project.getFEN_GPSCapture().fWD_logAjoute(new WDChaineU("Time out:: ").opPlus(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("capture_timeout_minutes")).opPlus(" mn"));
			
			
			
			// Only state 1 leads to the immediate handler call; any other state is just logged,
			// and the callback registration below runs in both branches, so later changes still
			// reach the handler.
			if(WDAPIGPS.gpsEtat().opDiff(1))
			{
				//GPS Désactivé
				GWDPGPS_Tracker.ms_Project.getFEN_GPSCapture().fWD_logAjoute(new WDChaineU("Le GPS est désactivé.\r\nVeuillez l\'activer."));
				
			}
			else
			{
				
				//GPS Activé on continue
				GWDPGPS_Tracker.ms_Project.getFEN_GPSCapture().fWD_logAjoute(new WDChaineU("Démarrage des captures GPS..."));
				
				//Appel direct de _GpsStateChange avec l'état courant
				this.fWD__GpsStateChange(WDAPIGPS.gpsEtat());
				
			}
			
			
			
			//Enregistre _GpsStateChange comme callback appelée à chaque changement d'état du GPS
			WDAPIGPS.gpsEtat(new WDChaineU("GWDCCL_GpsManager.fWD__GpsStateChange"));
			
		}
		finally
		{
			this.finExecMethodeClasse();
		}
		
	}
	
	
	/**
	 * Repeated codes return at once. Codes 1 and 5 start periodic tracking, while codes 2 to 4
	 * only change the description. Any other code is stored but keeps the previous description. In
	 * every case that is not a repeat, the window title is refreshed afterwards.
	 */
	public void fWD__GpsStateChange(WDObjet wd_param_nState)
	{
		this.initExecMethodeClasse("_GpsStateChange");
		try
		{
			
			// The early return below still runs finExecMethodeClasse through the finally block.
			wd_param_nState=WDParametre.traiterParametre(wd_param_nState,1,false,8);
			
			if(this.mWD_m_nCurrentGpsState.opEgal(wd_param_nState))
			{
				//No change of state
				return ;
			}
			//STATE CHANGE
			this.mWD_m_nCurrentGpsState.setValeur(wd_param_nState);
			// Tracking uses the period in hundredths of a second, for example 30000 for a 5-minute
			// setting.
			if(wd_param_nState.opEgal(1))
			{
				
				//GPS ON
				this.mWD_m_sCurrentGpsStateDescription.setValeur("GPS Activé");
				//Suivi des déplacements : _positionInsert est appelée à chaque période
				WDAPIGPS.gpsSuitDeplacement(new WDChaineU("GWDCCL_GpsManager.fWD__positionInsert"),this.mWD_m_nPeriodicityCentiemesSeconde.getInt());
				
			}
			else if(wd_param_nState.opEgal(2))
			{
				
				//GPS DISABLED
				this.mWD_m_sCurrentGpsStateDescription.setValeur("GPS Désactivé");
				
			}
			else if(wd_param_nState.opEgal(3))
			{
				//GPS HORS SERVICE
				this.mWD_m_sCurrentGpsStateDescription.setValeur("GPS hors-service");
			}
			else if(wd_param_nState.opEgal(4))
			{
				this.mWD_m_sCurrentGpsStateDescription.setValeur("GPS Indisponible");
			}
			else if(wd_param_nState.opEgal(5))
			{
				this.mWD_m_sCurrentGpsStateDescription.setValeur("GPS disponible");
				//Suivi des déplacements : _positionInsert est appelée à chaque période
				WDAPIGPS.gpsSuitDeplacement(new WDChaineU("GWDCCL_GpsManager.fWD__positionInsert"),this.mWD_m_nPeriodicityCentiemesSeconde.getInt());
			}
			
			//Modifie le status du GPS dans la fiche
			GWDPGPS_Tracker.ms_Project.getFEN_GPSCapture().fWD_titre_Refresh_B(this.mWD_m_sCurrentGpsStateDescription);
			
			
			
		}
		finally
		{
			this.finExecMethodeClasse();
		}
		
	}
	
	
	
	/**
	 * Callback de gpsSuitDeplacement : enregistre la position reçue dans la BDD
	 *
	 * @param wd_param_oPosition position GPS (GeoPosition)
	 *
	 */
	public void fWD__positionInsert(WDObjet wd_param_oPosition)
	{
		// One timestamp is taken per call and used both for the database column and for the log
		// line, so the two always match.
		WDObjet wd_local_dtHorodatage=new WDDateHeure();
		WDObjet wd_local_sHorodatage=new WDChaineU();
		
		
		this.initExecMethodeClasse("_positionInsert");
		try
		{
			
			// The argument is handled as a WDGeoPosition, since latitude, longitude and the
			// validity flags are read from it as properties.
			wd_param_oPosition=WDParametre.traiterParametreClasse(wd_param_oPosition,1,false,WDGeoPosition.class,111);
			
			// Latitude, longitude, the timestamp and the trip ID are set on every call; speed,
			// altitude and direction are set only when the position marks them valid.
			wd_local_dtHorodatage.setValeur(WDAPIDate.dateHeureSys());
			//Horodatage (table)
			wd_local_sHorodatage.setValeur(GWDCPCOL_ProceduresGlobales.fWD_getHorodatageEnClair(wd_local_dtHorodatage));
			//ecriture dans req_position_insert
			WDAPIHF.getFichierSansCasseNiAccent("req_position_insert").getRubriqueSansCasseNiAccent("paramlatitude").setValeur(wd_param_oPosition.getProp(EWDPropriete.PROP_LATITUDE));
			WDAPIHF.getFichierSansCasseNiAccent("req_position_insert").getRubriqueSansCasseNiAccent("paramlongitude").setValeur(wd_param_oPosition.getProp(EWDPropriete.PROP_LONGITUDE));
			WDAPIHF.getFichierSansCasseNiAccent("req_position_insert").getRubriqueSansCasseNiAccent("paramcreationstamp").setValeur(wd_local_dtHorodatage);
			WDAPIHF.getFichierSansCasseNiAccent("req_position_insert").getRubriqueSansCasseNiAccent("paramtripid").setValeur(this.mWD_m_sTripID);
			
			
			
			
			//Ajout des infos seulement si elles sont valides
			
			//Vitesse
			if(wd_param_oPosition.getProp(EWDPropriete.PROP_VITESSEVALIDE).getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_position_insert").getRubriqueSansCasseNiAccent("paramvitesse").setValeur(wd_param_oPosition.getProp(EWDPropriete.PROP_VITESSE));
			}
			
			
			
			//Altitude
			if(wd_param_oPosition.getProp(EWDPropriete.PROP_ALTITUDEVALIDE).getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_position_insert").getRubriqueSansCasseNiAccent("paramaltitude").setValeur(wd_param_oPosition.getProp(EWDPropriete.PROP_ALTITUDE));
			}
			
			
			
			//Direction
			if(wd_param_oPosition.getProp(EWDPropriete.PROP_DIRECTIONVALIDE).getBoolean())
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_position_insert").getRubriqueSansCasseNiAccent("paramdirection").setValeur(wd_param_oPosition.getProp(EWDPropriete.PROP_DIRECTION));
			}
			
			
			//Insertion en BDD
			if(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_position_insert")).opEgal(false))
			{
				//Échec de l'insertion
				GWDPGPS_Tracker.ms_Project.getFEN_GPSCapture().fWD_logAjoute(new WDChaineU("L\'insertion de la position GPS a échoué."));
				
			}
			else
			{
				// The success line starts with the readable timestamp from
				// fWD_getHorodatageEnClair.
				GWDPGPS_Tracker.ms_Project.getFEN_GPSCapture().fWD_logAjoute(wd_local_sHorodatage.opPlus(": Position enregistrée."));
				
			}
			
			
		}
		finally
		{
			this.finExecMethodeClasse();
		}
	}
	
	
	public void fWD_captureStop()
	{
		this.initExecMethodeClasse("CaptureStop");
		try
		{
			
			// Ends GPS use through the framework; mWD_m_nCurrentGpsState keeps its last value, so
			// a later fWD__GpsStateChange with that same code is treated as a repeat.
			WDAPIGPS.gpsTermine();
			GWDPGPS_Tracker.ms_Project.getFEN_GPSCapture().fWD_logAjoute(new WDChaineU("Fin de la capture."));
			
			
		}
		finally
		{
			this.finExecMethodeClasse();
		}
		
	}
	
	
	
	public WDObjet fWD_getTripID()
	{
		this.initExecMethodeClasse("getTripID");
		try
		{
			// Returns the member object itself; finExecMethodeClasse runs after the return value
			// has been taken.
			return this.mWD_m_sTripID;
		}
		finally
		{
			this.finExecMethodeClasse();
		}
		
		
	}
	
	
	
	
	public WDObjet fWD_getCurrentGpsStateDescription()
	{
		this.initExecMethodeClasse("getCurrentGpsStateDescription");
		try
		{
			return this.mWD_m_sCurrentGpsStateDescription;
		}
		finally
		{
			this.finExecMethodeClasse();
		}
		
	}
	
}
