/*
 * Lists all rows of the trip table, returning tr_tripid, tr_tripname and tr_creationstamp, with
 * the SQL text sorting on the creation stamp in ascending order. initArbre mirrors that text as a
 * tree: a Select of three columns, a From naming trip, an OrderBy on the creation stamp and a
 * Limit clause, attached to the Requete in that order. The query takes no parameters.
 * getNomFichier and getAliasFichier expose trip as the only table, at index 0.
 */
package fr.ixvino.myway.wdgen;

/** Requête WDR. */
public class GWDRREQ_TripAll extends fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR
{
	/** Nom de la requête. */
	@Override
	public java.lang.String getNomLogique()
	{
		return "REQ_TripAll";
	}
	
	/** SQL orginal. */
	@Override
	public java.lang.String getCodeSQLOriginal()
	{
		return " SELECT  trip.tr_tripid AS tr_tripid,\t trip.tr_tripname AS tr_tripname,\t trip.tr_creationstamp AS tr_creationstamp  FROM  trip  ORDER BY  tr_creationstamp ASC";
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
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.OrderBy order;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Limit limit;
		
		select = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Select();
		select.setType(1);
		
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		// Select columns are named bare, without the trip. prefix that WHERE and SET trees in this
		// package use; the owning table comes from setNomFichier.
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
		
		// Kind 1 is shared by every SELECT description in this package.
		requete = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		
		order = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.OrderBy();
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("tr_creationstamp");
		rubrique.setAlias("tr_creationstamp");
		rubrique.setNomFichier("trip");
		rubrique.setAliasFichier("trip");
		rubrique.ajouterOption(fr.pcsoft.wdjava.framework.hf.requete.EWDOptionRequete.TRI, "0");
		// Counting the select list from 0, as getNomFichier counts tables, 2 is tr_creationstamp,
		// the third column added above; reordering the select columns means rechecking this value.
		rubrique.ajouterOption(fr.pcsoft.wdjava.framework.hf.requete.EWDOptionRequete.INDEX_RUB, "2");
		order.ajouterElement(rubrique);
		requete.ajouterClause(order);
		
		// The SQL text has no LIMIT; this clause is built with the same three values in each
		// SELECT description here.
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
			// Any index other than 0 yields null, in step with the single table added in
			// initArbre.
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
