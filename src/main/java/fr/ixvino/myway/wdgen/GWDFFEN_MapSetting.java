/*
 * Defines a map settings window with a four-row drawing-type combo, a one-option marker switch and
 * an OK button. init copies the "drawing_type" and "display_markers" entries of
 * GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies into the two controls. Clicking OK runs
 * fWD_oK_perform, which maps the combo value to a BaseCarte route constant, writes both entries
 * back and closes the window. Build order is creerChamps to construct the controls, then
 * initialiserObjet to set window properties, initialise and register each control by name, and
 * finish with terminerInitialisation.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDCaseACocher;
import fr.pcsoft.wdjava.framework.ihm.WDCombo;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDInterrupteur;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.carte.BaseCarte;
import fr.pcsoft.wdjava.framework.ihm.qh;

public class GWDFFEN_MapSetting extends WDFenetre
{
	/**
	 * These control fields stay null until creerChamps runs, so initialiserObjet and init depend
	 * on it having run first.
	 */
	public GWDCOMBO_TypeDeTrace mWD_COMBO_TypeDeTrace;
	public GWDBTN_OK mWD_BTN_OK;
	public GWDINT_Marqueurs mWD_INT_Marqueurs;


/**
 * The local-procedure context opened by initExecProcLocale is closed in the finally block, so it
 * is released even if a table lookup or setValeur throws.
 */
public void fWD_oK_perform()
{
	initExecProcLocale("OK_perform");
	try
	{
		// The four tested values line up in order with the four rows given to setContenuInitial,
		// so row 3 (Vélo/Cycle) stores MAP_ITINERAIRE_CYCLISTE.
		WDObjet __decision__ = mWD_COMBO_TypeDeTrace;
		if(__decision__.opEgal(1))// Cas 1
		{
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("drawing_type").setValeur(BaseCarte.MAP_ITINERAIRE_MANUEL);
		}
		else if(__decision__.opEgal(2))// Cas 2
		{
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("drawing_type").setValeur(BaseCarte.MAP_ITINERAIRE_PIETON);
		}
		else if(__decision__.opEgal(3))// Cas 3
		{
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("drawing_type").setValeur(BaseCarte.MAP_ITINERAIRE_CYCLISTE);
		}
		else if(__decision__.opEgal(4))// Cas 4
		{
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("drawing_type").setValeur(BaseCarte.MAP_ITINERAIRE_AUTOMOBILE);
		}
		else// Autre cas
		{
			// Any value outside 1 to 4, such as no selection, falls back to the same car route as
			// case 4.
			GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("drawing_type").setValeur(BaseCarte.MAP_ITINERAIRE_AUTOMOBILE);
		}
		// The switch is written under the same key that init reads back into it, so the marker
		// choice survives reopening the window.
		GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("display_markers").setValeur(mWD_INT_Marqueurs);
		// The window closes only after both entries have been written.
		WDAPIFenetre.ferme();
	}
	finally
	{
		finExecProcLocale();
	}
}


	/**
	 * Restores both controls from the shared parameter table after the base window initialisation.
	 */
	public void init()
	{
		super.init();
		// drawing_type is read from vWD_gtaParametresValeurVraies, the table OK saves into and the
		// map draws with, so the value chosen last shows on reopening.
		if(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("drawing_type").opSup(0))
		{
			mWD_COMBO_TypeDeTrace.setValeur(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("drawing_type"));
		}
		else
		{
			// A stored drawing_type of 0 or below selects row 1. For example, a stored 0 shows
			// Rectiligne/Line.
			mWD_COMBO_TypeDeTrace.setValeur(1);
		}
		// display_markers is copied unchecked, so whatever OK last wrote decides the switch state.
		mWD_INT_Marqueurs.setValeur(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("display_markers"));
	}

	public void activerEcoute()
	{
	}

	/**
	 * Only constructs the controls; their properties are set later in initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_COMBO_TypeDeTrace = new GWDCOMBO_TypeDeTrace();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_INT_Marqueurs = new GWDINT_Marqueurs();
	}

	/**
	 * Sets the window's own properties first, then initialises each control and registers it under
	 * the same name its setNom uses.
	 */
	public void initialiserObjet()
	{
		// Initialisation des propriétés de la fenêtre
		setQuid(2506704602397917006L);
		setChecksum("699731445");
		setNom("FEN_MapSetting");
		setType(1);
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("", ""));
		setCouleur(0);
		setCouleurFond(0);
		setPositionInitiale(0, 0);
		setTailleInitiale(272, 233);
		setTitre(WDChaineMultilangue.getString("Map settings", "Map settings"));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		
			setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
		activerEcoute();

		// Initialisation des propriétés des champs
					mWD_COMBO_TypeDeTrace.initialiserObjet();
				ajouter("COMBO_TypeDeTrace", mWD_COMBO_TypeDeTrace);
							mWD_BTN_OK.initialiserObjet();
				ajouter("BTN_OK", mWD_BTN_OK);
							mWD_INT_Marqueurs.initialiserObjet();
				ajouter("INT_Marqueurs", mWD_INT_Marqueurs);
		
		// Called once, after all three controls have been added.
		terminerInitialisation();
	}
	
	/**
	 * These fixed flags give a window that is not maximised and has no title bar or action bar,
	 * but keeps the system bar and automatic scrolling.
	 */
	public boolean isMaximisee()
	{
		return false;
	}
	
	public boolean isAvecBarreDeTitre()
	{
		return false;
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


	/**
	 * Button whose click runs the enclosing window's OK procedure.
	 */
	class GWDBTN_OK extends WDBouton
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Initialisation des propriétés du champ
			setFenetre(GWDFFEN_MapSetting.this.getWDFenetreThis());
			setQuid(2506704602398048078L);
			setChecksum("697262332");
			setNom("BTN_OK");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("OK", "OK"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(89, 157);
			setTailleInitiale(97, 42);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(2);
			setLettreAppel(0xFFFF);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			setStyleLibelleRepos(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0x343434, 0x484848, 0, 4, 4);
			setStyleCadreSurvol(2, 0x343434, 0x484848, 0, 4, 4);
			setStyleCadreEnfonce(2, 0x343434, 0x484848, 0, 4, 4);
			setImageFond9Images(
				new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}
				,10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", "##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
		
			terminerInitialisation();
		}

		/**
		 * The base click handling runs before the OK procedure, which may close the window.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDFFEN_MapSetting.this.fWD_oK_perform();
		}
		
		/**
		 * Click listening is enabled only for this button; the combo and switch leave
		 * activerEcoute empty.
		 */
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Drawing-type combo. Its label and rows come in French or English through
	 * WDChaineMultilangue.
	 */
	class GWDCOMBO_TypeDeTrace extends WDCombo
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Initialisation des propriétés du champ
			setFenetre(GWDFFEN_MapSetting.this.getWDFenetreThis());
			setRectLibelle(0, 2, 55, 48);
			setRectCompPrincipal(55, 2, 191, 48);
			setNom("COMBO_TypeDeTrace");
			setType(10002);
			setLibelle(WDChaineMultilangue.getString("Tracé", "Lining"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(246, 52);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setAncrage(0);
			// Reordering or adding rows here shifts the mapping in fWD_oK_perform, whose cases
			// assume this exact order.
			setContenuInitial(WDChaineMultilangue.getString("Rectiligne\r\nPiéton\r\nVélo\r\nAutomobile", "Line\r\nWalk\r\nCycle\r\nCar"));
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(1);
			setLettreAppel(0xFFFF);
			setRetourneValeurProgrammation(false);
			// The control does not keep its own value. init restores it from the parameter table
			// instead.
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), -2);
			setCadreExterieur(1, -1, 0x484848, 0, 4, 4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Combo.png?E5_3NP_36_1_46_8"
				,
				new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}
				,
				new int[]{8, 46, 1, 36}
				, 5, 5);
			setStyleElement(0xFFFFFF, -1, creerPolice("Droid Sans", -9.0, 0), 48);
			setStyleSelection(0xFFFFFF, 0xCE9E29, creerPolice("Droid Sans", -9.0, 0));
			activerEcoute();
		
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Switch holding a single checkbox option that decides whether markers are shown.
	 */
	class GWDINT_Marqueurs extends WDInterrupteur
	{
		public GWDINT_Marqueurs_Option_0 mWD_INT_Marqueurs_Option_0;

		/**
		 * The option is built in the constructor, so it already exists when initialiserSousObjets
		 * adds it.
		 */
		GWDINT_Marqueurs()
		{
			mWD_INT_Marqueurs_Option_0 = new GWDINT_Marqueurs_Option_0();
		}


		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The option must be added before positionnerOptions lays the options out.
			ajouterOption(mWD_INT_Marqueurs_Option_0);
		positionnerOptions();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Initialisation des propriétés du champ
			setFenetre(GWDFFEN_MapSetting.this.getWDFenetreThis());
			setRectCompPrincipal(0, 0, 238, 42);
			setQuid(2506915880341756250L);
			setChecksum("609795320");
			setNom("INT_Marqueurs");
			setType(5);
			setLibelle(WDChaineMultilangue.getString("Marqueurs", "Marquers"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 48);
			setTailleInitiale(238, 42);
			// This "0" is only the starting value; init overwrites it with the stored
			// display_markers entry.
			setValeurInitiale("0");
			setPlan(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(3);
			setNombreColonne(1);
			setLettreAppel(0xFFFF);
			setColonneProportionnelle(true);
			setPersistant(false);
			setLibelleMultiligne(false);
			setHauteurOptionAuto(true);
			setPresenceLibelle(false);
			setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), 2);
			setCadreExterieur(1, -1, 0x484848, 0, 4, 4);
			setImageCoche(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio", "##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_CBox.png?E12_A6_Radio"), 6);
			activerEcoute();
			// Sub-objects are initialised after the switch's own properties and before
			// terminerInitialisation.
			initialiserSousObjets();
		
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		/**
		 * The single checkbox option of the marker switch, which carries only its label, height
		 * and style.
		 */
		class GWDINT_Marqueurs_Option_0 extends WDCaseACocher
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Initialisation des propriétés de la case à cocher
				setLibelle(WDChaineMultilangue.getString("Afficher les marqueurs", "Display marquers"));
				setHauteurOption(0);
				setStyleLibelleOption(0xFFFFFF, qh.creerPolice("Droid Sans", -9.0, 0));
			
				terminerInitialisation();
			}

		}
	}

	/**
	 * The activity returns the project's shared mWD_FEN_MapSetting instance rather than building a
	 * new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGPS_Tracker.ms_Project.mWD_FEN_MapSetting;
		}
	}
}
