/*
 * Shows one stored GPS position as a form of eight labelled entry fields, all placed in one group
 * and each bound to an item of the "gpsposition" file. declarerGlobale takes the first window
 * parameter as the position ID and keeps it in vWD_sPositionID. creerChamps builds the group and
 * the fields, and initialiserObjet then configures each one and registers it by name. init
 * searches the file for that ID, then either reports that nothing was found or copies the record
 * into the bound fields. initialiserObjet dereferences every field, so creerChamps must have run
 * before it.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.ihm.WDChampSaisieSimple;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDGroupe;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

/**
 * Other code reaches the window through GWDPGPS_Tracker.ms_Project.mWD_FEN_PositionDetail. Both
 * init and the nested activity class go through that shared reference rather than this, so they
 * act on whatever window that field holds.
 */
public class GWDFFEN_PositionDetail extends WDFenetre
{
	//---------------------------------------------------------------------

	public GWDSAI_Altitude mWD_SAI_Altitude;
	/**
	 * These references, with mWD_SAI_Altitude above, stay null until creerChamps assigns them.
	 * Each is an instance of a non-static inner class, so it is tied to the window that created
	 * it.
	 */
	public GWDSAI_Direction mWD_SAI_Direction;
	public GWDSAI_Latitude mWD_SAI_Latitude;
	public GWDSAI_Longitude mWD_SAI_Longitude;
	public GWDSAI_PositionID mWD_SAI_PositionID;
	public GWDSAI_Speed mWD_SAI_Speed;
	public GWDSAI_Stamp mWD_SAI_Stamp;
	public GWDSAI_TripID mWD_SAI_TripID;
	/**
	 * Every field's initialiserObjet passes this group to setGroupe, so it has to exist and be
	 * initialized before any field is configured.
	 */
	public WDGroupe mWD_GR_ReadOnly;
	/**
	 * Holds the search key that init uses. It starts as the WDVarNonAllouee.ref marker and is
	 * replaced in declarerGlobale, which sets it to null when no parameter arrived.
	 */
	public WDObjet vWD_sPositionID = WDVarNonAllouee.ref;

	//---------------------------------------------------------------------
	@Override
	public void declarerGlobale(WDObjet[] tabParametre)
	{
		// The base class handles the parameter array first; this window then reads its own entry
		// from it.
		super.declarerGlobale( tabParametre);
		int nParam;
		// A null array is counted as zero parameters, so it takes the same missing-parameter
		// branch as an empty array.
		if( tabParametre!= null)		
		{
			nParam = tabParametre.length;
		}
		else
		{
			nParam = 0;
		}
		// Only element 0 is read; when two or more parameters are passed, the rest are ignored
		// here.
		if( nParam>0 )
		{
			vWD_sPositionID = tabParametre[0];
		}
		else
		{
			// With nParam at 0, the field is nulled and erreurPassageParametreFenetre receives the
			// count received, 0, and the count expected, 1. The registration and processing below
			// still run whenever that call returns.
			vWD_sPositionID = null;
			erreurPassageParametreFenetre( nParam, 1);
		}
		// The global "sPositionID" is registered with the value as received, before
		// traiterParametre runs. The field is then reassigned to that call's result.
		ajouterVariableGlobale( "sPositionID", vWD_sPositionID);
		// Processes the value as parameter number 1, the same position the missing-parameter check
		// expected. init later reads the field in this processed form.
		vWD_sPositionID = WDParametre.traiterParametre( vWD_sPositionID, 1, false, 16);
	}

	//---------------------------------------------------------------------
	@Override
	public void init()
	{
		// The lookup below reads vWD_sPositionID as declarerGlobale left it. If declarerGlobale
		// never ran, the field still holds WDVarNonAllouee.ref.
		super.init();
		// Reads the first gpsposition record whose gpspositionid item matches the ID. The file and
		// item names pass through the ...SansCasseNiAccent helpers rather than being used as plain
		// strings. The call's return value is ignored, and the outcome is checked with hTrouve
		// instead.
		WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent( "gpsposition"), WDAPIHF.getRubriqueSansCasseNiAccent( "gpspositionid"), vWD_sPositionID);
		// hTrouve on the same file reports whether the read just made found a record. When it is
		// false, an info dialog shows the French or English text of the pair, and fichierVersEcran
		// is skipped, so the fields are not filled from the file.
		if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "gpsposition") ).opEgal( false) )
		{
			WDAPIDialogue.info( WDChaineMultilangue.getString("La position GPS n'a pas été trouvée","GPS position was not found."));
		}
		else
		{
			// Copies the current record into the window's fields through their setLiaisonFichier
			// bindings; for example, item vitesse goes into SAI_Speed and creationstamp into
			// SAI_Stamp. It targets the shared project instance, not this directly.
			WDAPIFenetre.fichierVersEcran( GWDPGPS_Tracker.ms_Project.mWD_FEN_PositionDetail);
		}
	}

	//---------------------------------------------------------------------
	@Override
	protected void creerChamps()
	{
		// The group comes first; the fields only read it later, inside their own initialiserObjet.
		// Because each field class is inner, new here binds the field to this window, and its
		// setFenetre and setGroupe calls rely on that binding.
		mWD_GR_ReadOnly = new WDGroupe();
		mWD_SAI_TripID = new GWDSAI_TripID();
		mWD_SAI_Stamp = new GWDSAI_Stamp();
		mWD_SAI_Longitude = new GWDSAI_Longitude();
		mWD_SAI_Latitude = new GWDSAI_Latitude();
		mWD_SAI_Speed = new GWDSAI_Speed();
		mWD_SAI_Direction = new GWDSAI_Direction();
		mWD_SAI_Altitude = new GWDSAI_Altitude();
		mWD_SAI_PositionID = new GWDSAI_PositionID();
	}

	//---------------------------------------------------------------------
	@Override
	public void initialiserObjet()
	{
		setQuid( 2504678421406507165L);
		setChecksum( "598166919");
		// The window name carries an accent ("Détail"), while the project reference and the
		// activity use the unaccented mWD_FEN_PositionDetail.
		setNom( "FEN_PositionDétail");
		setType( 1);
		setMenuContextuelSysteme();
		setNote( WDChaineMultilangue.getString("",""));
		setCouleur( 0);
		setCouleurFond( 0);
		setPositionInitiale( 0, 0);
		// The fields are 360 wide (Stamp 356), matching this width. The lowest field, Altitude, starts at y
		// 324 and is 48 high, so it ends at 372, well inside the 590 height.
		setTailleInitiale( 360, 590);
		// Both language entries of the title hold the same text, so the title does not change with
		// the language.
		setTitre( WDChaineMultilangue.getString("Position détail","Position détail"));
		// The window uses -1 minimum and 20000 maximum in both directions, whereas each field uses
		// 0 and Integer.MAX_VALUE.
		setTailleMin( -1, -1);
		setTailleMax( 20000, 20000);
		setVisibleInitial( true);
		// The window is persistent, but every field calls setPersistant(false).
		setPersistant( true);
		setGFI( true);
		setAnimationFenetre( 0);
		setImageFond( WDChaineMultilangue.getString("",""), 4, 0, 1);
		// activerEcoute is overridden with an empty body in this class, so this call registers
		// nothing; every field follows the same pattern.
		activerEcoute();

		// initialiser les champs
		mWD_GR_ReadOnly.init( "GR_ReadOnly");
		// The group is initialized and registered before any field, because each field's
		// initialiserObjet calls setGroupe with it.
		ajouter( "GR_ReadOnly", mWD_GR_ReadOnly);
		
		// Each field configures itself and is then registered under the same name it passed to
		// setNom. Registration follows creation order, not screen order.
		mWD_SAI_TripID.initialiserObjet();
		ajouter( "SAI_TripID", mWD_SAI_TripID);

		mWD_SAI_Stamp.initialiserObjet();
		ajouter( "SAI_Stamp", mWD_SAI_Stamp);

		mWD_SAI_Longitude.initialiserObjet();
		ajouter( "SAI_Longitude", mWD_SAI_Longitude);

		mWD_SAI_Latitude.initialiserObjet();
		ajouter( "SAI_Latitude", mWD_SAI_Latitude);

		mWD_SAI_Speed.initialiserObjet();
		ajouter( "SAI_Speed", mWD_SAI_Speed);

		mWD_SAI_Direction.initialiserObjet();
		ajouter( "SAI_Direction", mWD_SAI_Direction);

		mWD_SAI_Altitude.initialiserObjet();
		ajouter( "SAI_Altitude", mWD_SAI_Altitude);

		mWD_SAI_PositionID.initialiserObjet();
		ajouter( "SAI_PositionID", mWD_SAI_PositionID);

		// Runs only after all nine controls (the group plus eight fields) have been added.
		terminerInitialisation();
	}

	//---------------------------------------------------------------------
	@Override public void activerEcoute()
	{
	}

	//---------------------------------------------------------------------
	@Override
	public boolean isMaximisee() 
	{
		// These fixed flags describe the frame: maximized, with a title bar and a system bar, and
		// with automatic scrollbars.
		return true;
	
	}
	//---------------------------------------------------------------------
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	//---------------------------------------------------------------------
	@Override
	public boolean isAvecBarreSysteme()
	{
		return true;
	}

	//---------------------------------------------------------------------
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	//---------------------------------------------------------------------
	@Override
	public boolean isAvecActionBar()
	{
		// This is the only frame flag that returns false, so the window has no action bar.
		return false; 
	}

	//---------------------------------------------------------------------
	@Override
	public String getNomGabarit() 
	{
		// The template name matches the "ActivAndroid 4-HoloDark_Edt.png" frame image that every
		// field passes to setCadreInterne9Images.
		return "170 ActivAndroid 4-HoloDark";
	}

	//---------------------------------------------------------------------
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * The activity returns the shared project window instead of building one, so it and init
		 * work on the same object. If that reference is null, this returns null.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
		return GWDPGPS_Tracker.ms_Project.mWD_FEN_PositionDetail;
		}
	}

	//---------------------------------------------------------------------
	class GWDSAI_TripID extends WDChampSaisieSimple
	{
		/**
		 * Only delegates to the base class; every field class has the same override.
		 */
		@Override
		public void initialiserSousObjets() 
		{
			super.initialiserSousObjets();
		}

		/**
		 * The top row sits at y 2. The label spans x 0 to 108 and the entry spans 108 to 360 (108
		 * + 252), which fills the field's 360 width. The other numeric fields repeat this split,
		 * while Stamp ends at 356.
		 */
		@Override
		public void initialiserObjet() 
		{
			super.initialiserObjet();
			// GWDFFEN_PositionDetail.this is available because the class is non-static. The field
			// attaches to the window instance that created it in creerChamps.
			setFenetre( GWDFFEN_PositionDetail.this.getWDFenetreThis());
			setGroupe( GWDFFEN_PositionDetail.this.mWD_GR_ReadOnly);
			setRectLibelle( 0, 2, 108, 44);
			setRectCompPrincipal( 108, 2, 252, 44);
			setQuid( 2504678421406572701L);
			setChecksum( "591973358");
			setNom( "SAI_TripID");
			// Type 20001 is shared by the seven numeric fields; Stamp alone uses 20002.
			setType( 20001);
			setLibelle( WDChaineMultilangue.getString("Trip ID","Trip ID"));
			setMenuContextuelSysteme();
			setNote( WDChaineMultilangue.getString("",""));
			setTaille( 0);
			setNavigable( true);
			setEtatInitial( 1);
			setPositionInitiale( 2, 2);
			setTailleInitiale( 360, 48);
			setValeurInitiale( WDChaineMultilangue.getString("",""));
			setPlan( 0);
			setCadrageHorizontal( 0);
			setMotDePasse( false);
			// Bound to item tr_tripid of gpsposition, which fichierVersEcran in init copies into
			// this field.
			setLiaisonFichier( "gpsposition", "tr_tripid");
			setAncrage( 0);
			setTypeSaisie( 0);
			// Entry uses mask "0", as on the numeric fields below, so changing one mask makes it
			// differ from the rest.
			setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0")));
			setTailleMin( 0, 0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial( true);
			setAltitude( 1);
			setTauxAncrage( 1000, 1000, 1000, 1000);
			setEllipse( 0);
			setIndication( WDChaineMultilangue.getString("",""));
			// The tab number and setAltitude value are both 1 here. Each rises by one per field in
			// creation order, up to 8 for PositionID, even though PositionID sits second on
			// screen.
			setNumTab( 1);
			setModeAscenseur( 2, 2);
			setEffacementAutomatique( true);
			setFinSaisieAutomatique( false);
			setLettreAppel( 65535);
			setSelectionEnAffichage( true);
			// Unlike the window, the field is not persistent; the same holds for the other seven
			// fields.
			setPersistant( false);
			setClavierEnSaisie( true);
			setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString("","")));
			setParamBtnActionClavier( 0, WDChaineMultilangue.getString("",""));
			setPresenceLibelle( true);
			setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0), -2);
			setCadreExterieur( 1, -1, 4737096, 0, 4, 4);
			setCadreInterne9Images( "##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{8,8,8,8}, 3, 5);
			setStyleSaisie( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0));
			// Calls the empty override below, then terminerInitialisation closes the setup, in the
			// same order as every other field.
			activerEcoute();
			terminerInitialisation();
		}

		@Override public void activerEcoute()
		{
		}
	}

	//---------------------------------------------------------------------
	class GWDSAI_Stamp extends WDChampSaisieSimple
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
			setFenetre( GWDFFEN_PositionDetail.this.getWDFenetreThis());
			setGroupe( GWDFFEN_PositionDetail.this.mWD_GR_ReadOnly);
			setRectLibelle( 0, 2, 108, 44);
			// The entry width of 248 gives 108 + 248 = 356, matching Stamp's initial width, so
			// this row is 4 narrower than the others.
			setRectCompPrincipal( 108, 2, 248, 44);
			setQuid( 2504679331950206770L);
			setChecksum( "602633809");
			setNom( "SAI_Stamp");
			setType( 20002);
			// This is one of the two labels whose French and English texts differ ("Horodatage"
			// and "Stamp"); Speed is the other.
			setLibelle( WDChaineMultilangue.getString("Horodatage","Stamp"));
			setMenuContextuelSysteme();
			setNote( WDChaineMultilangue.getString("",""));
			setTaille( 0);
			setNavigable( true);
			setEtatInitial( 1);
			// This is the third row. Rows start 46 apart: 2, 48, 94, 140, 186, 232, 278 and 324.
			setPositionInitiale( 2, 94);
			setTailleInitiale( 356, 48);
			setValeurInitiale( WDChaineMultilangue.getString("",""));
			setPlan( 0);
			setCadrageHorizontal( 0);
			setMotDePasse( false);
			// Bound to item creationstamp, which init loads through fichierVersEcran.
			setLiaisonFichier( "gpsposition", "creationstamp");
			setAncrage( 0);
			// Entry type 2, together with the stored format "AAAAMMJJHHmmSS" and the
			// "UseSystemMask" mask, differs from the numeric fields, which use type 0 and mask
			// "0".
			setTypeSaisie( 2);
			setFormatMemorise( "AAAAMMJJHHmmSS");
			setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("UseSystemMask","UseSystemMask")));
			setTailleMin( 0, 0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial( true);
			setAltitude( 2);
			setTauxAncrage( 1000, 1000, 1000, 1000);
			setEllipse( 0);
			setIndication( WDChaineMultilangue.getString("",""));
			setNumTab( 2);
			setModeAscenseur( 2, 2);
			setEffacementAutomatique( true);
			setFinSaisieAutomatique( false);
			setLettreAppel( 65535);
			setSelectionEnAffichage( true);
			setPersistant( false);
			setClavierEnSaisie( true);
			setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString("","")));
			setParamBtnActionClavier( 0, WDChaineMultilangue.getString("",""));
			setPresenceLibelle( true);
			setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0), -2);
			setCadreExterieur( 1, -1, 4737096, 0, 4, 4);
			setCadreInterne9Images( "##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{8,8,8,8}, 3, 5);
			setStyleSaisie( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0));
			activerEcoute();
			terminerInitialisation();
		}

		@Override public void activerEcoute()
		{
		}
	}

	//---------------------------------------------------------------------
	class GWDSAI_Longitude extends WDChampSaisieSimple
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
			setFenetre( GWDFFEN_PositionDetail.this.getWDFenetreThis());
			setGroupe( GWDFFEN_PositionDetail.this.mWD_GR_ReadOnly);
			setRectLibelle( 0, 2, 108, 44);
			setRectCompPrincipal( 108, 2, 252, 44);
			setQuid( 2504679559583919746L);
			setChecksum( "602987228");
			setNom( "SAI_Longitude");
			setType( 20001);
			setLibelle( WDChaineMultilangue.getString("Longitude","Longitude"));
			setMenuContextuelSysteme();
			setNote( WDChaineMultilangue.getString("",""));
			setTaille( 0);
			setNavigable( true);
			setEtatInitial( 1);
			// This is the fourth row, at y 140, directly below Stamp.
			setPositionInitiale( 2, 140);
			setTailleInitiale( 360, 48);
			setValeurInitiale( WDChaineMultilangue.getString("",""));
			setPlan( 0);
			setCadrageHorizontal( 0);
			setMotDePasse( false);
			// Bound to item longitude of gpsposition.
			setLiaisonFichier( "gpsposition", "longitude");
			setAncrage( 0);
			setTypeSaisie( 0);
			setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0")));
			setTailleMin( 0, 0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial( true);
			setAltitude( 3);
			setTauxAncrage( 1000, 1000, 1000, 1000);
			setEllipse( 0);
			setIndication( WDChaineMultilangue.getString("",""));
			setNumTab( 3);
			setModeAscenseur( 2, 2);
			setEffacementAutomatique( true);
			setFinSaisieAutomatique( false);
			setLettreAppel( 65535);
			setSelectionEnAffichage( true);
			setPersistant( false);
			setClavierEnSaisie( true);
			setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString("","")));
			setParamBtnActionClavier( 0, WDChaineMultilangue.getString("",""));
			setPresenceLibelle( true);
			setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0), -2);
			setCadreExterieur( 1, -1, 4737096, 0, 4, 4);
			setCadreInterne9Images( "##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{8,8,8,8}, 3, 5);
			setStyleSaisie( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0));
			activerEcoute();
			terminerInitialisation();
		}

		@Override public void activerEcoute()
		{
		}
	}

	//---------------------------------------------------------------------
	class GWDSAI_Latitude extends WDChampSaisieSimple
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
			setFenetre( GWDFFEN_PositionDetail.this.getWDFenetreThis());
			setGroupe( GWDFFEN_PositionDetail.this.mWD_GR_ReadOnly);
			setRectLibelle( 0, 2, 108, 44);
			setRectCompPrincipal( 108, 2, 252, 44);
			setQuid( 2504679701318332323L);
			setChecksum( "603479070");
			setNom( "SAI_Latitude");
			setType( 20001);
			setLibelle( WDChaineMultilangue.getString("Latitude","Latitude"));
			setMenuContextuelSysteme();
			setNote( WDChaineMultilangue.getString("",""));
			setTaille( 0);
			setNavigable( true);
			setEtatInitial( 1);
			// This is the fifth row, at y 186.
			setPositionInitiale( 2, 186);
			setTailleInitiale( 360, 48);
			setValeurInitiale( WDChaineMultilangue.getString("",""));
			setPlan( 0);
			setCadrageHorizontal( 0);
			setMotDePasse( false);
			// Bound to item latitude of gpsposition.
			setLiaisonFichier( "gpsposition", "latitude");
			setAncrage( 0);
			setTypeSaisie( 0);
			setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0")));
			setTailleMin( 0, 0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial( true);
			setAltitude( 4);
			setTauxAncrage( 1000, 1000, 1000, 1000);
			setEllipse( 0);
			setIndication( WDChaineMultilangue.getString("",""));
			setNumTab( 4);
			setModeAscenseur( 2, 2);
			setEffacementAutomatique( true);
			setFinSaisieAutomatique( false);
			setLettreAppel( 65535);
			setSelectionEnAffichage( true);
			setPersistant( false);
			setClavierEnSaisie( true);
			setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString("","")));
			setParamBtnActionClavier( 0, WDChaineMultilangue.getString("",""));
			setPresenceLibelle( true);
			setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0), -2);
			setCadreExterieur( 1, -1, 4737096, 0, 4, 4);
			setCadreInterne9Images( "##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{8,8,8,8}, 3, 5);
			setStyleSaisie( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0));
			activerEcoute();
			terminerInitialisation();
		}

		@Override public void activerEcoute()
		{
		}
	}

	//---------------------------------------------------------------------
	class GWDSAI_Speed extends WDChampSaisieSimple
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
			setFenetre( GWDFFEN_PositionDetail.this.getWDFenetreThis());
			setGroupe( GWDFFEN_PositionDetail.this.mWD_GR_ReadOnly);
			setRectLibelle( 0, 2, 108, 44);
			setRectCompPrincipal( 108, 2, 252, 44);
			setQuid( 2504679851642614938L);
			setChecksum( "603906360");
			setNom( "SAI_Speed");
			setType( 20001);
			// The label reads "Vitesse" in French and "Speed" in English, while the bound item
			// below is named vitesse.
			setLibelle( WDChaineMultilangue.getString("Vitesse","Speed"));
			setMenuContextuelSysteme();
			setNote( WDChaineMultilangue.getString("",""));
			setTaille( 0);
			setNavigable( true);
			setEtatInitial( 1);
			// This is the sixth row, at y 232.
			setPositionInitiale( 2, 232);
			setTailleInitiale( 360, 48);
			setValeurInitiale( WDChaineMultilangue.getString("",""));
			setPlan( 0);
			setCadrageHorizontal( 0);
			setMotDePasse( false);
			// Bound to item vitesse, so this field shows that item's value after a successful
			// read.
			setLiaisonFichier( "gpsposition", "vitesse");
			setAncrage( 0);
			setTypeSaisie( 0);
			setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0")));
			setTailleMin( 0, 0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial( true);
			setAltitude( 5);
			setTauxAncrage( 1000, 1000, 1000, 1000);
			setEllipse( 0);
			setIndication( WDChaineMultilangue.getString("",""));
			setNumTab( 5);
			setModeAscenseur( 2, 2);
			setEffacementAutomatique( true);
			setFinSaisieAutomatique( false);
			setLettreAppel( 65535);
			setSelectionEnAffichage( true);
			setPersistant( false);
			setClavierEnSaisie( true);
			setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString("","")));
			setParamBtnActionClavier( 0, WDChaineMultilangue.getString("",""));
			setPresenceLibelle( true);
			setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0), -2);
			setCadreExterieur( 1, -1, 4737096, 0, 4, 4);
			setCadreInterne9Images( "##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{8,8,8,8}, 3, 5);
			setStyleSaisie( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0));
			activerEcoute();
			terminerInitialisation();
		}

		@Override public void activerEcoute()
		{
		}
	}

	//---------------------------------------------------------------------
	class GWDSAI_Direction extends WDChampSaisieSimple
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
			setFenetre( GWDFFEN_PositionDetail.this.getWDFenetreThis());
			setGroupe( GWDFFEN_PositionDetail.this.mWD_GR_ReadOnly);
			setRectLibelle( 0, 2, 108, 44);
			setRectCompPrincipal( 108, 2, 252, 44);
			setQuid( 2504679963312249797L);
			setChecksum( "604391549");
			setNom( "SAI_Direction");
			setType( 20001);
			setLibelle( WDChaineMultilangue.getString("Direction","Direction"));
			setMenuContextuelSysteme();
			setNote( WDChaineMultilangue.getString("",""));
			setTaille( 0);
			setNavigable( true);
			setEtatInitial( 1);
			// This is the seventh row, at y 278.
			setPositionInitiale( 2, 278);
			setTailleInitiale( 360, 48);
			setValeurInitiale( WDChaineMultilangue.getString("",""));
			setPlan( 0);
			setCadrageHorizontal( 0);
			setMotDePasse( false);
			// Bound to item direction of gpsposition.
			setLiaisonFichier( "gpsposition", "direction");
			setAncrage( 0);
			setTypeSaisie( 0);
			setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0")));
			setTailleMin( 0, 0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial( true);
			setAltitude( 6);
			setTauxAncrage( 1000, 1000, 1000, 1000);
			setEllipse( 0);
			setIndication( WDChaineMultilangue.getString("",""));
			setNumTab( 6);
			setModeAscenseur( 2, 2);
			setEffacementAutomatique( true);
			setFinSaisieAutomatique( false);
			setLettreAppel( 65535);
			setSelectionEnAffichage( true);
			setPersistant( false);
			setClavierEnSaisie( true);
			setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString("","")));
			setParamBtnActionClavier( 0, WDChaineMultilangue.getString("",""));
			setPresenceLibelle( true);
			setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0), -2);
			setCadreExterieur( 1, -1, 4737096, 0, 4, 4);
			setCadreInterne9Images( "##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{8,8,8,8}, 3, 5);
			setStyleSaisie( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0));
			activerEcoute();
			terminerInitialisation();
		}

		@Override public void activerEcoute()
		{
		}
	}

	//---------------------------------------------------------------------
	class GWDSAI_Altitude extends WDChampSaisieSimple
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
			setFenetre( GWDFFEN_PositionDetail.this.getWDFenetreThis());
			setGroupe( GWDFFEN_PositionDetail.this.mWD_GR_ReadOnly);
			setRectLibelle( 0, 2, 108, 44);
			setRectCompPrincipal( 108, 2, 252, 44);
			setQuid( 2504680461529489842L);
			setChecksum( "605425374");
			setNom( "SAI_Altitude");
			setType( 20001);
			setLibelle( WDChaineMultilangue.getString("Altitude","Altitude"));
			setMenuContextuelSysteme();
			setNote( WDChaineMultilangue.getString("",""));
			setTaille( 0);
			setNavigable( true);
			setEtatInitial( 1);
			// This is the lowest row, at y 324; the window's existing size comment is based on
			// this row.
			setPositionInitiale( 2, 324);
			setTailleInitiale( 360, 48);
			setValeurInitiale( WDChaineMultilangue.getString("",""));
			setPlan( 0);
			setCadrageHorizontal( 0);
			setMotDePasse( false);
			// Bound to item altitude of gpsposition.
			setLiaisonFichier( "gpsposition", "altitude");
			setAncrage( 0);
			setTypeSaisie( 0);
			setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0")));
			setTailleMin( 0, 0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial( true);
			// The value 7 comes from the same per-field counter as the tab number, following
			// creation order.
			setAltitude( 7);
			setTauxAncrage( 1000, 1000, 1000, 1000);
			setEllipse( 0);
			setIndication( WDChaineMultilangue.getString("",""));
			setNumTab( 7);
			setModeAscenseur( 2, 2);
			setEffacementAutomatique( true);
			setFinSaisieAutomatique( false);
			setLettreAppel( 65535);
			setSelectionEnAffichage( true);
			setPersistant( false);
			setClavierEnSaisie( true);
			setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString("","")));
			setParamBtnActionClavier( 0, WDChaineMultilangue.getString("",""));
			setPresenceLibelle( true);
			setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0), -2);
			setCadreExterieur( 1, -1, 4737096, 0, 4, 4);
			setCadreInterne9Images( "##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{8,8,8,8}, 3, 5);
			setStyleSaisie( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0));
			activerEcoute();
			terminerInitialisation();
		}

		@Override public void activerEcoute()
		{
		}
	}

	//---------------------------------------------------------------------
	class GWDSAI_PositionID extends WDChampSaisieSimple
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
			setFenetre( GWDFFEN_PositionDetail.this.getWDFenetreThis());
			setGroupe( GWDFFEN_PositionDetail.this.mWD_GR_ReadOnly);
			setRectLibelle( 0, 2, 108, 44);
			setRectCompPrincipal( 108, 2, 252, 44);
			setQuid( 2505126326389483825L);
			setChecksum( "615558112");
			setNom( "SAI_PositionID");
			setType( 20001);
			setLibelle( WDChaineMultilangue.getString("Position ID","Position ID"));
			setMenuContextuelSysteme();
			setNote( WDChaineMultilangue.getString("",""));
			setTaille( 0);
			setNavigable( true);
			setEtatInitial( 1);
			// This is the second row on screen, at y 48, even though the field is created,
			// registered and tabbed last.
			setPositionInitiale( 2, 48);
			setTailleInitiale( 360, 48);
			setValeurInitiale( WDChaineMultilangue.getString("",""));
			setPlan( 0);
			setCadrageHorizontal( 0);
			setMotDePasse( false);
			// Bound to gpspositionid, the same item init searches on, so after a successful read
			// it shows the ID of the record that was read.
			setLiaisonFichier( "gpsposition", "gpspositionid");
			setAncrage( 0);
			setTypeSaisie( 0);
			setMasqueSaisie( new WDChaineU( WDChaineMultilangue.getString("0","0")));
			setTailleMin( 0, 0);
			setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial( true);
			setAltitude( 8);
			setTauxAncrage( 1000, 1000, 1000, 1000);
			setEllipse( 0);
			setIndication( WDChaineMultilangue.getString("",""));
			// This is the last tab stop, 8, so keyboard navigation reaches it after Altitude
			// rather than after TripID.
			setNumTab( 8);
			setModeAscenseur( 2, 2);
			setEffacementAutomatique( true);
			setFinSaisieAutomatique( false);
			setLettreAppel( 65535);
			setSelectionEnAffichage( true);
			setPersistant( false);
			setClavierEnSaisie( true);
			setMasqueAffichage( new WDChaineU( WDChaineMultilangue.getString("","")));
			setParamBtnActionClavier( 0, WDChaineMultilangue.getString("",""));
			setPresenceLibelle( true);
			setStyleLibelle( 16777215, creerPolice( "Droid Sans", -9.0, 0), -2);
			setCadreExterieur( 1, -1, 4737096, 0, 4, 4);
			setCadreInterne9Images( "##SYSTEM##C:\\Mes Projets Mobile\\GPS_Tracker\\ActivAndroid 4-HoloDark_Edt.png?E5_3NP_8_8_8_8", new int[]{1,4,1,4,2,4,1,4,1}, new int[]{8,8,8,8}, 3, 5);
			setStyleSaisie( 16777215, -1, creerPolice( "Droid Sans", -9.0, 0));
			activerEcoute();
			terminerInitialisation();
		}

		@Override public void activerEcoute()
		{
		}
	}
}
