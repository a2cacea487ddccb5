/*
 * Global procedures for trips and GPS positions, each wrapped between initExecProcGlobale and
 * finExecProcGlobale, with the latter in a finally block so it runs on every return and exception.
 * Rename and delete bind their arguments to named queries and run them with hExecuteRequete. A
 * false result counts as a failure, which is either returned as a boolean or shown with
 * WDAPIDialogue.info. The other procedures build a trip identifier from the system clock and
 * random letters, format a date as text, and switch the language through WDAPIVM.nation.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.api.WDOBJ.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.api.WDSTD.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDVM.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDVM.WDAPIVM;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.projet.WDCollProcAndroid;
import fr.pcsoft.wdjava.framework.projet.WDParametre;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
  public static WDObjet fWD_tripRename_perform(WDObjet paramTripId, WDObjet paramNewTripName)
  {
    WDObjet result = null;
    initExecProcGlobale("tripRename_perform");
    try
    {
      paramTripId = WDParametre.traiterParametre(paramTripId, 1, true, 16);
      paramNewTripName = WDParametre.traiterParametre(paramNewTripName, 2, true, 16);
      // Starts as true and is set to false only when the query execution returns false, so callers
      // get false solely for a failed execution.
      result = new WDBooleen();
      result.setValeur(true);
      // Both parameters are assigned before the query is executed, so it runs with this trip id
      // and new name.
      WDAPIHF.getFichierSansCasseNiAccent("req_triprename").getRubriqueSansCasseNiAccent("paramtripid").setValeur(paramTripId);
      WDAPIHF.getFichierSansCasseNiAccent("req_triprename").getRubriqueSansCasseNiAccent("paramnewtripname").setValeur(paramNewTripName);
      if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_triprename")).opEgal(false)) {
        result.setValeur(false);
      }
      return result;
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  public static void fWD_tripDelete_perform(WDObjet paramTripId)
  {
    initExecProcGlobale("tripDelete_perform");
    try
    {
      paramTripId = WDParametre.traiterParametre(paramTripId, 1, true, 16);
      // Positions are deleted before the trip itself; if that first query fails, the else branch
      // is skipped and the trip is left in place.
      WDAPIHF.getFichierSansCasseNiAccent("req_positionsdetrip_delete").getRubriqueSansCasseNiAccent("paramtripid").setValeur(paramTripId);
      if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_positionsdetrip_delete")).opEgal(false))
      {
        WDAPIDialogue.info("La suppression des positions a échoué.");
      }
      else
      {
        WDAPIHF.getFichierSansCasseNiAccent("req_tripdelete").getRubriqueSansCasseNiAccent("paramtripid").setValeur(paramTripId);
        // Failures are only reported to the user; nothing is returned, so callers cannot tell
        // whether the deletion succeeded.
        if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tripdelete")).opEgal(false)) {
          WDAPIDialogue.info("La suppression du parcours a échoué.");
        }
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  public static void fWD_positionDelete_perform(WDObjet paramPositionId)
  {
    initExecProcGlobale("positionDelete_perform");
    try
    {
      paramPositionId = WDParametre.traiterParametre(paramPositionId, 1, false, 8);
      WDAPIHF.getFichierSansCasseNiAccent("req_positiondeleteunique").getRubriqueSansCasseNiAccent("parampositionid").setValeur(paramPositionId);
      if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_positiondeleteunique")).opEgal(false)) {
        WDAPIDialogue.info("La suppression de la position GPS a échoué.");
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  public static WDObjet fWD_getNewTripID()
  {
    initExecProcGlobale("getNewTripID");
    try
    {
      WDObjet datePart = new WDChaineU();
      datePart.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), "AAAAMMJJ"));
      WDObjet timePart = new WDChaineU();
      timePart.setValeur(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(), "hhmm"));
      WDObjet letters = new WDChaineU();
      letters.setValeur("");
      WDObjet tripId = new WDChaineU();
      // Seeds the random generator before the hasard calls below.
      WDAPIDiversSTD.initHasard();
      // Three random upper-case letters (A..Z)
      for (int i = 0; i < 3; i++) {
        letters.setValeur(letters.opPlus(WDAPIChaine.caract(WDAPIDiversSTD.hasard(65, 90).getInt())));
      }
      // The ID is 8 date digits, 4 time digits and 3 letters, 15 characters in all, so two IDs
      // made in the same minute differ only in their letters.
      tripId.setValeur(datePart.opPlus(timePart).opPlus(letters));
      return tripId;
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  public static WDObjet fWD_getHorodatageEnClair(WDObjet paramDate)
  {
    initExecProcGlobale("getHorodatageEnClair");
    try
    {
      // Converts the parameter to a string laid out as day-month-year then hours:minutes, and
      // reuses the parameter variable as the return value.
      paramDate = WDAPIDate.dateVersChaine(WDParametre.traiterParametre(paramDate, 1, false, 26), "JJ-MM-AAAA hh:mm");
      return paramDate;
    }
    finally
    {
      finExecProcGlobale();
    }
  }
  
  public static void fWD_language_Change(WDObjet paramLanguage)
  {
    initExecProcGlobale("Language_Change");
    try
    {
      paramLanguage = WDParametre.traiterParametre(paramLanguage, 1, false, 8);
      // Passes the language parameter to nation as an integer.
      WDAPIVM.nation(paramLanguage.getInt());
    }
    finally
    {
      finExecProcGlobale();
    }
  }
}
