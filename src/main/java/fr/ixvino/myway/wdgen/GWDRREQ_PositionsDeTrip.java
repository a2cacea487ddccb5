/*
 * Lists the positions of one trip: rows of gpsposition whose tr_tripid equals paramTripID, sorted
 * by gpspositionid. initArbre attaches SELECT, FROM, WHERE, ORDER BY and LIMIT in that order,
 * following the text returned by getCodeSQLOriginal. The tree differs from REQ_PositionUnique only
 * in the filtered column and in the added sort clause, so changes to the shared column list
 * usually apply to both.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.hf.requete.EWDOptionRequete;
import fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR;
import fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_PositionsDeTrip extends WDDescRequeteWDR
{
  @Override()
  public String getNomLogique()
  {
    return "REQ_PositionsDeTrip";
  }
  
  @Override()
  public String getCodeSQLOriginal()
  {
    // The sort is ascending on gpspositionid; for example, three rows of trip 3 with ids 12, 7 and
    // 9 come back in the order 7, 9, 12.
    return " SELECT  gpsposition.gpspositionid AS gpspositionid,	 gpsposition.tr_tripid AS tr_tripid,	 gpsposition.creationstamp AS creationstamp,	 gpsposition.latitude AS latitude,	 gpsposition.longitude AS longitude,	 gpsposition.altitude AS altitude,	 gpsposition.vitesse AS vitesse,	 gpsposition.direction AS direction  FROM  gpsposition  WHERE   gpsposition.tr_tripid = {paramTripID#0}  ORDER BY  gpspositionid ASC";
  }

  @Override()
  public Requete initArbre() throws WDInvalidSQLException
  {
    // These are the same eight columns, in the same order and form, as in the other select
    // queries.
    Select select = new Select();
    select.setType(1);
    Rubrique rubrique = new Rubrique();
    rubrique.setNom("gpspositionid");
    rubrique.setAlias("gpspositionid");
    rubrique.setNomFichier("gpsposition");
    rubrique.setAliasFichier("gpsposition");
    select.ajouterElement(rubrique);
    Rubrique rubrique1 = new Rubrique();
    rubrique1.setNom("tr_tripid");
    rubrique1.setAlias("tr_tripid");
    rubrique1.setNomFichier("gpsposition");
    rubrique1.setAliasFichier("gpsposition");
    select.ajouterElement(rubrique1);
    Rubrique rubrique2 = new Rubrique();
    rubrique2.setNom("creationstamp");
    rubrique2.setAlias("creationstamp");
    rubrique2.setNomFichier("gpsposition");
    rubrique2.setAliasFichier("gpsposition");
    select.ajouterElement(rubrique2);
    Rubrique rubrique3 = new Rubrique();
    rubrique3.setNom("latitude");
    rubrique3.setAlias("latitude");
    rubrique3.setNomFichier("gpsposition");
    rubrique3.setAliasFichier("gpsposition");
    select.ajouterElement(rubrique3);
    Rubrique rubrique4 = new Rubrique();
    rubrique4.setNom("longitude");
    rubrique4.setAlias("longitude");
    rubrique4.setNomFichier("gpsposition");
    rubrique4.setAliasFichier("gpsposition");
    select.ajouterElement(rubrique4);
    Rubrique rubrique5 = new Rubrique();
    rubrique5.setNom("altitude");
    rubrique5.setAlias("altitude");
    rubrique5.setNomFichier("gpsposition");
    rubrique5.setAliasFichier("gpsposition");
    select.ajouterElement(rubrique5);
    Rubrique rubrique6 = new Rubrique();
    rubrique6.setNom("vitesse");
    rubrique6.setAlias("vitesse");
    rubrique6.setNomFichier("gpsposition");
    rubrique6.setAliasFichier("gpsposition");
    select.ajouterElement(rubrique6);
    Rubrique rubrique7 = new Rubrique();
    rubrique7.setNom("direction");
    rubrique7.setAlias("direction");
    rubrique7.setNomFichier("gpsposition");
    rubrique7.setAliasFichier("gpsposition");
    select.ajouterElement(rubrique7);
    From from = new From();
    Fichier fichier = new Fichier();
    fichier.setNom("gpsposition");
    fichier.setAlias("gpsposition");
    from.ajouterElement(fichier);
    Requete requete = new Requete(1);
    requete.ajouterClause(select);
    requete.ajouterClause(from);
    // The condition compares the prefixed tr_tripid column with paramTripID, and a trip id with no
    // matching rows yields no rows.
    Expression expression = new Expression(9,
        "=",
        "gpsposition.tr_tripid = {paramTripID}");
    Rubrique rubrique8 = new Rubrique();
    rubrique8.setNom("gpsposition.tr_tripid");
    rubrique8.setAlias("tr_tripid");
    rubrique8.setNomFichier("gpsposition");
    rubrique8.setAliasFichier("gpsposition");
    expression.ajouterElement(rubrique8);
    Parametre parametre = new Parametre();
    parametre.setNom("paramTripID");
    expression.ajouterElement(parametre);
    Where where = new Where();
    where.ajouterElement(expression);
    requete.ajouterClause(where);
    // The sort column is a separate Rubrique object from the selected one and uses the bare name,
    // like the SELECT list. It carries two options whose string values are passed on as they
    // stand.
    OrderBy orderby = new OrderBy();
    Rubrique rubrique9 = new Rubrique();
    rubrique9.setNom("gpspositionid");
    rubrique9.setAlias("gpspositionid");
    rubrique9.setNomFichier("gpsposition");
    rubrique9.setAliasFichier("gpsposition");
    rubrique9.ajouterOption(EWDOptionRequete.TRI, "0");
    rubrique9.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
    orderby.ajouterElement(rubrique9);
    // ORDER BY is attached after WHERE and before LIMIT, matching the clause order of the text.
    requete.ajouterClause(orderby);
    Limit limit = new Limit();
    limit.setType(0);
    limit.setNbEnregs(-1);
    limit.setOffset(0);
    requete.ajouterClause(limit);
    return requete;
  }
  
  @Override()
  public String getNomFichier(int index)
  {
    // Index 0 gives gpsposition, and any other index returns null.
    String s = null;
    switch (index)
    {
      case 0:
        s = "gpsposition";
        break;
    }
    return s;
  }
  
  @Override()
  public String getAliasFichier(int index)
  {
    String s = null;
    switch (index)
    {
      case 0:
        s = "gpsposition";
        break;
    }
    return s;
  }
  
}
