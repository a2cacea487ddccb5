/*
 * Shows the recorded trips in a looper filled from query req_tripall and lets the user view, map,
 * rename, delete, create or wipe trips from the main menu. Selecting a row stores that row's
 * position in the window global gnLastSelectedIndex. The trip actions read it to find the ID or
 * name of the target row. After each change, and whenever the window gains focus,
 * fWD_listParcours_Rebuild reloads the rows and then redraws the check marks from that index.
 * Renaming takes two steps: fWD_tripRename_A opens a child window, and that window's closing event
 * passes the returned name to fWD_tripRename_B.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.ihm.WDActionBar;
import fr.pcsoft.wdjava.framework.ihm.WDChampImage;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.ihm.qh;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

/**
 * Window object for the trip list; the Android activity reaches the single instance held by the
 * project through WDActiviteFenetre.
 */
public class GWDFFEN_TripList extends WDFenetre
{
	public GWDActionBar mWD_ActionBar;
	public GWDZR_TripList mWD_ZR_TripList;
	public GWDM_Menu mWD__Menu;
	/**
	 * Row number of the last selected trip, shared by the selection handler, the check-mark redraw
	 * and the menu actions. It holds the unallocated-variable reference until declarerGlobale
	 * replaces it with an integer. Code in this window treats a value of 0 as no trip selected.
	 */
	public WDObjet vWD_gnLastSelectedIndex = WDVarNonAllouee.ref;
	
	/**
	 * Opens the trip detail window as a child, passing the ATT_TripID attribute and the
	 * LIB_TripName control of the looper's current row. It runs from a click on a row's IMG_Puce
	 * image, so it uses the current row rather than the row stored in gnLastSelectedIndex.
	 */
	public void fWD_tripDetailAfficher() {
		// Every procedure here pairs initExecProcLocale with finExecProcLocale in a finally block,
		// so the framework's procedure context is closed even when the body throws.
		initExecProcLocale("tripDetailAfficher");
		try
		{
			WDAPIFenetre.ouvreFille(GWDPGPS_Tracker.ms_Project.mWD_FEN_TripDetail, new WDObjet[] {
					mWD_ZR_TripList.mWD_ATT_TripID, mWD_ZR_TripList.getElement("LIB_TripName"), });
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * First half of renaming: opens FEN_NewTripName as a child with the selected row's current
	 * name as its parameter. The new name arrives later through fermetureFenetreFille, which hands
	 * it to fWD_tripRename_B. The caller must make sure gnLastSelectedIndex is not 0; the Rename
	 * menu option checks this before calling.
	 */
	public void fWD_tripRename_A() {
		initExecProcLocale("tripRename_A");
		try
		{
			WDAPIFenetre.ouvreFille(GWDPGPS_Tracker.ms_Project.mWD_FEN_NewTripName, new WDObjet[] {
					mWD_ZR_TripList.get(vWD_gnLastSelectedIndex).get("ATT_TripName"), });
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Asks for confirmation and, on a yes, deletes the selected trip through the global procedure.
	 * The list is then rebuilt whether or not anything was deleted. The check that a trip is
	 * selected is done by the Delete menu option, not here.
	 */
	public void fWD_tripDelete() {
		initExecProcLocale("tripDelete");
		try
		{
			// ouiNon returns 1 for yes. The question joins the translated prefix with the row's
			// trip name followed by " ?".
			if (WDAPIDialogue.ouiNon(new WDEntier(0), new String[] {
					WDChaineMultilangue.getString("Voulez-vous supprimer le parcours ", "Do you want to delete the trip "),
					mWD_ZR_TripList.get(vWD_gnLastSelectedIndex).get("ATT_TripName").opPlus(" ?").getString(), })
					.opEgal(1))
			{
				// The trip is identified by its ATT_TripID attribute, read from the stored row
				// before the list is reloaded.
				GWDCPCOL_ProceduresGlobales.fWD_tripDelete_perform(mWD_ZR_TripList.get(vWD_gnLastSelectedIndex)
						.get("ATT_TripID"));
			}
			// gnLastSelectedIndex is not changed here. If the deleted trip was the last row, the
			// clamp in fWD_coches_MiseAJour brings the index back within the new row count.
			fWD_listParcours_Rebuild();
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Second half of renaming, called from fermetureFenetreFille with the value that the rename
	 * window returned.
	 */
	public void fWD_tripRename_B(WDObjet nouveauNom) {
		initExecProcLocale("tripRename_B");
		try
		{
			// The incoming value goes through the framework's parameter handling before it is
			// used.
			nouveauNom = WDParametre.traiterParametre(nouveauNom, 1, false, 16);
			
			// An empty name skips the rename entirely, because && stops before
			// fWD_tripRename_perform is called. The failure message appears only when the name is
			// not empty and the rename procedure returns false.
			if (nouveauNom
					.opDiff("")
					&& GWDCPCOL_ProceduresGlobales.fWD_tripRename_perform(
							mWD_ZR_TripList.get(vWD_gnLastSelectedIndex).get("ATT_TripID"), nouveauNom).opEgal(false))
			{
				WDAPIDialogue.info(WDChaineMultilangue.getString("Le renommage du parcours a échoué.",
						"Trip renaming has failed."));
			}
			// The list is rebuilt in every case, so a successful rename shows the new name at
			// once.
			fWD_listParcours_Rebuild();
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Redraws the check marks from gnLastSelectedIndex. It first deselects every row and clears
	 * its ATT_Coche, then selects and checks the remembered row, if there is one. ATT_Coche drives
	 * the visibility of IMG_Coche, so this is what shows or hides the check image on each row.
	 */
	public void fWD_coches_MiseAJour() {
		initExecProcLocale("coches_MiseAJour");
		try
		{
			// With no rows nothing is touched, and gnLastSelectedIndex keeps its previous value.
			if (mWD_ZR_TripList.getOccurrence().opSup(0))
			{
				{
					IWDParcours parcours=null;
					try {
						// The traversal visits each row in turn. finParcours in the finally block
						// ends it even if updating a row throws.
						parcours=WDParcoursChamp.pourTout(mWD_ZR_TripList,2);
						while(parcours.testParcours()) {
							mWD_ZR_TripList.get((mWD_ZR_TripList)).setSelectionnee(false);
							mWD_ZR_TripList.mWD_ATT_Coche.setValeur(false);
						}
					}
					finally{
						if (parcours!=null){
							parcours.finParcours();
						}
					}
				}
				// An index of 0 means no trip is chosen, so all rows stay unchecked.
				if (vWD_gnLastSelectedIndex.opSup(0))
				{
					// Clamps to the last row when rows were removed. For example, index 5 with 3
					// rows left becomes 3, and the global itself is overwritten, so later actions
					// use row 3.
					if (vWD_gnLastSelectedIndex.opSup(mWD_ZR_TripList.getOccurrence()))
					{
						vWD_gnLastSelectedIndex.setValeur(mWD_ZR_TripList.getOccurrence());
					}
					// Both the row selection and ATT_Coche are set, so the highlighted row and the
					// visible check image agree.
					mWD_ZR_TripList.get(vWD_gnLastSelectedIndex).setSelectionnee(true);
					mWD_ZR_TripList.get(vWD_gnLastSelectedIndex).get("ATT_Coche").setValeur(true);
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Opens the GPS capture window as a sister rather than a child, so its closing never reaches
	 * fermetureFenetreFille. A trip recorded there appears in this list through the rebuild in
	 * priseDeFocus.
	 */
	public void fWD_tripNew() {
		initExecProcLocale("tripNew");
		try
		{
			WDAPIFenetre.ouvreSoeur(GWDPGPS_Tracker.ms_Project.mWD_FEN_GPSCapture);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Reloads the looper by asking it to re-execute its source query req_tripall, so the rows
	 * match the current data files.
	 */
	public void fWD_tripRefresh() {
		initExecProcLocale("tripRefresh");
		try
		{
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_TripList, new WDChaineU("Reexecute"));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Common refresh used after every change. The reload must come first because
	 * fWD_coches_MiseAJour checks the stored index against the row count, and that count is only
	 * right once the rows have been read again.
	 */
	public void fWD_listParcours_Rebuild() {
		initExecProcLocale("listParcours_Rebuild");
		try
		{
			this.fWD_tripRefresh();
			this.fWD_coches_MiseAJour();
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Only a 0 index is refused. The map receives the ID attribute of the row held in
	 * gnLastSelectedIndex, the checked trip.
	 */
	public void fWD_carteAffiche() {
		initExecProcLocale("carteAffiche");
		try
		{
			// Any non-zero index is used as a row number here. It stays within the row count only
			// through the clamp in fWD_coches_MiseAJour.
			if (vWD_gnLastSelectedIndex.opEgal(0))
			{
				WDAPIDialogue.info(WDChaineMultilangue.getString("Aucun parcours n'est sélectionné.",
						"No trip is selected."));
			}
			else
			{
				// The map opens as a sister window, so its closing does not pass through
				// fermetureFenetreFille.
				WDAPIFenetre.ouvreSoeur(GWDPGPS_Tracker.ms_Project.mWD_FEN_Map, new WDObjet[] {
						mWD_ZR_TripList.get(vWD_gnLastSelectedIndex).get("ATT_TripID"), });
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Wipes all stored data after a yes. The position query runs before the trip query, and the
	 * list is rebuilt whether or not the user confirmed.
	 */
	public void fWD_resetPerform() {
		initExecProcLocale("resetPerform");
		try
		{
			if (WDAPIDialogue.ouiNon(
					WDChaineMultilangue.getString("Voulez-vous  effacer tous les parcours ?", "Do you want to delete all trips ?"))
					.opEgal(1))
			{
				// Each query is looked up by name, ignoring case and accents, and run directly.
				// Nothing here checks the result of either query.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_positiondeleteall"));
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tripdeleteall"));
			}
			fWD_listParcours_Rebuild();
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Runs before the window's other code and sets up state that the rest of the window relies on.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_tabParam)
	{
		// Replaces the unallocated reference with an integer. Every read of the index in this
		// window depends on this having run first.
		vWD_gnLastSelectedIndex = new WDEntier();
		// Registering the variable under the name gnLastSelectedIndex lets the framework reach it
		// by name as a window global.
		ajouterVariableGlobale("gnLastSelectedIndex", vWD_gnLastSelectedIndex);
		// Creates any data files that do not exist yet, with * standing for all of them, so the
		// looper's query and the reset queries have files to work on.
		WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
	}
	/**
	 * Runs once the window is built. The check marks are drawn, the stored parameters are loaded,
	 * the default language from those parameters is applied, and the title is then prefixed.
	 */
	@Override
	public void init()
	{
		super.init();
		fWD_coches_MiseAJour();
		// Parameters must be loaded before the next statement reads default_language from
		// gtaParametresValeurVraies.
		GWDCPCOL_ParametersManager.fWD_parametresRecuperation();
		GWDCPCOL_ProceduresGlobales.fWD_language_Change(
                            GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("default_language"));            
        // Puts MY WAY: in front of the title already set. For example, Trips becomes MY WAY:
        // Trips.
        WDContexte.getMoiMeme().setTitre(new WDChaineU("MY WAY: ").opPlus(WDContexte.getMoiMeme().getTitre()).getString());
        
	}
	/**
	 * Each time the window gains focus the list is rebuilt, so trips added, renamed or deleted
	 * from other windows appear on return. This handler runs only because activerEcoute registers
	 * a focus listener.
	 */
	@Override
	public void priseDeFocus()
	{
		super.priseDeFocus();
		this.fWD_listParcours_Rebuild();
	}
	/**
	 * Called when any child window closes, including the trip detail window. Only a child named
	 * FEN_NewTripName leads to a rename.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		if (WDContexte.getMaFenetreFille().getNom().opEgal("FEN_NewTripName"))
		{
			// The child's returned value is copied into a new string object, which is then passed
			// to fWD_tripRename_B.
			WDObjet nouveauNom = new WDChaineU();
			nouveauNom.setValeur(GWDPGPS_Tracker.ms_Project.mWD_FEN_NewTripName.getValeurRenvoyee());
			this.fWD_tripRename_B(nouveauNom);
		}
	}
	/**
	 * Registers the focus listener that makes priseDeFocus run.
	 */
	@Override
	public void activerEcoute() {
		this.activerEcouteurFocus();
	}
	/**
	 * Creates the looper, action bar and menu objects. initialiserObjet later configures and
	 * attaches them, so they must exist before it runs.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_TripList = new GWDZR_TripList();
		mWD_ActionBar = new GWDActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	/**
	 * Sets the window's own properties first. It then initialises each of the three components
	 * before adding it, and calls terminerInitialisation only after all of them are attached.
	 */
	@Override
	public void initialiserObjet() {
		this.setQuid(2499484925477254913L);
		this.setChecksum("596635142");
		this.setNom("FEN_TripList");
		this.setType(1);
		this.setMenuContextuelSysteme();
		this.setNote(WDChaineMultilangue.getString("", ""));
		this.setCouleur(0);
		this.setCouleurFond(0);
		this.setPositionInitiale(0, 0);
		// The window's initial size, 360 by 567, is the same as the looper's, so the list fills
		// the window.
		this.setTailleInitiale(360, 567);
		this.setTitre(WDChaineMultilangue.getString("Parcours", "Trips"));
		this.setTailleMin(-1, -1);
		this.setTailleMax(20000, 20000);
		this.setVisibleInitial(true);
		this.setPersistant(true);
		this.setGFI(true);
		this.setAnimationFenetre(0);
		this.setImageFond(WDChaineMultilangue.getString("", ""), 0x04, 0, 1);
		this.activerEcoute();
		 mWD_ZR_TripList.initialiserObjet();
		 this.ajouter("ZR_TripList", mWD_ZR_TripList);
		mWD_ActionBar.initialiserObjet();
		this.ajouterActionBar(mWD_ActionBar);
		 mWD__Menu.initialiserObjet();
		 this.ajouterMenuPrincipal(mWD__Menu);
		this.terminerInitialisation();
	}
	/**
	 * Fixed traits that the framework reads: the window is maximised and has a title bar, a system
	 * bar and an action bar, with no automatic scroll bars.
	 */
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override
	public boolean isAvecBarreSysteme() {
		return true;
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	@Override
	public boolean isAvecActionBar() {
		return true;
	}
	@Override
	public String getNomGabarit() {
		return "170 ActivAndroid 4-HoloDark";

	}
	/**
	 * Android activity for this window. It returns the FEN_TripList instance held by the project
	 * instead of building a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGPS_Tracker.ms_Project.mWD_FEN_TripList;
		}
	}
	/**
	 * Looper filled from req_tripall. Four attributes hold the values for each row, and five
	 * controls draw each row. Its selection handler is the only place in this window that writes
	 * gnLastSelectedIndex from user input.
	 */
	class GWDZR_TripList extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * Attributes and controls are created together with the looper object, so the attributes
		 * can refer to the controls before those are configured in initialiserSousObjets.
		 */
		public GWDATT_TripName mWD_ATT_TripName = new GWDATT_TripName();
		public GWDATT_TripStamp mWD_ATT_TripStamp = new GWDATT_TripStamp();
		public GWDATT_Coche mWD_ATT_Coche = new GWDATT_Coche();
		public GWDATT_TripID mWD_ATT_TripID = new GWDATT_TripID();
		public GWDLIB_TripName mWD_LIB_TripName = new GWDLIB_TripName();
		public GWDLIB_TripStamp mWD_LIB_TripStamp = new GWDLIB_TripStamp();
		public GWDIMG_Coche mWD_IMG_Coche = new GWDIMG_Coche();
		public GWDIMG_Puce mWD_IMG_Puce = new GWDIMG_Puce();
		public GWDLIB_TripID mWD_LIB_TripID = new GWDLIB_TripID();

		/**
		 * Initialises and registers the four attributes, then the five controls, and runs
		 * creerAttributAuto last, once every attribute and control is registered.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_TripName.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_TripName);
			mWD_ATT_TripStamp.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_TripStamp);
			mWD_ATT_Coche.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_Coche);
			mWD_ATT_TripID.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_TripID);
			mWD_LIB_TripName.initialiserObjet();
			this.ajouterChamp("LIB_TripName", mWD_LIB_TripName);
			mWD_LIB_TripStamp.initialiserObjet();
			this.ajouterChamp("LIB_TripStamp", mWD_LIB_TripStamp);
			mWD_IMG_Coche.initialiserObjet();
			this.ajouterChamp("IMG_Coche", mWD_IMG_Coche);
			mWD_IMG_Puce.initialiserObjet();
			this.ajouterChamp("IMG_Puce", mWD_IMG_Puce);
			mWD_LIB_TripID.initialiserObjet();
			this.ajouterChamp("LIB_TripID", mWD_LIB_TripID);
			creerAttributAuto();
		}
		/**
		 * Configures the looper, then builds its sub-objects, then finishes. The source query is
		 * therefore already set when the attributes bind to its items.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
			// Each row is 359 by 60, since (359 - 1) + 1 and (60 - 1) + 1 reduce to those values.
			this.setRectCompPrincipal(1, 1, (359 - 1) + 1, (60 - 1) + 1);
			this.setQuid(2499484925477320449L);
			this.setChecksum("590684349");
			this.setNom("ZR_TripList");
			this.setType(30);
			this.setLibelle(WDChaineMultilangue.getString("", ""));
			this.setMenuContextuelSysteme();
			this.setNote(WDChaineMultilangue.getString("", ""));
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(0, 1);
			this.setTailleInitiale(360, 567);
			this.setValeurInitiale("");
			this.setPlan(0);
			this.setAncrage(0x08);
			// Rows are filled from query req_tripall, the query that fWD_tripRefresh re-executes;
			// tr_creationstamp and tr_tripid are the two items of that query named here.
			this.setSourceRemplissage("req_tripall", "tr_creationstamp", "tr_tripid",
					true, "", false);
			this.setTailleMin(0, 0);
			this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(1);
			this.setTauxAncrage(1000, 1000, 1000, 1000);
			this.setNumTab(1);
			this.setModeAscenseur(1, 1);
			this.setModeSelection(99);
			this.setSaisieEnCascade(false);
			this.setLettreAppel(65535);
			this.setEnregistrementSortieLigne(true);
			this.setPersistant(false);
			this.setParamAffichage(0, 1, 355, (60 - 1) + 1);
			this.setBtnEnrouleDeroule(true);
			this.setScrollRapide(false, null);
			this.setDeplacementParDnd(0);
			this.setSwipe(0);
			this.setPresenceLibelle(false);
			this.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			this.setCadreExterieur(2, -1, 4737096, 0, 4, 4);
			this.setCadreCelluleSelection9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Select.png?E5_3NP_4_4_4_4", new int[] {
					1, 4, 1, 2, 2, 2, 1, 4, 1, }, new int[] {
				4, 4, 4, 4, }, 1, 5);
			this.setStyleSeparateurVerticaux(true, 4737096);
			this.setStyleSeparateurHorizontaux(3, 16777215);
			this.setCouleurCellule(0, 0, 16777215, 13540905);
			this.setDessinerLigneVide(false);
			// Registers the selection listener so that selectionLigne runs.
			this.activerEcoute();
			initialiserSousObjets();
			this.terminerInitialisation();
		}
		/**
		 * After any row selection, walks every row. Each row's ATT_Coche takes its selection
		 * state, and each selected row writes the looper's value into gnLastSelectedIndex. When
		 * several rows are selected, the last one visited decides the stored value.
		 */
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			{
				IWDParcours parcours=null;
				try {
					parcours=WDParcoursChamp.pourTout(this,2);
					while(parcours.testParcours()) {
						mWD_ATT_Coche.setValeur(get((this)).getSelectionnee());
						if (get((this)).getSelectionnee().opEgal(true))
						{
							GWDFFEN_TripList.this.vWD_gnLastSelectedIndex.setValeur((this));
						}
						
					}
				}
				finally{
					if (parcours!=null){
						parcours.finParcours();
					}
				}
			}
		}
		/**
		 * Binds tr_tripname from req_tripall to the value of LIB_TripName on each row. Rename and
		 * delete read this attribute by name for the selected row.
		 */
		class GWDATT_TripName extends WDAttributZR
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
				this.setNom("ATT_TripName");
				this.setLiaisonFichier("req_tripall", "tr_tripname");
				this.setChampAssocie(GWDZR_TripList.this.mWD_LIB_TripName);
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_TripList.this.activerEcoute();
				this.terminerInitialisation();
			}
		}
		/**
		 * Binds tr_creationstamp to the value of LIB_TripStamp on each row.
		 */
		class GWDATT_TripStamp extends WDAttributZR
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
				this.setNom("ATT_TripStamp");
				this.setLiaisonFichier("req_tripall", "tr_creationstamp");
				this.setChampAssocie(GWDZR_TripList.this.mWD_LIB_TripStamp);
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_TripList.this.activerEcoute();
				this.terminerInitialisation();
			}
		}
		/**
		 * Not bound to any query item. Its value sets the visibility of IMG_Coche, so true shows
		 * the check image on that row. The only code in this window that writes it is
		 * fWD_coches_MiseAJour and selectionLigne.
		 */
		class GWDATT_Coche extends WDAttributZR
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
				this.setNom("ATT_Coche");
				this.setChampAssocie(GWDZR_TripList.this.mWD_IMG_Coche);
				this.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_TripList.this.activerEcoute();
				this.terminerInitialisation();
			}
		}
		/**
		 * Binds tr_tripid to the value of LIB_TripID. The delete, rename and map actions all
		 * identify a trip through this attribute.
		 */
		class GWDATT_TripID extends WDAttributZR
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
				this.setNom("ATT_TripID");
				this.setLiaisonFichier("req_tripall", "tr_tripid");
				this.setChampAssocie(GWDZR_TripList.this.mWD_LIB_TripID);
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_TripList.this.activerEcoute();
				this.terminerInitialisation();
			}
		}
		/**
		 * Shows the trip name. Its activerEcoute is empty, so it registers no event listeners.
		 */
		class GWDLIB_TripName extends WDLibelle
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
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setQuid(2499484925477385985L);
				this.setChecksum("590737573");
				this.setNom("LIB_TripName");
				this.setType(3);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				this.setLibelle(WDChaineMultilangue.getString("Name", "Name"));
				this.setNote(WDChaineMultilangue.getString("", ""));
				this.setEtatInitial(0);
				this.setPositionInitiale(27, 4);
				this.setTailleInitiale(295, 25);
				this.setPlan(0);
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(0);
				this.setLiaisonFichier("req_tripall", "tr_tripname");
				this.setAncrage(0x08);
				this.setTailleMin(0, 0);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.setVisibleInitial(true);
				this.setAltitude(1);
				this.setTauxAncrage(1000, 1000, 1000, 1000);
				this.setEllipse(32768);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(16777215, -1, creerPolice("Arial", -9.0, 0x01), 3);
				this.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				this.activerEcoute();
				this.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}
		/**
		 * Shows the creation stamp. The stored value is year, month, day (AAAAMMJJ) and is
		 * displayed day-month-year through the JJ-MM-AAAA mask.
		 */
		class GWDLIB_TripStamp extends WDLibelle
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
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setQuid(2499484925477517057L);
				this.setChecksum("590868645");
				this.setNom("LIB_TripStamp");
				this.setType(3);
				this.setTypeSaisie(2);
				this.setFormatMemorise("AAAAMMJJ");
				this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("JJ-MM-AAAA", "JJ-MM-AAAA")));
				this.setLibelle(WDChaineMultilangue.getString("TripStamp", "TripStamp"));
				this.setNote(WDChaineMultilangue.getString("", ""));
				this.setEtatInitial(0);
				this.setPositionInitiale(27, 31);
				this.setTailleInitiale(96, 22);
				this.setPlan(0);
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(0);
				this.setLiaisonFichier("req_tripall", "tr_creationstamp");
				this.setAncrage(0);
				this.setTailleMin(0, 0);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.setVisibleInitial(true);
				this.setAltitude(2);
				this.setTauxAncrage(1000, 1000, 1000, 1000);
				this.setEllipse(32768);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(12632256, -1, creerPolice("Arial", -9.0, 0), 3);
				this.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				this.activerEcoute();
				this.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}
		/**
		 * Check image whose visibility is driven by ATT_Coche. It has no clickable zone and its
		 * activerEcoute registers nothing.
		 */
		class GWDIMG_Coche extends WDChampImage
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
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setQuid(2499484925477648129L);
				this.setChecksum("591001997");
				this.setNom("IMG_Coche");
				this.setType(8);
				this.setLibelle(WDChaineMultilangue.getString("", ""));
				this.setMenuContextuelSysteme();
				this.setNote(WDChaineMultilangue.getString("", ""));
				this.setNavigable(false);
				this.setEtatInitial(0);
				this.setPositionInitiale(5, 4);
				this.setTailleInitiale(20, 20);
				this.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\GPS_Tracker\\iOS_ZR_Check.png", "C:\\Mes Projets Mobile\\GPS_Tracker\\iOS_ZR_Check.png"));
				this.setPlan(0);
				this.setAncrage(0);
				this.setTailleMin(0, 0);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.setVisibleInitial(true);
				this.setAltitude(3);
				this.setTauxAncrage(1000, 1000, 1000, 1000);
				this.setTransparence(1);
				this.setParamImage(2097162, 0, true, 100);
				this.setZoneClicage(false);
				this.setPCodeMultitouch(false);
				this.setChargementEnTacheDeFond(false);
				this.setOrientationExif(false);
				this.setSymetrie(0);
				this.setPresenceLibelle(false);
				this.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
				this.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				this.activerEcoute();
				this.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}
		/**
		 * Disclosure image anchored toward the right of each row. It is the only row control here
		 * that registers a click listener, and a click opens the trip detail for that row.
		 */
		class GWDIMG_Puce extends WDChampImage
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
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setQuid(2499484925477779216L);
				this.setChecksum("591133084");
				this.setNom("IMG_Puce");
				this.setType(30001);
				this.setLibelle(WDChaineMultilangue.getString("", ""));
				this.setMenuContextuelSysteme();
				this.setNote(WDChaineMultilangue.getString("", ""));
				this.setNavigable(false);
				this.setEtatInitial(0);
				this.setPositionInitiale(321, 2);
				this.setTailleInitiale(32, 41);
				this.setValeurInitiale(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\GPS_Tracker\\IOS_Disclosure_Puce_64_1.png", "C:\\Mes Projets Mobile\\GPS_Tracker\\IOS_Disclosure_Puce_64_1.png"));
				this.setPlan(0);
				this.setAncrage(0x04);
				this.setTailleMin(0, 0);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.setVisibleInitial(true);
				this.setAltitude(4);
				this.setTauxAncrage(1000, 1000, 1000, 1000);
				this.setTransparence(1);
				this.setParamImage(2097162, 0, true, 100);
				this.setZoneClicage(true);
				this.setPCodeMultitouch(false);
				this.setChargementEnTacheDeFond(false);
				this.setOrientationExif(false);
				this.setSymetrie(0);
				this.setPresenceLibelle(false);
				this.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
				this.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				this.activerEcoute();
				this.terminerInitialisation();
			}
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				GWDFFEN_TripList.this.fWD_tripDetailAfficher();
			}
			@Override
			public void activerEcoute() {
				this.activerEcouteurClic();
			}
		}
		/**
		 * Label that starts hidden and holds the trip ID bound to ATT_TripID. It is bound to the
		 * same tr_tripid item.
		 */
		class GWDLIB_TripID extends WDLibelle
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
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setQuid(2504410501387160027L);
				this.setChecksum("632423240");
				this.setNom("LIB_TripID");
				this.setType(3);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
				this.setLibelle(WDChaineMultilangue.getString("", ""));
				this.setNote(WDChaineMultilangue.getString("", ""));
				this.setEtatInitial(0);
				this.setPositionInitiale(281, 43);
				this.setTailleInitiale(38, 15);
				this.setPlan(0);
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(0);
				this.setLiaisonFichier("req_tripall", "tr_tripid");
				this.setAncrage(0x04);
				this.setTailleMin(0, 0);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.setVisibleInitial(false);
				this.setAltitude(5);
				this.setTauxAncrage(1000, 1000, 1000, 1000);
				this.setEllipse(0);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				this.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				this.activerEcoute();
				this.terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
		}
		/**
		 * The selection listener registered here is what makes selectionLigne run.
		 */
		@Override
		public void activerEcoute() {
			this.activerEcouteurSelection();
		}
	}
	/**
	 * Action bar with default settings. Every menu option turns off its own display in the action
	 * bar.
	 */
	class GWDActionBar extends WDActionBar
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
			this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
			this.setNom("ActionBar");
			this.setNote(WDChaineMultilangue.getString("", ""));
			this.setCouleur(-16777215);
			this.setCouleurFond(-16777215);
			this.setActionHome(0);
			this.setImageFond(WDChaineMultilangue.getString("", ""));
			this.terminerInitialisation();
		}
	}
	/**
	 * Main menu with eight top-level options. Most selection handlers call into the window's fWD_
	 * procedures. Delete and Rename reject an index of 0 before calling, while Map leaves that
	 * check to fWD_carteAffiche.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Map mWD_OPT_Map = new GWDMOPT_Map(true);
		public GWDMOPT_Delete mWD_OPT_Delete = new GWDMOPT_Delete(true);
		public GWDMOPT_Rename mWD_OPT_Rename = new GWDMOPT_Rename(true);
		public GWDMOPT_Nouveau mWD_OPT_Nouveau = new GWDMOPT_Nouveau(true);
		public GWDMOPT_Options mWD_OPT_Options = new GWDMOPT_Options(true);
		public GWDMOPT_Reset mWD_OPT_Reset = new GWDMOPT_Reset(true);
		public GWDMOPT_Langues mWD_OPT_Langues = new GWDMOPT_Langues(false);
		public GWDMOPT_about mWD_OPT_about = new GWDMOPT_about(true);

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Map.initialiserObjet();
			ajouterMenu(mWD_OPT_Map);
			mWD_OPT_Delete.initialiserObjet();
			ajouterMenu(mWD_OPT_Delete);
			mWD_OPT_Rename.initialiserObjet();
			ajouterMenu(mWD_OPT_Rename);
			mWD_OPT_Nouveau.initialiserObjet();
			ajouterMenu(mWD_OPT_Nouveau);
			mWD_OPT_Options.initialiserObjet();
			ajouterMenu(mWD_OPT_Options);
			mWD_OPT_Reset.initialiserObjet();
			ajouterMenu(mWD_OPT_Reset);
			mWD_OPT_Langues.initialiserObjet();
			ajouterMenu(mWD_OPT_Langues);
			mWD_OPT_about.initialiserObjet();
			ajouterMenu(mWD_OPT_about);
		}
		/**
		 * Sets the menu styles, then builds and adds the options through initialiserSousObjets.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
			this.setQuid(3024189436375393722L);
			this.setNom("_Menu");
			this.setType(40001);
			this.setStyleOptionRepos(-150994944, -16777215, qh.creerPolice("Tahoma", -11.0, 0));
			this.setStyleOptionSurvol(-150994944, -16777215, qh.creerPolice("Tahoma", -11.0, 0));
			GWDFFEN_TripList.this.activerEcoute();
			initialiserSousObjets();
		}
		class GWDMOPT_Map extends WDOptionMenu
		{
			public GWDMOPT_Map(boolean visible) {
				super(visible, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setConteneurMenu(GWDM_Menu.this);
				this.setQuid(2499487137393332849L);
				this.setNom("OPT_Map");
				this.setType(40001);
				this.setLibelle(WDChaineMultilangue.getString("Carte", "Map"));
				this.setEtat(0);
				this.setImage(WDChaineMultilangue.getString("", ""));
				this.setVisible(true);
				this.setCochee(false);
				this.setNumero(1);
				this.setAffichageDansActionBar(false);
				this.activerEcoute();
			}
			/**
			 * Delegates to fWD_carteAffiche, which checks the selection itself.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				GWDFFEN_TripList.this.fWD_carteAffiche();
			}
			public void activerEcoute() {
				this.activerEcouteurSelectionMenu();
			}
		}
		class GWDMOPT_Delete extends WDOptionMenu
		{
			public GWDMOPT_Delete(boolean visible) {
				super(visible, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setConteneurMenu(GWDM_Menu.this);
				this.setQuid(2500600487414744034L);
				this.setNom("OPT_Delete");
				this.setType(40001);
				this.setLibelle(WDChaineMultilangue.getString("Supprimer", "Delete"));
				this.setEtat(0);
				this.setImage(WDChaineMultilangue.getString("", ""));
				this.setVisible(true);
				this.setCochee(false);
				this.setNumero(2);
				this.setAffichageDansActionBar(false);
				this.activerEcoute();
			}
			/**
			 * The index check is done here because fWD_tripDelete reads the stored row without
			 * checking it.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				if (GWDFFEN_TripList.this.vWD_gnLastSelectedIndex.opEgal(0))
				{
					WDAPIDialogue.info(WDChaineMultilangue.getString("Aucun parcours n'est sélectionné.", "No trip selected."));
				}
				else
				{
					GWDFFEN_TripList.this.fWD_tripDelete();
				}
			}
			public void activerEcoute() {
				this.activerEcouteurSelectionMenu();
			}
		}
		class GWDMOPT_Rename extends WDOptionMenu
		{
			public GWDMOPT_Rename(boolean visible) {
				super(visible, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setConteneurMenu(GWDM_Menu.this);
				this.setQuid(2500768046967459289L);
				this.setNom("OPT_Rename");
				this.setType(40001);
				this.setLibelle(WDChaineMultilangue.getString("Renommer", "Rename"));
				this.setEtat(0);
				this.setImage(WDChaineMultilangue.getString("", ""));
				this.setVisible(true);
				this.setCochee(false);
				this.setNumero(3);
				this.setAffichageDansActionBar(false);
				this.activerEcoute();
			}
			/**
			 * Same guard as Delete, because fWD_tripRename_A reads the selected row's name without
			 * checking.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				if (GWDFFEN_TripList.this.vWD_gnLastSelectedIndex.opEgal(0))
				{
					WDAPIDialogue.info(WDChaineMultilangue
							.getString("Aucun parcours n'est sélectionné.", "No trip is selected."));
				}
				else
				{
					GWDFFEN_TripList.this.fWD_tripRename_A();
				}
			}
			public void activerEcoute() {
				this.activerEcouteurSelectionMenu();
			}
		}
		class GWDMOPT_Nouveau extends WDOptionMenu
		{
			public GWDMOPT_Nouveau(boolean visible) {
				super(visible, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setConteneurMenu(GWDM_Menu.this);
				this.setQuid(2503033564895357865L);
				this.setNom("OPT_Nouveau");
				this.setType(40001);
				this.setLibelle(WDChaineMultilangue.getString("Nouveau", "New"));
				this.setEtat(0);
				this.setImage(WDChaineMultilangue.getString("", ""));
				this.setVisible(true);
				this.setCochee(false);
				this.setNumero(4);
				this.setAffichageDansActionBar(false);
				this.activerEcoute();
			}
			/**
			 * Starts a new capture through fWD_tripNew.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				GWDFFEN_TripList.this.fWD_tripNew();
			}
			public void activerEcoute() {
				this.activerEcouteurSelectionMenu();
			}
		}
		class GWDMOPT_Options extends WDOptionMenu
		{
			public GWDMOPT_Options(boolean visible) {
				super(visible, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setConteneurMenu(GWDM_Menu.this);
				this.setQuid(2508395002702872869L);
				this.setNom("OPT_Options");
				this.setType(40001);
				this.setLibelle(WDChaineMultilangue.getString("Options", "Options"));
				this.setEtat(0);
				this.setImage(WDChaineMultilangue.getString("", ""));
				this.setVisible(true);
				this.setCochee(false);
				this.setNumero(6);
				this.setAffichageDansActionBar(false);
				this.activerEcoute();
			}
			/**
			 * Opens the settings window as a sister. Any change there reaches this list only
			 * through the rebuild in priseDeFocus.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreSoeur(GWDPGPS_Tracker.ms_Project.mWD_FEN_Settings);
			}
			public void activerEcoute() {
				this.activerEcouteurSelectionMenu();
			}
		}
		class GWDMOPT_Reset extends WDOptionMenu
		{
			public GWDMOPT_Reset(boolean visible) {
				super(visible, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setConteneurMenu(GWDM_Menu.this);
				this.setQuid(2511219828411826538L);
				this.setNom("OPT_Reset");
				this.setType(40001);
				this.setLibelle(WDChaineMultilangue.getString("Réinitialisation", "Reset"));
				this.setEtat(0);
				this.setImage(WDChaineMultilangue.getString("", ""));
				this.setVisible(true);
				this.setCochee(false);
				this.setNumero(7);
				this.setAffichageDansActionBar(false);
				this.activerEcoute();
			}
			/**
			 * Confirmation and the rebuild are both handled inside fWD_resetPerform.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				GWDFFEN_TripList.this.fWD_resetPerform();
			}
			public void activerEcoute() {
				this.activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Submenu holding the English and French options. Its initialiserSousObjets builds both
		 * and adds them as sub-options.
		 */
		class GWDMOPT_Langues extends WDOptionMenu
		{
			public GWDMOPT_Anglais_SUB0 mWD_OPT_Anglais_SUB0 = new GWDMOPT_Anglais_SUB0(true);
			public GWDMOPT_Francais_SUB0 mWD_OPT_Francais_SUB0 = new GWDMOPT_Francais_SUB0(true);

			public GWDMOPT_Langues(boolean visible) {
				super(visible, true);
			}
			@Override
			public void initialiserSousObjets()
			{
				mWD_OPT_Anglais_SUB0.initialiserObjet();
				ajouterOptionMenu(mWD_OPT_Anglais_SUB0);
				mWD_OPT_Francais_SUB0.initialiserObjet();
				ajouterOptionMenu(mWD_OPT_Francais_SUB0);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setConteneurMenu(GWDM_Menu.this);
				this.setQuid(2517832278449094963L);
				this.setNom("OPT_Langues");
				this.setType(40001);
				this.setLibelle(WDChaineMultilangue.getString("Langues", "Language"));
				this.setEtat(0);
				this.setImage(WDChaineMultilangue.getString("", ""));
				this.setVisible(true);
				this.setCochee(false);
				this.setNumero(8);
				this.setAffichageDansActionBar(false);
				GWDFFEN_TripList.this.activerEcoute();
				initialiserSousObjets();
			}
			class GWDMOPT_Anglais_SUB0 extends WDOptionMenu
			{
				public GWDMOPT_Anglais_SUB0(boolean visible) {
					super(visible);
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
					this.setConteneurMenu(GWDM_Menu.this);
					this.setQuid(2517832549032490149L);
					this.setNom("OPT_Anglais");
					this.setType(40001);
					this.setLibelle(WDChaineMultilangue.getString("Anglais", "English"));
					this.setEtat(0);
					this.setImage(WDChaineMultilangue.getString("", ""));
					this.setVisible(true);
					this.setCochee(false);
					this.setNumero(10);
					this.setAffichageDansActionBar(false);
					this.activerEcoute();
				}
				/**
				 * Switches the interface language through the shared procedure, which init also
				 * calls with the stored default. The code passed here is fixed.
				 */
				@Override
				public void selectionOptionMenu() {
					super.selectionOptionMenu();
					GWDCPCOL_ProceduresGlobales.fWD_language_Change(new WDEntier(3));
				}
				public void activerEcoute() {
					this.activerEcouteurSelectionMenu();
				}
			}
			class GWDMOPT_Francais_SUB0 extends WDOptionMenu
			{
				public GWDMOPT_Francais_SUB0(boolean visible) {
					super(visible);
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
					this.setConteneurMenu(GWDM_Menu.this);
					this.setQuid(2517832467427962123L);
					this.setNom("OPT_Français");
					this.setType(40001);
					this.setLibelle(WDChaineMultilangue.getString("Français", "French"));
					this.setEtat(0);
					this.setImage(WDChaineMultilangue.getString("", ""));
					this.setVisible(true);
					this.setCochee(false);
					this.setNumero(9);
					this.setAffichageDansActionBar(false);
					this.activerEcoute();
				}
				/**
				 * Works like the English option, with a different fixed code.
				 */
				@Override
				public void selectionOptionMenu() {
					super.selectionOptionMenu();
					GWDCPCOL_ProceduresGlobales.fWD_language_Change(new WDEntier(5));
				}
				public void activerEcoute() {
					this.activerEcouteurSelectionMenu();
				}
			}
		}
		class GWDMOPT_about extends WDOptionMenu
		{
			public GWDMOPT_about(boolean visible) {
				super(visible, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_TripList.this.getWDFenetreThis());
				this.setConteneurMenu(GWDM_Menu.this);
				this.setQuid(2521960304666154887L);
				this.setNom("OPT_about");
				this.setType(40001);
				this.setLibelle(WDChaineMultilangue.getString("A propos", "About"));
				this.setEtat(0);
				this.setImage(WDChaineMultilangue.getString("", ""));
				this.setVisible(true);
				this.setCochee(false);
				this.setNumero(5);
				this.setAffichageDansActionBar(false);
				this.activerEcoute();
			}
			/**
			 * Shows a fixed text that, unlike the other messages in this window, is not chosen by
			 * language.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				WDAPIDialogue.info("MY WAY 1.1\r\nFeb 15, 2014\r\ncontact: support@app.example");
			}
			public void activerEcoute() {
				this.activerEcouteurSelectionMenu();
			}
		}
	}
}
