/*
 * Deletes the trip row or rows whose tr_tripid equals paramTripID, given both as SQL text and as a
 * tree built by initArbre: the trip table, then a Where holding one equality between the column
 * and the parameter. gpsposition rows that share the id are not touched here; a separate
 * description in this package deletes them.
 */
package fr.ixvino.myway.wdgen;

/** Requête WDR. */
public class GWDRREQ_TripDelete extends fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR
{
	/** Nom de la requête. */
	@Override
	public java.lang.String getNomLogique()
	{
		return "REQ_TripDelete";
	}
	
	/** SQL orginal. */
	@Override
	public java.lang.String getCodeSQLOriginal()
	{
		return "DELETE FROM trip\r\nWHERE trip.tr_tripid = {paramTripID#0}\r\n";
	}
	
	/** Création de la requête WDR. */
	@Override
	public fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete initArbre()
		throws fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException
	{
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Fichier fichier;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete requete;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Expression expression;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique rubrique;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre parametre;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Where where;
		
		fichier = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Fichier();
		fichier.setNom("trip");
		fichier.setAlias("trip");
		
		// Same kind code 5 as the other two DELETE descriptions.
		requete = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete(5);
		requete.ajouterClause(fichier);
		
		// The expression text and the Parametre name drop the #0 suffix the SQL text carries; both
		// spots must change together if the parameter is renamed.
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
		// The Where is what limits the delete; without it the tree matches the delete-all
		// description.
		requete.ajouterClause(where);
		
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
			// Any index but 0 gives null.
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
