/*
 * Deletes every gpsposition row whose tr_tripid equals the paramTripID parameter, described both
 * as SQL text and as an object tree for the framework's query base class. initArbre rebuilds the
 * statement from objects: the target table first, then a Where holding one equality between the
 * column and the parameter. getNomFichier and getAliasFichier report that single table at index 0.
 * Rows of the trip table itself are left alone by this statement.
 */
package fr.ixvino.myway.wdgen;

/** Requête WDR. */
public class GWDRREQ_PositionsDeTrip_Delete extends fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR
{
	/** Nom de la requête. */
	@Override
	public java.lang.String getNomLogique()
	{
		return "REQ_PositionsDeTrip_Delete";
	}
	
	/** SQL orginal. */
	@Override
	public java.lang.String getCodeSQLOriginal()
	{
		return "DELETE FROM gpsposition\r\nWHERE gpsposition.tr_tripid = {paramTripID#0}\r\n";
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
		fichier.setNom("gpsposition");
		fichier.setAlias("gpsposition");
		
		// Kind code 5 is shared by the three DELETE descriptions in this package, while the SELECT
		// ones pass 1.
		requete = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete(5);
		requete.ajouterClause(fichier);
		
		// The expression text and the Parametre below name the parameter as paramTripID without
		// the #0 suffix the SQL text carries, so renaming it means changing the SQL text, this
		// text and setNom together.
		expression = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Expression(9,"=","gpsposition.tr_tripid = {paramTripID}");
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("gpsposition.tr_tripid");
		rubrique.setAlias("tr_tripid");
		rubrique.setNomFichier("gpsposition");
		rubrique.setAliasFichier("gpsposition");
		expression.ajouterElement(rubrique);
		
		parametre = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre();
		parametre.setNom("paramTripID");
		expression.ajouterElement(parametre);
		
		where = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Where();
		where.ajouterElement(expression);
		// This Where is what narrows the delete to one trip's positions; without it the tree would
		// have the same shape as the delete-all trip description, whose SQL has no WHERE.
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
				s = "gpsposition";
				break;
			// Only index 0 exists because initArbre adds a single table; any other index, negative
			// ones included, yields null.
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
				s = "gpsposition";
				break;
			default:
				s = null;
				break;
		}
		return s;
	}

}
