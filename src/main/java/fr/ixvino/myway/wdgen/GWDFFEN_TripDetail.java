/*
 * Shows one trip's recorded GPS positions in a repeating zone filled from the req_positionsdetrip
 * query, whose paramtripid item is set from the window's first parameter before each reload.
 * Selecting rows copies each row's selection state into a check attribute that shows or hides the
 * row's check image, and stores the selected row's value in gnLastSelectedIndex. The Delete menu
 * option checks that index and then asks for confirmation before deleting through the global
 * procedure. After the dialog the query is re-run and the remembered selection is redrawn. Tapping
 * a row's arrow image opens the position detail window for that row's ID.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.ihm.qh;

/**
 * Window holding the position list, its action bar and its main menu. creerChamps creates the
 * three control fields and initialiserObjet then configures them, so creerChamps must run first or
 * those calls would dereference null fields.
 */
public class GWDFFEN_TripDetail extends fr.pcsoft.wdjava.framework.ihm.WDFenetre
{
	public GWDM_Menu mWD__Menu;
	public GWDActionBar mWD_ActionBar;
	public GWDZR_PositionsGPS mWD_ZR_PositionsGPS;
	/**
	 * Trip ID from the first window parameter. It is written into the query's paramtripid item on
	 * every reload, so it decides which positions the zone lists.
	 */
	public fr.pcsoft.wdjava.framework.WDObjet vWD_gsMonTripID = fr.pcsoft.wdjava.framework.WDVarNonAllouee.ref;
	/**
	 * Trip name from the second parameter, read only in init to set the window title.
	 */
	public fr.pcsoft.wdjava.framework.WDObjet vWD_gsMonTripName = fr.pcsoft.wdjava.framework.WDVarNonAllouee.ref;
	/**
	 * Remembered selection written by the zone's selectionLigne and read by the Delete option and
	 * by coches_MiseAJour, which both treat 0 as nothing remembered.
	 */
	public fr.pcsoft.wdjava.framework.WDObjet vWD_gnLastSelectedIndex = fr.pcsoft.wdjava.framework.WDVarNonAllouee.ref;
	/**
	 * Redraws the checkmarks in two passes: it first clears the selection and check of every row,
	 * then reselects the remembered row so its check survives a reload.
	 */
	public void fWD_coches_MiseAJour()
	{
		// Marks entry into the local procedure; finExecProcLocale in the outer finally closes it
		// on every exit path, including exceptions.
		initExecProcLocale("Coches_MiseAJour");
		try
		{
			fr.pcsoft.wdjava.framework.pourtout.IWDParcours parcours = null;
			try
			{
				// Visits every row of the zone; inside the loop the zone's attributes and get()
				// act on the row being visited.
				parcours = fr.pcsoft.wdjava.framework.pourtout.champ.WDParcoursChamp.pourTout(mWD_ZR_PositionsGPS, 2);
				while(parcours.testParcours())
				{
					mWD_ZR_PositionsGPS.get(mWD_ZR_PositionsGPS).setSelectionnee(false);
					// Clearing the attribute hides that row's IMG_Coche, because ATT_Coche is
					// bound to the image's visible property.
					mWD_ZR_PositionsGPS.mWD_ATT_Coche.setValeur(false);
				}
			}
			finally
			{
				if (parcours != null)
				{
					// Runs in finally so the traversal is closed even if an update inside the loop
					// throws.
					parcours.finParcours();
				}
			}
			// Restore only a real earlier selection, since 0 means none, in a zone that has rows.
			// The stored index is first clamped to the row count. After deleting the last of 5
			// rows, a stored 5 becomes 4, so get() is never asked for a row that no longer exists.
			if (vWD_gnLastSelectedIndex.opSup(0) && mWD_ZR_PositionsGPS.getOccurrence().opSup(0))
			{
				if (vWD_gnLastSelectedIndex.opSup(mWD_ZR_PositionsGPS.getOccurrence()))
				{
					vWD_gnLastSelectedIndex.setValeur(mWD_ZR_PositionsGPS.getOccurrence());
				}
				mWD_ZR_PositionsGPS.get(vWD_gnLastSelectedIndex).setSelectionnee(true);
				// Selecting the row and setting its ATT_Coche by name keep the selection and the
				// visible check in step for that one row.
				mWD_ZR_PositionsGPS.get(vWD_gnLastSelectedIndex).get("ATT_Coche").setValeur(true);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Asks yes or no with the current row's position ID in the message. It deletes only on a
	 * result of 1, and reloads the list and checkmarks whatever the answer.
	 */
	public void fWD_positionDelete()
	{
		initExecProcLocale("positionDelete");
		try
		{
			// The message is built from the translated prefix, the position ID of the zone's
			// current row and a question mark; only a dialog result equal to 1 leads to the delete
			// call.
			if (fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue.ouiNon(new fr.pcsoft.wdjava.framework.WDEntier(0), new String[] { new fr.pcsoft.wdjava.framework.WDChaineU(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("Voulez-vous supprimer la position ", "Do you want to delete the position ")).opPlus(mWD_ZR_PositionsGPS.mWD_ATT_PositionID).opPlus(" ?").getString() }).opEgal(1))
			{
				GWDCPCOL_ProceduresGlobales.fWD_positionDelete_perform(mWD_ZR_PositionsGPS.mWD_ATT_PositionID);
			}
			// The query parameter is set again before re-running, so the reload still filters on
			// this trip.
			fr.pcsoft.wdjava.api.WDHF.WDAPIHF.getFichierSansCasseNiAccent("req_positionsdetrip").getRubriqueSansCasseNiAccent("paramtripid").setValeur(vWD_gsMonTripID);
			// Re-running the query removes a deleted row from the list. coches_MiseAJour then
			// rebuilds the checks, and its clamp copes with the shorter list.
			fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_PositionsGPS, new fr.pcsoft.wdjava.framework.WDChaineU("Reexecute"));
			fWD_coches_MiseAJour();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void fWD_positionDetail()
	{
		initExecProcLocale("PositionD\u00e9tail");
		try
		{
			// Opens the detail window as a sibling, passing the position ID of the zone's current
			// row as its only parameter.
			fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre.ouvreSoeur(GWDPGPS_Tracker.ms_Project.mWD_FEN_PositionDetail, new fr.pcsoft.wdjava.framework.WDObjet[] { mWD_ZR_PositionsGPS.mWD_ATT_PositionID });
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Builds the control objects. Their field initializers also create the zone's and menu's
	 * children, but nothing is configured until initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_ZR_PositionsGPS = new GWDZR_PositionsGPS();
		mWD_ActionBar = new GWDActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	/**
	 * Sets the window's own properties, then initializes and attaches each control, zone first,
	 * and calls terminerInitialisation only once all children are in place.
	 */
	public void initialiserObjet()
	{
		setQuid(2499340541562913777l);
		setChecksum("597850021");
		setNom("FEN_TripDetail");
		setType(1);
		setMenuContextuelSysteme();
		setNote(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
		setCouleur(0);
		setCouleurFond(0);
		setPositionInitiale(0, 0);
		setTailleInitiale(360, 567);
		setTitre(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("Positions", "Positions"));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""), 4, 0, 1);
		activerEcoute();
		//=> Composition
		mWD_ZR_PositionsGPS.initialiserObjet();
		ajouter("ZR_PositionsGPS", mWD_ZR_PositionsGPS);
		mWD_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		terminerInitialisation();
	}

	/**
	 * Maps positional parameters: the first goes to gsMonTripID and the second to gsMonTripName. A
	 * missing one is set to null and reported through erreurPassageParametreFenetre with its
	 * position. A null array counts as zero parameters, so both are reported.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.framework.WDObjet[] tabParametre)
	{
		super.declarerGlobale(tabParametre);
		int nParam = 0;
		if (tabParametre != null)
		{
			nParam = tabParametre.length;
		}
		if (nParam > 0)
		{
			vWD_gsMonTripID = tabParametre[0];
		}
		else
		{
			vWD_gsMonTripID = null;
			erreurPassageParametreFenetre(nParam, 1);
		}
		ajouterVariableGlobale("gsMonTripID",vWD_gsMonTripID);
		if (1 < nParam)
		{
			vWD_gsMonTripName = tabParametre[1];
		}
		else
		{
			vWD_gsMonTripName = null;
			erreurPassageParametreFenetre(nParam, 2);
		}
		ajouterVariableGlobale("gsMonTripName",vWD_gsMonTripName);
		// Each value goes through traiterParametre with its position, after the name has been
		// registered as a window global.
		vWD_gsMonTripID = fr.pcsoft.wdjava.framework.projet.WDParametre.traiterParametre(vWD_gsMonTripID, 1, false, 16);
		vWD_gsMonTripName = fr.pcsoft.wdjava.framework.projet.WDParametre.traiterParametre(vWD_gsMonTripName, 2, false, 16);
		// A fresh integer is made each time the globals are declared, so a selection from an
		// earlier opening is not carried over.
		vWD_gnLastSelectedIndex = new fr.pcsoft.wdjava.framework.WDEntier();
		ajouterVariableGlobale("gnLastSelectedIndex",vWD_gnLastSelectedIndex);
	}

	/**
	 * Order matters: set the parameter, re-run the query, set the title, then redraw the checks.
	 * The checks need the rows to exist before a selection can be restored.
	 */
	public void init()
	{
		super.init();
		fr.pcsoft.wdjava.api.WDHF.WDAPIHF.getFichierSansCasseNiAccent("req_positionsdetrip").getRubriqueSansCasseNiAccent("paramtripid").setValeur(vWD_gsMonTripID);
		fr.pcsoft.wdjava.api.WDOBJ.WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_PositionsGPS, new fr.pcsoft.wdjava.framework.WDChaineU("Reexecute"));
		// Replaces the fixed title set in initialiserObjet with the trip name that was passed in.
		fr.pcsoft.wdjava.framework.projet.WDContexte.getMoiMeme().setTitre(vWD_gsMonTripName.getString());
		fWD_coches_MiseAJour();
	}

	/**
	 * This method and the ones below give fixed answers to the base window: maximized, title bar,
	 * system bar and action bar on, automatic scrollbar off.
	 */
	public boolean isMaximisee()
	{
		return true;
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
		return false;
	}

	public boolean isAvecActionBar()
	{
		return true;
	}
	/**
	 * Names the template whose styling the window uses.
	 */
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}
	public void activerEcoute()
	{
	}


	/**
	 * Main menu holding a single option, Delete.
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal
	{
		GWDM_Menu()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Sets the owning window first, then the styles, and only then initializes and adds
			// the option.
			setFenetre(GWDFFEN_TripDetail.this.getWDFenetreThis());
			setQuid(3024189436375393722l);
			setNom("_Menu");
			setType(40001);
			setStyleOptionRepos(-150994944, -16777215, qh.creerPolice("Tahoma", -11.0, 0));
			setStyleOptionSurvol(-150994944, -16777215, qh.creerPolice("Tahoma", -11.0, 0));
			GWDFFEN_TripDetail.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * Created together with the menu so that initialiserSousObjets can configure it and add
		 * it.
		 */
		public GWDMOPT_Delete mWD_OPT_Delete = new GWDMOPT_Delete(true);

		public void initialiserSousObjets()
		{
			mWD_OPT_Delete.initialiserObjet();
			ajouterMenu(mWD_OPT_Delete);
		}

		/**
		 * Delete option, which acts on the remembered position only after checking that a row was
		 * selected.
		 */
		class GWDMOPT_Delete extends fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu
		{
			public GWDMOPT_Delete(boolean pbAjoutAuto)
			{
				super(pbAjoutAuto, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_TripDetail.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2500767127842670814l);
				setNom("OPT_Delete");
				setType(40001);
				setLibelle(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("Supprimer", "Delete"));
				setEtat(0);
				setImage(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
				setVisible(true);
				setCochee(false);
				setNumero(2);
				// Kept out of the action bar, so it is reached only from the menu.
				setAffichageDansActionBar(false);
				activerEcoute();
			}

			/**
			 * Runs when the option is chosen. With nothing remembered it only shows an info
			 * message; otherwise positionDelete asks for confirmation.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				if (vWD_gnLastSelectedIndex.opEgal(0))
				{
					fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue.info(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("Aucune position n'est s\u00e9lectionn\u00e9e.", "No position selected"));
				}
				else
				{
					GWDFFEN_TripDetail.this.fWD_positionDelete();
				}
			}

			public void activerEcoute()
			{
				// Registers for menu selection so selectionOptionMenu is called.
				activerEcouteurSelectionMenu();
			}


		}
	}


	/**
	 * Action bar with colors and home action set; it adds no child items of its own.
	 */
	class GWDActionBar extends fr.pcsoft.wdjava.framework.ihm.WDActionBar
	{
		GWDActionBar()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_TripDetail.this.getWDFenetreThis());
			setNom("ActionBar");
			setNote(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
			setCouleur(-16777215);
			setCouleurFond(-16777215);
			setActionHome(0);
			setImageFond(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
			terminerInitialisation();
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}


	}


	/**
	 * Position list filled from the req_positionsdetrip query; each row shows a stamp, an ID, a
	 * check image and an arrow image.
	 */
	class GWDZR_PositionsGPS extends fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire
	{
		GWDZR_PositionsGPS()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_TripDetail.this.getWDFenetreThis());
			setRectCompPrincipal(1, 1, 359, 36);
			setQuid(2499340541562979313l);
			setChecksum("591899228");
			setNom("ZR_PositionsGPS");
			setType(30);
			setLibelle(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(360, 567);
			setValeurInitiale("");
			setPlan(0);
			setAncrage(4);
			// creationstamp and gpspositionid are the same query fields that the stamp and ID
			// attributes below bind to.
			setSourceRemplissage("req_positionsdetrip", "creationstamp", "gpspositionid", true, "", false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 1, 355, 36);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
			setCadreExterieur(2, -1, 4737096, 0, 4, 4);
			setCadreCelluleSelection9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Select.png?E5_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 1, 5);
			setStyleSeparateurVerticaux(true, 4737096);
			setStyleSeparateurHorizontaux(3, 16777215);
			setCouleurCellule(0, 0, 16777215, 13540905);
			setDessinerLigneVide(false);
			// The selection listener is enabled before the children exist; the attributes call the
			// same activerEcoute again during their own setup.
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * All seven children are built by field initializers at construction, so the attributes
		 * can bind to the label and image fields declared after them.
		 */
		public GWDATT_Stamp mWD_ATT_Stamp = new GWDATT_Stamp();
		public GWDATT_Coche mWD_ATT_Coche = new GWDATT_Coche();
		public GWDATT_PositionID mWD_ATT_PositionID = new GWDATT_PositionID();
		public GWDLIB_PositionStamp mWD_LIB_PositionStamp = new GWDLIB_PositionStamp();
		public GWDIMG_Coche mWD_IMG_Coche = new GWDIMG_Coche();
		public GWDLIB_PositionID mWD_LIB_PositionID = new GWDLIB_PositionID();
		public GWDIMG_Puce mWD_IMG_Puce = new GWDIMG_Puce();

		/**
		 * Attributes are added with ajouterAttributZR and visible controls by name with
		 * ajouterChamp; creerAttributAuto runs last, after every named child is registered.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Stamp.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Stamp);
			mWD_ATT_Coche.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Coche);
			mWD_ATT_PositionID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_PositionID);
			mWD_LIB_PositionStamp.initialiserObjet();
			ajouterChamp("LIB_PositionStamp", mWD_LIB_PositionStamp);
			mWD_IMG_Coche.initialiserObjet();
			ajouterChamp("IMG_Coche", mWD_IMG_Coche);
			mWD_LIB_PositionID.initialiserObjet();
			ajouterChamp("LIB_PositionID", mWD_LIB_PositionID);
			mWD_IMG_Puce.initialiserObjet();
			ajouterChamp("IMG_Puce", mWD_IMG_Puce);
			creerAttributAuto();
		}

		/**
		 * After the base selection handling, visits every row, copies its selection state into
		 * ATT_Coche and stores the zone's value for each selected row in gnLastSelectedIndex. If
		 * rows 2 and 4 are both selected, the value stored while visiting 4 remains. If none is
		 * selected, the earlier value stays unchanged.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			fr.pcsoft.wdjava.framework.pourtout.IWDParcours parcours = null;
			try
			{
				parcours = fr.pcsoft.wdjava.framework.pourtout.champ.WDParcoursChamp.pourTout(this, 2);
				while(parcours.testParcours())
				{
					mWD_ATT_Coche.setValeur(get(this).getSelectionnee());
					if (get(this).getSelectionnee().opEgal(true))
					{
						vWD_gnLastSelectedIndex.setValeur(this);
					}
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
		}

		public void activerEcoute()
		{
			// Enables the row-selection listener so selectionLigne fires.
			activerEcouteurSelection();
		}


		/**
		 * Row attribute holding the creationstamp field from the query, shown as the value of
		 * LIB_PositionStamp.
		 */
		class GWDATT_Stamp extends fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR
		{
			GWDATT_Stamp()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Stamp");
				setLiaisonFichier("req_positionsdetrip", "creationstamp");
				setChampAssocie(mWD_LIB_PositionStamp);
				setProprieteAssocie(fr.pcsoft.wdjava.framework.EWDPropriete.PROP_VALEUR);
				GWDZR_PositionsGPS.this.activerEcoute();
				terminerInitialisation();
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}


		}

		/**
		 * Row attribute with no file binding; its value drives the visibility of IMG_Coche, which
		 * is how a row gets its check.
		 */
		class GWDATT_Coche extends fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR
		{
			GWDATT_Coche()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Coche");
				setChampAssocie(mWD_IMG_Coche);
				setProprieteAssocie(fr.pcsoft.wdjava.framework.EWDPropriete.PROP_VISIBLE);
				GWDZR_PositionsGPS.this.activerEcoute();
				terminerInitialisation();
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}


		}

		/**
		 * Row attribute holding gpspositionid, shown in LIB_PositionID. positionDelete and
		 * positionDetail read it for the current row.
		 */
		class GWDATT_PositionID extends fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR
		{
			GWDATT_PositionID()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_PositionID");
				setLiaisonFichier("req_positionsdetrip", "gpspositionid");
				setChampAssocie(mWD_LIB_PositionID);
				setProprieteAssocie(fr.pcsoft.wdjava.framework.EWDPropriete.PROP_VALEUR);
				GWDZR_PositionsGPS.this.activerEcoute();
				terminerInitialisation();
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}


		}

		/**
		 * Stamp label bound to the same query field as ATT_Stamp.
		 */
		class GWDLIB_PositionStamp extends fr.pcsoft.wdjava.framework.ihm.WDLibelle
		{
			GWDLIB_PositionStamp()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_TripDetail.this.getWDFenetreThis());
				setQuid(2499340541563044865l);
				setChecksum("591952468");
				setNom("LIB_PositionStamp");
				setType(3);
				setTypeSaisie(2);
				// The stored form holds year, month, day, hour, minute and second digits, while
				// the mask below shows day-month-year and hours:minutes, so seconds are not
				// displayed.
				setFormatMemorise("AAAAMMJJHHmmSS");
				setMasqueSaisie(new fr.pcsoft.wdjava.framework.WDChaineU(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("JJ-MM-AAAA HH:mm", "JJ-MM-AAAA HH:mm")));
				setLibelle(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("Stamp", "Stamp"));
				setNote(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
				setEtatInitial(0);
				setPositionInitiale(41, 4);
				setTailleInitiale(168, 22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("req_positionsdetrip", "creationstamp");
				setAncrage(4);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(32768);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Arial", -9.0, 1), 3);
				setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void activerEcoute()
			{
			}


		}

		/**
		 * Check image whose visible property is driven through ATT_Coche, not by code that touches
		 * the image directly.
		 */
		class GWDIMG_Coche extends fr.pcsoft.wdjava.framework.ihm.WDChampImage
		{
			GWDIMG_Coche()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_TripDetail.this.getWDFenetreThis());
				setQuid(2499340541563307009l);
				setChecksum("592216892");
				setNom("IMG_Coche");
				setType(8);
				setLibelle(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(2, 2);
				setTailleInitiale(20, 20);
				setValeurInitiale(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\GPS_Tracker\\iOS_ZR_Check.png", "C:\\Mes Projets Mobile\\GPS_Tracker\\iOS_ZR_Check.png"));
				setPlan(0);
				setAncrage(6);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setTransparence(1);
				setParamImage(2097162, 0, true, 100);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
				setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void activerEcoute()
			{
			}


		}

		/**
		 * ID label bound to the same query field as ATT_PositionID.
		 */
		class GWDLIB_PositionID extends fr.pcsoft.wdjava.framework.ihm.WDLibelle
		{
			GWDLIB_PositionID()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_TripDetail.this.getWDFenetreThis());
				setQuid(2505124131646856508l);
				setChecksum("601218996");
				setNom("LIB_PositionID");
				setType(3);
				setTypeSaisie(0);
				setMasqueSaisie(new fr.pcsoft.wdjava.framework.WDChaineU(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("0", "0")));
				setLibelle(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
				setNote(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
				setEtatInitial(0);
				setPositionInitiale(252, 2);
				setTailleInitiale(54, 22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("req_positionsdetrip", "gpspositionid");
				setAncrage(4);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setEllipse(0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
				setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void activerEcoute()
			{
			}


		}

		/**
		 * Arrow image placed near the row's right edge; it is the only row child with a click
		 * handler.
		 */
		class GWDIMG_Puce extends fr.pcsoft.wdjava.framework.ihm.WDChampImage
		{
			GWDIMG_Puce()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_TripDetail.this.getWDFenetreThis());
				setQuid(2505164586026702213l);
				setChecksum("684115376");
				setNom("IMG_Puce");
				setType(30001);
				setLibelle(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
				setMenuContextuelSysteme();
				setNote(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("", ""));
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(321, 2);
				setTailleInitiale(32, 34);
				setValeurInitiale(fr.pcsoft.wdjava.framework.WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\GPS_Tracker\\IOS_Disclosure_Puce_64_1.png", "C:\\Mes Projets Mobile\\GPS_Tracker\\IOS_Disclosure_Puce_64_1.png"));
				setPlan(0);
				setAncrage(6);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(4);
				setTauxAncrage(1000, 1000, 1000, 1000);
				setTransparence(1);
				setParamImage(2097162, 0, true, 100);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setSymetrie(0);
				setPresenceLibelle(false);
				setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
				setCadreExterieur(1, -1, 4737096, 0, 4, 4);
				activerEcoute();
				terminerInitialisation();
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			/**
			 * A left click runs the base handling first, then opens the detail window for the
			 * current row's position ID.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				GWDFFEN_TripDetail.this.fWD_positionDetail();
			}

			public void activerEcoute()
			{
				// Registers the click listener so clicSurBoutonGauche is called.
				activerEcouteurClic();
			}


		}

	}

	/**
	 * Activité associée à la fenêtre (autogénéré).
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.framework.ihm.activite.WDActivite
	{
		/**
		 * Returns the window instance held by the project object, which is the window this
		 * activity displays.
		 */
		protected fr.pcsoft.wdjava.framework.ihm.WDFenetre getFenetre()
		{
			return GWDPGPS_Tracker.ms_Project.mWD_FEN_TripDetail;
		}
	}

}
