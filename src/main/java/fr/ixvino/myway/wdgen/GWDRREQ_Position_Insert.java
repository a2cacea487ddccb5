/*
 * Describes an insert of one gpsposition row from seven named parameters. The query supplies no
 * value for gpspositionid. initArbre builds the statement as a tree that starts from the target
 * table itself rather than from SELECT and FROM clauses, then adds one Set clause that pairs each
 * column with its parameter. The file-name accessors report the single table, as in the select
 * queries.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR;
import fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_Position_Insert extends WDDescRequeteWDR
{
  @Override()
  public String getNomLogique()
  {
    return "REQ_Position_Insert";
  }
  
  @Override()
  public String getCodeSQLOriginal()
  {
    // Parameters are numbered #0 to #6 in the same order as the column list, so the nth column
    // takes the nth value; for example, #2 (paramLatitude) goes into latitude, the third column.
    return "INSERT INTO gpsposition\r\n"+
    "( \r\n"+
    "	tr_tripid,	\r\n"+
    "	creationstamp,	\r\n"+
    "	latitude,	\r\n"+
    "	longitude,	\r\n"+
    "	altitude,	\r\n"+
    "	vitesse,	\r\n"+
    "	direction\r\n"+
    ")\r\n"+
    "VALUES\r\n"+
    "( \r\n"+
    "	{paramTripID#0},	\r\n"+
    "	{paramCreationStamp#1},	\r\n"+
    "	{paramLatitude#2},	\r\n"+
    "	{paramLongitude#3},	\r\n"+
    "	{paramAltitude#4},	\r\n"+
    "	{paramVitesse#5},	\r\n"+
    "	{paramDirection#6}\r\n"+
    ")\r\n"+
    "\r\n";
  }

  @Override()
  public Requete initArbre() throws WDInvalidSQLException
  {
    Fichier fichier = new Fichier();
    fichier.setNom("gpsposition");
    fichier.setAlias("gpsposition");
    // The table is added directly as the first clause, and no From clause is built, unlike the
    // select queries in this package.
    Requete requete = new Requete(4);
    requete.ajouterClause(fichier);
    // Each column is added to the Set immediately before its Parametre, so the elements come in
    // column/value pairs; moving a single ajouterElement call would pair a column with the wrong
    // value.
    Set set = new Set();
    Rubrique rubrique = new Rubrique();
    // Column names carry the table prefix and the alias is the bare name, the same form the WHERE
    // conditions of the select queries use.
    rubrique.setNom("gpsposition.tr_tripid");
    rubrique.setAlias("tr_tripid");
    rubrique.setNomFichier("gpsposition");
    rubrique.setAliasFichier("gpsposition");
    Parametre parametre = new Parametre();
    parametre.setNom("paramTripID");
    set.ajouterElement(rubrique);
    set.ajouterElement(parametre);
    Rubrique rubrique1 = new Rubrique();
    rubrique1.setNom("gpsposition.creationstamp");
    rubrique1.setAlias("creationstamp");
    rubrique1.setNomFichier("gpsposition");
    rubrique1.setAliasFichier("gpsposition");
    Parametre parametre1 = new Parametre();
    parametre1.setNom("paramCreationStamp");
    set.ajouterElement(rubrique1);
    set.ajouterElement(parametre1);
    Rubrique rubrique2 = new Rubrique();
    rubrique2.setNom("gpsposition.latitude");
    rubrique2.setAlias("latitude");
    rubrique2.setNomFichier("gpsposition");
    rubrique2.setAliasFichier("gpsposition");
    Parametre parametre2 = new Parametre();
    parametre2.setNom("paramLatitude");
    set.ajouterElement(rubrique2);
    set.ajouterElement(parametre2);
    Rubrique rubrique3 = new Rubrique();
    rubrique3.setNom("gpsposition.longitude");
    rubrique3.setAlias("longitude");
    rubrique3.setNomFichier("gpsposition");
    rubrique3.setAliasFichier("gpsposition");
    Parametre parametre3 = new Parametre();
    parametre3.setNom("paramLongitude");
    set.ajouterElement(rubrique3);
    set.ajouterElement(parametre3);
    Rubrique rubrique4 = new Rubrique();
    rubrique4.setNom("gpsposition.altitude");
    rubrique4.setAlias("altitude");
    rubrique4.setNomFichier("gpsposition");
    rubrique4.setAliasFichier("gpsposition");
    Parametre parametre4 = new Parametre();
    parametre4.setNom("paramAltitude");
    set.ajouterElement(rubrique4);
    set.ajouterElement(parametre4);
    Rubrique rubrique5 = new Rubrique();
    rubrique5.setNom("gpsposition.vitesse");
    rubrique5.setAlias("vitesse");
    rubrique5.setNomFichier("gpsposition");
    rubrique5.setAliasFichier("gpsposition");
    Parametre parametre5 = new Parametre();
    parametre5.setNom("paramVitesse");
    set.ajouterElement(rubrique5);
    set.ajouterElement(parametre5);
    Rubrique rubrique6 = new Rubrique();
    rubrique6.setNom("gpsposition.direction");
    rubrique6.setAlias("direction");
    rubrique6.setNomFichier("gpsposition");
    rubrique6.setAliasFichier("gpsposition");
    Parametre parametre6 = new Parametre();
    parametre6.setNom("paramDirection");
    set.ajouterElement(rubrique6);
    set.ajouterElement(parametre6);
    // The Set clause is attached only once all seven pairs are in it, and it is the last clause;
    // unlike the select queries, no Limit is added.
    requete.ajouterClause(set);
    return requete;
  }
  
  @Override()
  public String getNomFichier(int index)
  {
    // As in the other queries, only index 0 maps to gpsposition and any other index returns null.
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
