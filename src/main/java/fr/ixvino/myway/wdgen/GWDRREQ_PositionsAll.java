/*
 * Describes a read of every gpsposition row, with no condition and no sort. The text asks for
 * SELECT *, while initArbre spells out eight named columns, plus FROM and LIMIT clauses. The
 * file-name accessors report the one table read.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR;
import fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_PositionsAll extends WDDescRequeteWDR
{
  @Override()
  public String getNomLogique()
  {
    return "REQ_PositionsAll";
  }
  
  @Override()
  public String getCodeSQLOriginal()
  {
    // The query has no WHERE and no ORDER BY, so all rows come back in whatever order the database
    // returns them.
    return "SELECT *\r\n"+
    "FROM gpsposition\r\n";
  }

  @Override()
  public Requete initArbre() throws WDInvalidSQLException
  {
    // The star of the text appears here as eight named columns, in the same order as in
    // REQ_PositionUnique; a column left out of this list is not part of the tree.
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
    // Only SELECT, FROM and LIMIT are attached; no Where clause is built, which matches the
    // unconditioned text.
    Requete requete = new Requete(1);
    requete.ajouterClause(select);
    requete.ajouterClause(from);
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
    // Index 0 gives gpsposition, and every other index returns null.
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
