/*
 * Looks up trips by id: it selects tr_tripid, tr_tripname and tr_creationstamp from trip where
 * tr_tripid equals paramTripID. initArbre builds the same three-column Select and From as the
 * all-trips listing, then a Where with one equality on the id and a Limit clause, attaching
 * Select, From, Where and Limit in that order. Unlike the listing it has no OrderBy, and nothing
 * in the tree caps the result at one row; how many rows come back depends on the stored ids.
 */
package fr.ixvino.myway.wdgen;

/** Requête WDR. */
public class GWDRREQ_TripUnique extends fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR
{
	/** Nom de la requête. */
	@Override
	public java.lang.String getNomLogique()
	{
		return "REQ_TripUnique";
	}
	
	/** SQL orginal. */
	@Override
	public java.lang.String getCodeSQLOriginal()
	{
		// Only paramTripID is needed; its #0 suffix appears only in this text.
		return " SELECT  trip.tr_tripid AS tr_tripid,\t trip.tr_tripname AS tr_tripname,\t trip.tr_creationstamp AS tr_creationstamp  FROM  trip  WHERE   trip.tr_tripid = {paramTripID#0}";
	}
	
	/** Création de la requête WDR. */
	@Override
	public fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete initArbre()
		throws fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException
	{
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Select select;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique rubrique;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.From from;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Fichier fichier;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete requete;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Expression expression;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre parametre;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Where where;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Limit limit;
		
		select = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Select();
		// Select type 1 is set the same way in every SELECT description here.
		select.setType(1);
		
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		// Bare column name, with the table taken from setNomFichier; the Where below uses the
		// prefixed name trip.tr_tripid instead.
		rubrique.setNom("tr_tripid");
		rubrique.setAlias("tr_tripid");
		rubrique.setNomFichier("trip");
		rubrique.setAliasFichier("trip");
		select.ajouterElement(rubrique);
		
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("tr_tripname");
		rubrique.setAlias("tr_tripname");
		rubrique.setNomFichier("trip");
		rubrique.setAliasFichier("trip");
		select.ajouterElement(rubrique);
		
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("tr_creationstamp");
		rubrique.setAlias("tr_creationstamp");
		rubrique.setNomFichier("trip");
		rubrique.setAliasFichier("trip");
		select.ajouterElement(rubrique);
		
		from = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.From();
		
		fichier = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Fichier();
		fichier.setNom("trip");
		fichier.setAlias("trip");
		from.ajouterElement(fichier);
		
		// Select and From are attached before the Where, as in the SQL text.
		requete = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		
		// Same expression as in the trip delete and rename descriptions, so a change to the id
		// filter should be mirrored there.
		expression = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Expression(9,"=","trip.tr_tripid = {paramTripID}");
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("trip.tr_tripid");
		rubrique.setAlias("tr_tripid");
		rubrique.setNomFichier("trip");
		rubrique.setAliasFichier("trip");
		expression.ajouterElement(rubrique);
		
		parametre = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre();
		parametre.setNom("paramTripID");
		expression.ajouterElement(parametre);
		
		where = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		
		// Built with the same values as in the listing; the SQL text itself has no LIMIT.
		limit = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Limit();
		limit.setType(0);
		limit.setNbEnregs(-1);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		
		return requete;
	}	
	
	/** Nom du fichier d'indice donné. */
	@Override
	public java.lang.String getNomFichier(int i)
	{
		java.lang.String s;
		switch (i)
		{
			case 0:
				s = "trip";
				break;
			// Any index other than 0 yields null.
			default:
				s = null;
				break;
		}
		return s;
	}
	
	/** Alias du fichier d'indice donné. */
	@Override
	public java.lang.String getAliasFichier(int i)
	{
		java.lang.String s;
		switch (i)
		{
			case 0:
				s = "trip";
				break;
			default:
				s = null;
				break;
		}
		return s;
	}

}
