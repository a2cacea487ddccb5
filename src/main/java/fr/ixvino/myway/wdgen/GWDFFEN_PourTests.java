/*
 * Builds a maximised window of nine buttons, and each click runs one small action. creerChamps
 * allocates the buttons. initialiserObjet then sets the window's own properties, initialises each
 * button, registers it under a name and calls terminerInitialisation last. Each button is a
 * non-static inner class that binds itself to the enclosing window, gets the same look as the
 * others, registers its click listener and overrides clicSurBoutonGauche. The actions trace fixed
 * values, show the application directory, a new trip ID, query row counts or the last stored
 * position's stamp, or start a system timer named after the local procedure fWD_echeanceTimeOut.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPITrace;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDVM.WDAPITimer;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDBouton;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;

/**
 * Test window holding nine buttons. Each button shows values, in info dialogs or in the trace
 * output, or starts a timer.
 */
public class GWDFFEN_PourTests extends WDFenetre
{

	/**
	 * Each field stays null until creerChamps runs. initialiserObjet calls a method on all nine
	 * fields, so every one must be set by then.
	 */
	public GWDBTN_Constantes mWD_BTN_Constantes;
	public GWDBTN_FOR_X mWD_BTN_FOR_X;
	public GWDBTN_Horodatage mWD_BTN_Horodatage;
	public GWDBTN_NbrPositions mWD_BTN_NbrPositions;
	public GWDBTN_NbrTrips mWD_BTN_NbrTrips;
	public GWDBTN_Path mWD_BTN_Path;
	public GWDBTN_Tmer mWD_BTN_Tmer;
	public GWDBTN_TripID mWD_BTN_TripID;
	public GWDBTN_language mWD_BTN_language;

	// timer callback, started by BTN_Tmer
	public void	fWD_echeanceTimeOut()
	{
		// Nothing runs between entering and leaving the local procedure, so each call only opens
		// and closes it. The name given here is the same string BTN_Tmer passes to timerSys, so
		// keep the two equal when renaming.
		initExecProcLocale("EcheanceTimeOut");
		finExecProcLocale();
	}


	/**
	 * Left empty, so the window registers no listener of its own. Each button registers its click
	 * listener in its own activerEcoute, which its initialiserObjet calls.
	 */
	@Override	public void activerEcoute() {}

	/**
	 * Only allocates the nine buttons and configures nothing. initialiserObjet dereferences every
	 * field created here, so it throws a NullPointerException if it runs first. Adding a button
	 * takes a field, an allocation here, and an initialiserObjet plus ajouter pair in
	 * initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_TripID= new GWDBTN_TripID();
		mWD_BTN_NbrPositions= new GWDBTN_NbrPositions();
		mWD_BTN_NbrTrips= new GWDBTN_NbrTrips();
		mWD_BTN_Path= new GWDBTN_Path();
		mWD_BTN_Horodatage= new GWDBTN_Horodatage();
		mWD_BTN_Constantes= new GWDBTN_Constantes();
		mWD_BTN_Tmer= new GWDBTN_Tmer();
		mWD_BTN_FOR_X= new GWDBTN_FOR_X();
		mWD_BTN_language= new GWDBTN_language();
	}

	/**
	 * Window properties are set before any child is touched. Each button is then initialised
	 * before ajouter registers it under its name, and terminerInitialisation comes only after all
	 * nine are added. The buttons' setNumTab and setAltitude values run from 1 to 9 in the same
	 * order as the ajouter calls below.
	 */
	@Override	public void initialiserObjet()
	{
		setQuid(2503281045210523444L);
		setChecksum("601546038");
		setNom("FEN_PourTests");
		setType(1);
		setMenuContextuelSysteme();
		setNote(WDChaineMultilangue.getString("",""));
		setCouleur(0);
		setCouleurFond(0);
		setPositionInitiale(0, 0);
		// The window starts at 360 by 590. Every button fits inside it: the lowest, BTN_FOR_X,
		// ends at y 333 plus 36, which is 369, and BTN_language ends at x 198 plus 90, which is
		// 288.
		setTailleInitiale(360, 590);
		setTitre(WDChaineMultilangue.getString("Pour tests","Pour tests"));
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond(WDChaineMultilangue.getString("",""), 4, 0, 1);
		activerEcoute();
		// Each button's initialiserObjet must run before ajouter so that it is fully configured
		// when the window registers it under that name.
		mWD_BTN_TripID.initialiserObjet();
		ajouter("BTN_TripID",mWD_BTN_TripID);
		mWD_BTN_NbrPositions.initialiserObjet();
		ajouter("BTN_NbrPositions",mWD_BTN_NbrPositions);
		mWD_BTN_NbrTrips.initialiserObjet();
		ajouter("BTN_NbrTrips",mWD_BTN_NbrTrips);
		mWD_BTN_Path.initialiserObjet();
		ajouter("BTN_Path",mWD_BTN_Path);
		mWD_BTN_Horodatage.initialiserObjet();
		ajouter("BTN_Horodatage",mWD_BTN_Horodatage);
		mWD_BTN_Constantes.initialiserObjet();
		ajouter("BTN_Constantes",mWD_BTN_Constantes);
		mWD_BTN_Tmer.initialiserObjet();
		ajouter("BTN_Tmer",mWD_BTN_Tmer);
		mWD_BTN_FOR_X.initialiserObjet();
		ajouter("BTN_FOR_X",mWD_BTN_FOR_X);
		mWD_BTN_language.initialiserObjet();
		ajouter("BTN_language",mWD_BTN_language);
		// Called last so it follows the initialisation and registration of every child.
		terminerInitialisation();
	}

	/**
	 * These overrides return constants whatever the window's state: maximised, title bar and
	 * system bar shown, automatic scroll bars on, no action bar.
	 */
	@Override public boolean isMaximisee() {
		return true;
	}
	@Override public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override public boolean isAvecBarreSysteme() {
		return true;
	}
	@Override public boolean isAvecAscenseurAuto() {
		return true;
	}
	@Override public boolean isAvecActionBar() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "170 ActivAndroid 4-HoloDark";
	}

	/**
	 * The activity never builds a window of its own. getFenetre returns the instance held in
	 * GWDPGPS_Tracker.ms_Project, so the activity and that project field share one window object,
	 * and that field must be set before the activity asks for it.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGPS_Tracker.ms_Project.mWD_FEN_PourTests;
		}
	}

	/**
	 * Button at the top of the right side, at x 198, y 2. A click writes two fixed strings to the
	 * trace output and shows nothing on screen.
	 */
	class GWDBTN_language extends WDBouton
	{
		@Override	public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override	public void initialiserObjet()
		{
			super.initialiserObjet();
			// The inner class is non-static, so GWDFFEN_PourTests.this is the window that created
			// this button, and the button binds to that instance. The other eight buttons do the
			// same.
			setFenetre(GWDFFEN_PourTests.this.getWDFenetreThis());
			setQuid(2518410140543711616L);
			setChecksum("617394510");
			setNom("BTN_language");
			setType(4);
			// getString receives one label per language. Here the two differ, while every other
			// button passes the same text twice.
			setLibelle(WDChaineMultilangue.getString("Langues","Language"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(198, 2);
			setTailleInitiale(90, 39);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(9);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""), 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			// activerEcoute registers the click listener before terminerInitialisation, so the
			// listener is in place when setup finishes.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Every handler in this window calls the base click handling first and only then runs
			// its own action.
			super.clicSurBoutonGauche();
			// The traced texts are literals, so they do not change with the current language.
			WDAPITrace.trace("french 5");
			WDAPITrace.trace("anglais 3");
		}

		@Override	public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Left-column button at y 333 that traces a counted sequence on each click.
	 */
	class GWDBTN_FOR_X extends WDBouton
	{
		@Override	public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override	public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PourTests.this.getWDFenetreThis());
			setQuid(2514478540345434372L);
			setChecksum("596058381");
			setNom("BTN_FOR_X");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("For X","For X"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			// Altitude and tab number are both 8, matching its eighth place in the window's
			// ajouter order.
			setPositionInitiale(2, 333);
			setTailleInitiale(112, 36);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(8);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""), 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// fin is an inclusive bound because the loop tests with opInfEgal. With fin at 10
			// there are ten iterations. With fin at 0 nothing would be traced, since 1 already
			// exceeds it.
			WDEntier fin=new WDEntier(10);
			// i is typed as WDObjet, and the loop relies on opInc changing i itself, because the
			// loop discards its return value.
			WDObjet i;
			// traces the values 1 to 10
			for(i=new WDEntier(1);i.opInfEgal(fin);i.opInc())
			{
				// Each pass traces the current value of i, so a click traces ten lines.
				WDAPITrace.trace(i);
			}
		}

		@Override	public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Left-column button at y 292 that starts a system timer on each click.
	 */
	class GWDBTN_Tmer extends WDBouton
	{
		@Override	public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override	public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PourTests.this.getWDFenetreThis());
			setQuid(2512104531532422249L);
			setChecksum("595619148");
			setNom("BTN_Tmer");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Timer","Timer"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 292);
			setTailleInitiale(112, 39);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(7);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""), 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// timerSys receives the procedure name, the value 1000 and the identifier 1L. Only a
			// result equal to 0 leads to the error dialog; any other result passes silently. Every
			// click passes the same identifier 1L.
			if (WDAPITimer.timerSys(new WDChaineU("EcheanceTimeOut"), 1000, 1L).opEgal(0))
			{
				// The message is a fixed French string shown through the error dialog. Nothing is
				// retried.
				WDAPIDialogue.erreur("Création du timer impossible");
			}
		}

		@Override	public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Left-column button at y 244 that traces a fixed list of name and value pairs.
	 */
	class GWDBTN_Constantes extends WDBouton
	{
		@Override	public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override	public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PourTests.this.getWDFenetreThis());
			setQuid(2508189166339422651L);
			setChecksum("603185565");
			setNom("BTN_Constantes");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Constantes","Constantes"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 244);
			setTailleInitiale(112, 46);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(6);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""), 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// All fifteen pairs are literal strings, not read from the platform's constants, so
			// the output stays the same even if those constants change. Values repeat across
			// groups: gpsAuto and gpsVitesse both show 4, and gpsSatellite, itinéraireManuel and
			// gpsPrécisionFaible all show 1.
			WDAPITrace.trace("gpsAuto: 4");
			WDAPITrace.trace("gpsRéseau: 2");
			WDAPITrace.trace("gpsSatellite: 1");
			WDAPITrace.trace("gpsAltitude: 8");
			WDAPITrace.trace("gpsDirection: 16");
			WDAPITrace.trace("gpsVitesse: 4");
			WDAPITrace.trace("gpsEnergieFaible: 32");
			WDAPITrace.trace("gpsEnergieMoyenne: 64");
			WDAPITrace.trace("gpsEnergieElevée: 128");
			WDAPITrace.trace("itinéraireManuel: 1");
			WDAPITrace.trace("itinérairePiéton: 2");
			WDAPITrace.trace("itinéraireCycliste: 3");
			WDAPITrace.trace("itinéraireAutomobile: 4");
			WDAPITrace.trace("gpsPrécisionElevée: 2");
			WDAPITrace.trace("gpsPrécisionFaible: 1");
		}

		@Override	public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Left-column button at y 195 that compares the stored stamp of the last position with the
	 * device clock.
	 */
	class GWDBTN_Horodatage extends WDBouton
	{
		@Override	public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override	public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PourTests.this.getWDFenetreThis());
			setQuid(2506695677434136919L);
			setChecksum("675390183");
			setNom("BTN_Horodatage");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Horodatage","Horodatage"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 195);
			setTailleInitiale(112, 47);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			// Altitude and tab number 5 match its fifth place in the window's ajouter order.
			setAltitude(5);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(5);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""), 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The last record must be read first, because the next line takes creationstamp from
			// the file's current record. The return value of hLitDernier is discarded, so the
			// message is built whether or not a record was read.
			WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("gpsposition"));
			// opPlus joins the label and the field value into one string. Two info dialogs then
			// appear in order: the stored stamp, then the current system date and time, so the two
			// can be compared.
			WDAPIDialogue.info((new WDChaineU("gpsposition.creationstamp: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("gpsposition").getRubriqueSansCasseNiAccent("creationstamp"))).getString());
			WDAPIDialogue.info((new WDChaineU("DateHeureSys: ").opPlus(WDAPIDate.dateHeureSys())).getString());
		}

		@Override	public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Left-column button at y 148 that shows the directory string returned by fRepExe.
	 */
	class GWDBTN_Path extends WDBouton
	{
		@Override	public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override	public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PourTests.this.getWDFenetreThis());
			setQuid(2504395739566053880L);
			setChecksum("613910464");
			setNom("BTN_Path");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Path","Path"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 148);
			setTailleInitiale(112, 45);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""), 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The string from fRepExe is shown in an info dialog exactly as returned, with no
			// label.
			WDAPIDialogue.info(WDAPIFichier.fRepExe().getString());
		}

		@Override	public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Left-column button at y 98 that runs a query and reports how many rows it produced.
	 */
	class GWDBTN_NbrTrips extends WDBouton
	{
		@Override	public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override	public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PourTests.this.getWDFenetreThis());
			setQuid(2504393866949259579L);
			setChecksum("602856783");
			setNom("BTN_NbrTrips");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Nbr Trips","Nbr Trips"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 98);
			setTailleInitiale(112, 48);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""), 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The query must run before hNbEnr counts its rows. Both calls look up req_tripall by
			// the same name. The result of hExecuteRequete is discarded.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tripall"));
			// The count is joined to a fixed suffix, so a query returning 12 rows shows "12 Trips"
			// and an empty result shows "0 Trips".
			WDAPIDialogue.info(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_tripall")).opPlus(" Trips").getString());
		}

		@Override	public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Left-column button at y 51 and 137 wide, the widest in the column, that counts the rows of
	 * another query.
	 */
	class GWDBTN_NbrPositions extends WDBouton
	{
		@Override	public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override	public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PourTests.this.getWDFenetreThis());
			setQuid(2504339234963478821L);
			setChecksum("601068425");
			setNom("BTN_NbrPositions");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Nbr Positions","Nbr Positions"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 51);
			setTailleInitiale(137, 45);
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
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""), 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Follows the same steps as BTN_NbrTrips on req_positionsall. The query runs first and
			// its result is discarded.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_positionsall"));
			// The count is joined to a lowercase suffix, so 250 rows show as "250 positions".
			WDAPIDialogue.info(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_positionsall")).opPlus(" positions").getString());
		}

		@Override	public void activerEcoute() {
			activerEcouteurClic();
		}
	}

	/**
	 * Top-left button at x 2, y 2, first in tab order, that shows a freshly requested trip ID.
	 */
	class GWDBTN_TripID extends WDBouton
	{
		@Override	public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
		@Override	public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_PourTests.this.getWDFenetreThis());
			setQuid(2503281079573809258L);
			setChecksum("598835307");
			setNom("BTN_TripID");
			setType(4);
			setLibelle(WDChaineMultilangue.getString("Trip ID","Trip ID"));
			setMenuContextuelSysteme();
			setNote(WDChaineMultilangue.getString("",""));
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(80, 47);
			setPlan(0);
			setAncrage(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setTauxAncrage(1000, 1000, 1000, 1000);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage(WDChaineMultilangue.getString("",""), 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.00, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			setImageFond(WDChaineMultilangue.getString("##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10","##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10"), 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Each click calls fWD_getNewTripID once and shows its result as a string. Any state
			// that procedure changes is changed again on every click, even if the dialog is simply
			// dismissed.
			WDAPIDialogue.info(GWDCPCOL_ProceduresGlobales.fWD_getNewTripID().getString());
		}

		@Override	public void activerEcoute() {
			activerEcouteurClic();
		}
	}

}
