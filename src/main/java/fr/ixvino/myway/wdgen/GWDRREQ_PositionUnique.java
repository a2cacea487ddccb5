/*
 * Describes a read of one gpsposition row picked by its id. getNomLogique gives the name the query
 * is known by, getCodeSQLOriginal gives its SQL text, and initArbre rebuilds the same query as a
 * tree of clause objects. The tree and the text describe one query, so a column or condition
 * changed in one has to be changed in the other. getNomFichier and getAliasFichier expose the
 * single table the query reads.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR;
import fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_PositionUnique extends WDDescRequeteWDR
{
  @Override()
  public String getNomLogique()
  {
    return "REQ_PositionUnique";
  }
  
  @Override()
  public String getCodeSQLOriginal()
  {
    // The #0 suffix is the parameter's position in the text, while the tree below names it by the
    // bare paramPositionID, so renaming the parameter means editing both places.
    return " SELECT  gpsposition.gpspositionid AS gpspositionid,	 gpsposition.tr_tripid AS tr_tripid,	 gpsposition.creationstamp AS creationstamp,	 gpsposition.latitude AS latitude,	 gpsposition.longitude AS longitude,	 gpsposition.altitude AS altitude,	 gpsposition.vitesse AS vitesse,	 gpsposition.direction AS direction  FROM  gpsposition  WHERE   gpsposition.gpspositionid = {paramPositionID#0}";
  }

  @Override()
  public Requete initArbre() throws WDInvalidSQLException
  {
    // Eight columns are added in the same order as the SELECT list of the text, each with its own
    // name reused as alias and tied to table gpsposition.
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
    // SELECT and FROM are attached first, followed by WHERE and LIMIT, which follows the clause
    // order of the text.
    Requete requete = new Requete(1);
    requete.ajouterClause(select);
    requete.ajouterClause(from);
    // The condition holds the column and then the parameter as child elements, mirroring "column =
    // parameter"; here the column carries its table prefix, while the SELECT list uses bare names.
    Expression expression = new Expression(9,
        "=",
        "gpsposition.gpspositionid = {paramPositionID}");
    Rubrique rubrique8 = new Rubrique();
    rubrique8.setNom("gpsposition.gpspositionid");
    rubrique8.setAlias("gpspositionid");
    rubrique8.setNomFichier("gpsposition");
    rubrique8.setAliasFichier("gpsposition");
    expression.ajouterElement(rubrique8);
    Parametre parametre = new Parametre();
    parametre.setNom("paramPositionID");
    expression.ajouterElement(parametre);
    Where where = new Where();
    where.ajouterElement(expression);
    requete.ajouterClause(where);
    // These limit settings are identical in the other two select queries shown, so keep them in
    // step if one changes.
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
    // Index 0 is the only table slot, and any other index falls through the switch and returns
    // null.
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
    // Uses the same mapping as getNomFichier: the alias equals the table name for index 0, and
    // null is returned otherwise.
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
