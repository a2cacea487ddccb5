/*
 * Implements a rename dialog that receives a current name as its one window parameter and hands
 * back a new one through the project-wide instance of this window. The constructor marks the
 * parameter as unallocated. creerChamps builds the five controls, and initialiserObjet configures
 * the window and then initialises and registers each control. declarerGlobale stores the
 * parameter, and init then copies it into the upper input field and presets the returned value to
 * an empty string. Only the OK button listens for input: its click runs fWD_oK_perform, which
 * returns the new-name field if it differs from "" and closes the window.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDLibelle;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

public class GWDFFEN_NewTripName
	extends WDFenetre
{
	/**
	 * Resolves its window through the project's shared field on each call rather than holding a
	 * reference, so it follows whatever instance is stored there.
	 */
	public static class WDActiviteFenetre
		extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGPS_Tracker.ms_Project.mWD_FEN_NewTripName;
		}
	}

	/**
	 * The only control in this window that enables a listener, so a click on it is the one path to
	 * fWD_oK_perform and to a non-empty returned value.
	 */
	class GWDBTN_OK
		extends WDBouton
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Non-static inner class: it reaches its owning window through the outer instance, so
			// it can only be created from a window object, as creerChamps does.
			setFenetre(GWDFFEN_NewTripName.this.getWDFenetreThis());
			setQuid(2501398531076357507L);
			setChecksum("691291481");
			setNom("BTN_OK");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("OK", "OK"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(95, 196);
			setTailleInitiale(160, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			setStyleLibelleRepos(0xffffff, creerPolice("Droid Sans", -9D, 0));
			setStyleLibelleSurvol(0xffffff, creerPolice("Droid Sans", -9D, 0));
			setStyleLibelleEnfonce(0xffffff, creerPolice("Droid Sans", -9D, 0));
			setStyleCadreRepos(2, 0x343434, 0x484848, 0, 4, 4);
			setStyleCadreSurvol(2, 0x343434, 0x484848, 0, 4, 4);
			setStyleCadreEnfonce(2, 0x343434, 0x484848, 0, 4, 4);
			setImageFond9Images(new int[] {
				1, 4, 1, 2, 2, 2, 1, 4, 1
			}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", "##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			// The click listener is switched on before terminerInitialisation, which every control
			// here calls last in its own initialiserObjet.
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		/**
		 * Runs the framework's default click handling first, then the rename logic, so any base
		 * behaviour happens before the window closes.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_oK_perform();
		}

	}

	/**
	 * Static caption above the current-name field; it has no listener and is configured the same
	 * way as the new-name caption apart from text, position, size and depth.
	 */
	class GWDLIB_CurrentName
		extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_NewTripName.this.getWDFenetreThis());
			setQuid(2501409397392021439L);
			setChecksum("739698607");
			setNom("LIB_CurrentName");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setLibelle(WDChaineMultilangue.getString("Nom actuel:", "Current name:"));
			setNote(WDChaineMultilangue.getString("", ""));
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(283, 29);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -9D, 0), 3);
			setCadreExterieur(1, 0xffffffff, 0x484848, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Caption above the new-name input field, built like the current-name caption.
	 */
	class GWDLIB_NouveauNom
		extends WDLibelle
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_NewTripName.this.getWDFenetreThis());
			setQuid(2501398531076226435L);
			setChecksum("691159953");
			setNom("LIB_NouveauNom");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setLibelle(WDChaineMultilangue.getString("Nouveau nom", "New name:"));
			setNote(WDChaineMultilangue.getString("", ""));
			setEtatInitial(0);
			setPositionInitiale(2, 82);
			setTailleInitiale(329, 31);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setAncrage(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, -1, creerPolice("Droid Sans", -9D, 0), 3);
			setCadreExterieur(1, 0xffffffff, 0x484848, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Shows the incoming name, filled by init. Its initial state and size settings differ from the
	 * new-name field's, and fWD_oK_perform never reads it, so editing it changes nothing that is
	 * returned.
	 */
	class GWDSAI_CurentName
		extends WDChampSaisieSimple
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_NewTripName.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 341, 33);
			setQuid(2501409560602061202L);
			setChecksum("740980704");
			setNom("SAI_CurentName");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setTaille(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(2, 33);
			setTailleInitiale(341, 37);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setAncrage(0);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("", ""));
			setNumTab(3);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9D, 0), -2);
			setCadreExterieur(1, -1, 0x484848, 0, 4, 4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[] {
				1, 4, 1, 4, 2, 4, 1, 4, 1
			}, new int[] {
				8, 8, 8, 8
			}, 3, 5);
			setStyleSaisie(0xffffff, -1, creerPolice("Droid Sans", -9D, 0));
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * The field whose content becomes the window's returned value when it is not equal to "" at
	 * the moment OK is clicked.
	 */
	class GWDSAI_NewName
		extends WDChampSaisieSimple
	{

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_NewTripName.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 341, 39);
			setQuid(2501398531076291971L);
			setChecksum("691225033");
			setNom("SAI_NewName");
			setType(20001);
			setLibelle(WDChaineMultilangue.getString("", ""));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("", ""));
			setTaille(30);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 115);
			setTailleInitiale(341, 43);
			setValeurInitiale(WDChaineMultilangue.getString("", ""));
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setAncrage(0);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setEllipse(0);
			setIndication(WDChaineMultilangue.getString("", ""));
			setNumTab(1);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(WDChaineMultilangue.getString("", "")));
			setParamBtnActionClavier(0, WDChaineMultilangue.getString("", ""));
			setPresenceLibelle(true);
			setStyleLibelle(0xffffff, creerPolice("Droid Sans", -9D, 0), -2);
			setCadreExterieur(1, -1, 0x484848, 0, 4, 4);
			setCadreInterne9Images("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[] {
				1, 4, 1, 4, 2, 4, 1, 4, 1
			}, new int[] {
				8, 8, 8, 8
			}, 3, 5);
			setStyleSaisie(0xffffff, -1, creerPolice("Droid Sans", -9D, 0));
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}


	/**
	 * Holds the first window parameter once declarerGlobale has run; until then it is the
	 * unallocated marker set by the constructor.
	 */
	public WDObjet vWD_sCurrentTripName;
	public GWDLIB_NouveauNom mWD_LIB_NouveauNom;
	public GWDSAI_NewName mWD_SAI_NewName;
	public GWDBTN_OK mWD_BTN_OK;
	public GWDLIB_CurrentName mWD_LIB_CurrentName;
	public GWDSAI_CurentName mWD_SAI_CurentName;

	public GWDFFEN_NewTripName()
	{
		vWD_sCurrentTripName = WDVarNonAllouee.ref;
	}

	/**
	 * Only constructs the controls. initialiserObjet dereferences every one of these fields, so it
	 * depends on creerChamps having run first.
	 */
	protected void creerChamps()
	{
		mWD_LIB_NouveauNom = new GWDLIB_NouveauNom();
		mWD_SAI_NewName = new GWDSAI_NewName();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_LIB_CurrentName = new GWDLIB_CurrentName();
		mWD_SAI_CurentName = new GWDSAI_CurentName();
	}

	public void initialiserObjet()
	{
		setQuid(2501398531076160899L);
		setChecksum("694169058");
		setNom("FEN_NewTripName");
		setType(1);
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("", ""));
		setCouleur(0);
		setCouleurFond(0);
		setPositionInitiale(0, 0);
		setTailleInitiale(356, 272);
		setTitre(WDChaineMultilangue.getString("Renommer", "Rename"));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
		activerEcoute();
		// Each control is initialised before it is registered, under the same string it passes to
		// setNom, so lookups by name find a configured control.
		mWD_LIB_NouveauNom.initialiserObjet();
		ajouter("LIB_NouveauNom", mWD_LIB_NouveauNom);
		mWD_SAI_NewName.initialiserObjet();
		ajouter("SAI_NewName", mWD_SAI_NewName);
		mWD_BTN_OK.initialiserObjet();
		ajouter("BTN_OK", mWD_BTN_OK);
		mWD_LIB_CurrentName.initialiserObjet();
		ajouter("LIB_CurrentName", mWD_LIB_CurrentName);
		mWD_SAI_CurentName.initialiserObjet();
		ajouter("SAI_CurentName", mWD_SAI_CurentName);
		terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Accepts the parameter array, treating null as zero parameters. Example: no argument gives
	 * nParam 0, so the variable becomes null and erreurPassageParametreFenetre(0, 1) reports zero
	 * received against one expected. Two or more arguments give nParam 2 or more, so only index 0
	 * is kept and the rest are ignored.
	 */
	public void declarerGlobale(WDObjet tabParametre[])
	{
		super.declarerGlobale(tabParametre);
		int nParam = tabParametre == null ? 0 : tabParametre.length;
		if (nParam > 0)
		{
			vWD_sCurrentTripName = tabParametre[0];
		} else
		{
			vWD_sCurrentTripName = null;
			erreurPassageParametreFenetre(nParam, 1);
		}
		// Registration uses the raw parameter. The field is reassigned on the next line to
		// whatever traiterParametre returns, and this global entry is not updated here.
		ajouterVariableGlobale("sCurrentTripName", vWD_sCurrentTripName);
		vWD_sCurrentTripName = WDParametre.traiterParametre(vWD_sCurrentTripName, 1, true, 16);
	}

	/**
	 * Names the visual template; the control styles above use fonts and frame colours set up to
	 * sit on it.
	 */
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}

	public boolean isAvecActionBar()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	/**
	 * Relies on declarerGlobale having stored the parameter. If it has not run, the field receives
	 * the unallocated marker instead of a name.
	 */
	public void init()
	{
		super.init();
		mWD_SAI_CurentName.setValeur(vWD_sCurrentTripName);
		// Presets the result on the project-wide instance to an empty string, so closing without
		// OK, or pressing OK with an empty new name, leaves the caller with "".
		GWDPGPS_Tracker.ms_Project.mWD_FEN_NewTripName.setValeurRenvoyee(new WDChaineU(""));
	}

	/**
	 * Called only from the OK button's click. It brackets its work with initExecProcLocale and
	 * finExecProcLocale inside try/finally, so the matching end call runs even if closing the
	 * window throws.
	 */
	public void fWD_oK_perform()
	{
		initExecProcLocale("OK_perform");
		try
		{
			// Comparison against "" decides whether the preset empty result is replaced. Example:
			// typing "Lyon" makes opDiff true and the field is returned; leaving it blank keeps
			// "".
			if (mWD_SAI_NewName.opDiff(""))
				GWDPGPS_Tracker.ms_Project.mWD_FEN_NewTripName.setValeurRenvoyee(mWD_SAI_NewName);
			// Closes the window whether or not a new name was set, so OK always ends the dialog.
			WDAPIFenetre.ferme();
		}
		finally
		{
			finExecProcLocale();
		}
	}

}
