/*
 * Shows the GPS positions of one trip on a map control. The trip identifier arrives as the
 * window's first parameter in declarerGlobale. init then runs tripDisplay, which sets the query
 * parameter, runs the query, keeps rows whose latitude and longitude are numeric, and draws a
 * single marker or a route with optional start, middle and end markers, then centres and zooms the
 * map. The menu's single option opens the settings child window; when that child closes,
 * fermetureFenetreFille clears the map and calls tripDisplay again so the new settings apply.
 * creerChamps must run before initialiserObjet, which dereferences the three controls it builds.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPICarte;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDSTD.WDAPINum;
import fr.pcsoft.wdjava.api.WDVM.WDAPICollection;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDTableauSimple;
import fr.pcsoft.wdjava.framework.WDVarNonAllouee;
import fr.pcsoft.wdjava.framework.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.geo.map.WDMarqueur;
import fr.pcsoft.wdjava.framework.ihm.WDActionBar;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.activite.WDActivite;
import fr.pcsoft.wdjava.framework.ihm.carte.WDChampCarteV2;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.ihm.qh;
import fr.pcsoft.wdjava.framework.poo.WDInstance;
import fr.pcsoft.wdjava.framework.pourtout.IWDParcours;
import fr.pcsoft.wdjava.framework.pourtout.fichier.WDParcoursFichier;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

public class GWDFFEN_Map extends WDFenetre
{
  /**
   * gsTripID
   */
  public WDObjet vWD_gsTripID = WDVarNonAllouee.ref;

  public  GWDCARTE_Map1 mWD_CARTE_Map1;
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;
  public GWDM_Menu mWD__Menu;

  /**
   * Rebuilds the whole drawing from the query on each call, so it always reads the current trip ID
   * and parameter values. It only adds markers and routes, which is why a second call must be
   * preceded by clearing the map, as fermetureFenetreFille does.
   */
  public void fWD_tripDisplay(  )
  {
    // Paired with finExecProcLocale in the outer finally, so the local procedure context is closed
    // on every exit, including the early returns.
    initExecProcLocale( "tripDisplay" ) ;
    try
    {
      // _gtaPosition
      WDObjet vWDl__gtaPosition = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
      {
        // Allocator for the position array, which is declared with size 0 and grows through
        // Ajoute; each element it creates is a geo position.
        public boolean isDynamique()
        {
          return false;
        }
        public WDObjet creerInstance()
        {
          return new WDGeoPosition();
        }
        public Class getClasseWD()
        { return WDGeoPosition.class; }
        public int getTypeWL()
        { return 111; }
      });

      // _posMarqueur
      WDObjet vWDl__posMarqueur = new WDInstance(new WDGeoPosition());

      // The parameter is set before the query runs so that the rows returned belong to this
      // window's trip.
      WDAPIHF.getFichierSansCasseNiAccent("req_positionsdetrip").getRubriqueSansCasseNiAccent("paramtripid").setValeur(vWD_gsTripID);

      // A failed query shows a message and returns without touching the map, leaving whatever it
      // already shows.
      if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_positionsdetrip")).opEgal(false))
      {
        WDAPIDialogue.info(WDChaineMultilangue.getString("La lecture des positions GPS a échoué.", "Positions reading has failed."));
        return;
      }

      // Declared outside the try so the finally can end the browse only when pourTout actually
      // returned one, even if a row throws.
      IWDParcours parcours = null;
      try
      {
        parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_positionsdetrip"), null, true);
        while (parcours.testParcours())
        {
          // The same position object is reused for every row: its latitude and longitude are
          // overwritten from the current row, then tested, and a row where either value is not
          // numeric is skipped.
          vWDl__posMarqueur.setProp(EWDPropriete.PROP_LATITUDE, WDAPIHF.getFichierSansCasseNiAccent("req_positionsdetrip").getRubriqueSansCasseNiAccent("latitude"));
          vWDl__posMarqueur.setProp(EWDPropriete.PROP_LONGITUDE, WDAPIHF.getFichierSansCasseNiAccent("req_positionsdetrip").getRubriqueSansCasseNiAccent("longitude"));
          // SI ((EstNumérique([_posMarqueur..latitude]) = Vrai) ET (EstNumérique([_posMarqueur..longitude]) = Vrai))
          if ((WDAPINum.estNumerique(vWDl__posMarqueur.getProp(EWDPropriete.PROP_LATITUDE)).getBoolean() && WDAPINum.estNumerique(vWDl__posMarqueur.getProp(EWDPropriete.PROP_LONGITUDE)).getBoolean()))
          {
            // Ajoute(_gtaPosition,_posMarqueur)
            WDAPICollection.ajoute(vWDl__gtaPosition, vWDl__posMarqueur);
          } // FIN SI
        } // FIN TANTQUE
      }
      finally
      {
        if (parcours != null)
        {
          parcours.finParcours();
        }
      }

      // Occurrence(_gtaPosition): the positions kept, those with numeric coordinates
      WDObjet vWDl_nbPositions = new WDEntier(vWDl__gtaPosition.getOccurrence());
      // SI (Occurrence(_gtaPosition) = 0)
      if (vWDl_nbPositions.opEgal(0))
      {
        // With no position the user is told and the window is closed; nothing is drawn.
        WDAPIDialogue.info(WDChaineMultilangue.getString("Il n'y a pas de positions GPS pour ce parcours.", "There are no positions for this trip."));
        WDAPIFenetre.ferme();
        // Returning right after closing keeps the centring on _gtaPosition[1] below from running
        // on an empty array.
        return;
      }
      else if (vWDl_nbPositions.opEgal(1))
      {
        // CARTE.Map1.AjouteMarqueur(_gtaPosition[1])
        WDAPICarte.carteAjouteMarqueur(mWD_CARTE_Map1, vWDl__gtaPosition.get(1));
      }
      else if (vWDl_nbPositions.opSup(1))
      {
        // CARTE.Map1.AjouteItinéraire(_gtaPosition,ParametersManager.gtaParametresValeurVraies["drawing_type"])
        WDAPICarte.carteAjouteItineraire(mWD_CARTE_Map1, vWDl__gtaPosition, GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("drawing_type").getInt());
        // SI (ParametersManager.gtaParametresValeurVraies["display_markers"] = Vrai)
        if (GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("display_markers").opEgal(true))
        {
          // POUR i = 1 _A_ Occurrence(_gtaPosition)
          WDEntier nbPositions = new WDEntier(vWDl__gtaPosition.getOccurrence());
          // Markers are drawn only when there are at least two positions and display_markers is
          // true; the index runs from 1 to the count because these arrays are indexed from 1.
          WDObjet indicePosition = new WDEntier(1);
          while (indicePosition.opInfEgal(nbPositions))
          {
            // _gaPoint1
            WDObjet vWDl__gaPoint1 = new WDInstance(new WDMarqueur());
            // A new marker object is built on each pass, so each added marker keeps its own
            // position and image.
            vWDl__gaPoint1.setProp(EWDPropriete.PROP_POSITION, vWDl__gtaPosition.get(indicePosition));
            // SI (i = 1)
            if (indicePosition.opEgal(1))
            {
              // The first test wins: with 3 positions, index 1 gets green, 2 blue and 3 red; with
              // exactly 2 positions, index 1 is green and 2 red, and no blue marker appears.
              vWDl__gaPoint1.setProp(EWDPropriete.PROP_IMAGE, "AND12429f_36_green.png");
            }
            // SINON SI (i = Occurrence(_gtaPosition))
            else if (indicePosition.opEgal(vWDl__gtaPosition.getOccurrence()))
            {
              vWDl__gaPoint1.setProp(EWDPropriete.PROP_IMAGE, "AND12429f_36_red.png");
            }
            // SINON
            else
            {
              vWDl__gaPoint1.setProp(EWDPropriete.PROP_IMAGE, "AND12429f_36_blue.png");
            } // FIN SI

            // CARTE.Map1.AjouteMarqueur(_gaPoint1)
            WDAPICarte.carteAjouteMarqueur(mWD_CARTE_Map1, vWDl__gaPoint1);
            // Without this increment the loop condition never turns false.
            indicePosition.opInc();
          }
        } // FIN SI
      } // FIN SI

      // CARTE.Map1 = _gtaPosition[1]
      mWD_CARTE_Map1.setValeur(vWDl__gtaPosition.get(1));
      // CARTE.Map1.Zoom = ParametersManager.gtaParametresValeurVraies["zoom"]
      mWD_CARTE_Map1.setZoom(GWDCPCOL_ParametersManager.vWD_gtaParametresValeurVraies.get("zoom").getInt());
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Opens the settings window as a child of this one; the redraw does not happen here but in
   * fermetureFenetreFille once that child closes.
   */
  public void fWD_drawingOptions(  )
  {
    initExecProcLocale( "DrawingOptions" ) ;
    try
    {
      // OuvreFille(FEN_MapSetting)
      WDAPIFenetre.ouvreFille(GWDPGPS_Tracker.ms_Project.mWD_FEN_MapSetting);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  public void fWD_markersDisplay(WDObjet param_tripID)
  {
    initExecProcLocale( "markersDisplay" ) ;
    try
    {
      // The argument is normalised with the same traiterParametre call and type code that
      // declarerGlobale applies to gsTripID.
      WDObjet vWDl_tripID = WDParametre.traiterParametre(param_tripID, 1, false, 16);
      // _PosMarqueur
      WDObjet vWDl__PosMarqueur = new WDInstance(new WDGeoPosition());
      // POUR TOUT Parcours param_tripID
      IWDParcours parcours = null;
      try
      {
        // The loop walks the tripID argument and adds _PosMarqueur once per element; its position
        // is never set inside the loop.
        parcours = WDParcoursFichier.pourTout(vWDl_tripID, null, true);
        // The same unpositioned _PosMarqueur object is passed on each pass of the loop.
        while (parcours.testParcours())
        {
          // CARTE.Map1.AjouteMarqueur(_PosMarqueur)
          WDAPICarte.carteAjouteMarqueur(mWD_CARTE_Map1, vWDl__PosMarqueur);
        } // FIN POUR
      }
      finally
      {
        if (parcours != null)
        {
          parcours.finParcours();
        }
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }


  /**
   * Receives the window's opening parameters and reads only the first. With none, gsTripID becomes
   * null and the framework's parameter error is raised for one expected parameter, for example
   * nParam 0 against 1.
   */
  public void declarerGlobale(WDObjet[] tabParametre)
  {
    super.declarerGlobale(tabParametre);
    int nParam;
    if (tabParametre!=null)
    nParam = tabParametre.length;
    else      nParam=0;

    if (nParam > 0)
    {
      vWD_gsTripID = tabParametre[0];
    }
    else
    {
      vWD_gsTripID = null;
      erreurPassageParametreFenetre(nParam, 1);
    }
    // Registration happens before traiterParametre, so the name gsTripID is bound to the object
    // received, while the field then holds the normalised value.
    ajouterVariableGlobale("gsTripID", vWD_gsTripID);
    vWD_gsTripID = WDParametre.traiterParametre(vWD_gsTripID, 1, false, 16);
  }

  public void init()
  {
    super.init();
    // The trip is drawn only after the base initialisation has run, so the map control is set up
    // before tripDisplay fills it.
    fWD_tripDisplay();
  }

  public void fermetureFenetreFille()
  {
    super.fermetureFenetreFille();
    // SI (MaFenêtreFille().Nom = "FEN_MapSetting")
    if (WDContexte.getMaFenetreFille().getNom().opEgal("FEN_MapSetting"))
    {
      // CARTE.Map1.SupprimeTout()
      WDAPICarte.carteSupprimeTout(mWD_CARTE_Map1);
      // Only the settings child triggers a redraw. The map is emptied first because tripDisplay
      // only adds items to it.
      fWD_tripDisplay();
    } // FIN SI
  }

  /**
   * Main menu of the window. initialiserObjet sets up the menu and turns on the window's
   * listening, and only then builds and adds the option through initialiserSousObjets.
   */
  class GWDM_Menu extends WDMenuPrincipal
  {
    public  GWDM_Menu.GWDMOPT_DrawingSttings mWD_OPT_DrawingSttings = new GWDMOPT_DrawingSttings(true);

    public void initialiserSousObjets()
    {
      // The option is initialised before ajouterMenu so it is fully configured when the menu
      // receives it.
      mWD_OPT_DrawingSttings.initialiserObjet();
      ajouterMenu(mWD_OPT_DrawingSttings);
    }

    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Map.this.getWDFenetreThis());
      setQuid(3024189436375393722L);
      setNom("_Menu");
      setType(40001);
      setStyleOptionRepos(-150994944, -16777215, qh.creerPolice("Tahoma", -11.0, 0));
      setStyleOptionSurvol(-150994944, -16777215, qh.creerPolice("Tahoma", -11.0, 0));
      GWDFFEN_Map.this.activerEcoute();
      initialiserSousObjets();
    }

    class GWDMOPT_DrawingSttings extends WDOptionMenu
    {
      public GWDMOPT_DrawingSttings(boolean active)
      {
        super(active, true);
      }

      /**
       * After the base handling, choosing the option runs drawingOptions, which opens the settings
       * child whose closing redraws the map.
       */
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu();
        // DrawingOptions()
        GWDFFEN_Map.this.fWD_drawingOptions();
      }

      public void activerEcoute()
      {
        activerEcouteurSelectionMenu();
      }

      /**
       * Links the option to this window and to its enclosing menu, keeps it out of the action bar,
       * and enables its selection listener last.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_Map.this.getWDFenetreThis());
        setConteneurMenu(GWDM_Menu.this);
        setQuid(2506417981993811227L);
        setNom("OPT_DrawingSttings");
        setType(40001);
        setLibelle(WDChaineMultilangue.getString("Options", "Options"));
        setEtat(0);
        setImage(WDChaineMultilangue.getString("", ""));
        setVisible(true);
        setCochee(false);
        setNumero(1);
        setAffichageDansActionBar(false);
        activerEcoute();
      }
    }
  }
  /**
   * Action bar with no listeners and no children beyond those of the base class; its colours and
   * home action are fixed here.
   */
  class GWDACTB_ActionBar extends WDActionBar
  {
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }

    public void activerEcoute()
    {
    }

    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Map.this.getWDFenetreThis());
      setNom("ACTB_ActionBar");
      setNote(WDChaineMultilangue.getString("", ""));
      setCouleur(-16777215);
      setCouleurFond(-16777215);
      setActionHome(0);
      setImageFond(WDChaineMultilangue.getString("", ""));
      terminerInitialisation();
    }
  }
  /**
   * Map control that tripDisplay fills and fermetureFenetreFille clears; its layout, marker image
   * and label style are fixed here, and terminerInitialisation ends its setup.
   */
  class GWDCARTE_Map1 extends WDChampCarteV2
  {
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
    }

    public void activerEcoute()
    {
    }

    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_Map.this.getWDFenetreThis());
      setQuid(2505182706549061039L);
      setChecksum("739494901");
      setNom("CARTE_Map1");
      setType(30001);
      setLibelle(WDChaineMultilangue.getString("Map", "Map"));
      setMenuContextuelSysteme();
      setNote(WDChaineMultilangue.getString("", ""));
      setNavigable(false);
      setEtatInitial(0);
      setPositionInitiale(2, 2);
      setTailleInitiale(356, 584);
      setPlan(0);
      setAncrage(10);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setAltitude(1);
      setTauxAncrage(1000, 1000, 1000, 1000);
      setPersistant(false);
      setImageMarqueur(WDChaineMultilangue.getString("C:\\Mes Projets Mobile\\GPS_Tracker\\AND12429f_36_green.png", "C:\\Mes Projets Mobile\\GPS_Tracker\\AND12429f_36_green.png"), false);
      setParamZoom(true, true);
      setModeCarte(1);
      setPresenceLibelle(false);
      setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), 0);
      setCadreExterieur(1, -1, 4737096, 0, 4, 4);
      activerEcoute();
      terminerInitialisation();
    }
  }

  /**
   * Only creates the control objects; their configuration happens later in initialiserObjet, which
   * needs these fields to be non-null.
   */
  protected void creerChamps()
  {
    mWD_CARTE_Map1 = new GWDCARTE_Map1();
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    mWD__Menu = new GWDM_Menu();
  }

  public void activerEcoute()
  {
  }

  /**
   * Each control is initialised before it is attached, and terminerInitialisation comes last,
   * after the map, action bar and menu are all added.
   */
  public void initialiserObjet()
  {
    setQuid(2505182616354399754L);
    setChecksum("745134868");
    setNom("FEN_Map");
    setType(1);
    setMenuContextuelSysteme();
    setNote(WDChaineMultilangue.getString("", ""));
    setCouleur(0);
    setCouleurFond(0);
    setPositionInitiale(0, 0);
    setTailleInitiale(360, 567);
    setTitre(WDChaineMultilangue.getString("Map", "Map"));
    setTailleMin(-1, -1);
    setTailleMax(20000, 20000);
    setVisibleInitial(true);
    setPersistant(true);
    setGFI(true);
    setAnimationFenetre(0);
    setImageFond(WDChaineMultilangue.getString("", ""), 4, 0, 1);
    activerEcoute();
    mWD_CARTE_Map1.initialiserObjet();
    ajouter("CARTE_Map1", mWD_CARTE_Map1);
    mWD_ACTB_ActionBar.initialiserObjet();
    ajouterActionBar(mWD_ACTB_ActionBar);
    mWD__Menu.initialiserObjet();
    ajouterMenuPrincipal(mWD__Menu);
    terminerInitialisation();
  }

  /**
   * Window flags read by the framework: maximised, with title bar, system bar, action bar and the
   * V2 map control, and no automatic scroll bars.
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

  public boolean isAvecChampCarteV2()
  {
    return true;
  }

  public String getNomGabarit()
  {
    return "170 ActivAndroid 4-HoloDark";
  }

  /**
   * Android activity for this window; it returns the project's mWD_FEN_Map window instead of
   * creating a new one.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      return GWDPGPS_Tracker.ms_Project.mWD_FEN_Map;
    }
  }
}
