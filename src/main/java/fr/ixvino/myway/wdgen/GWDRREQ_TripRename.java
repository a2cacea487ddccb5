/*
 * Renames trips: it sets tr_tripname to paramNewTripName on the rows whose tr_tripid equals
 * paramTripID. initArbre builds the trip table, a Set with one column and parameter pair, and a
 * Where with one equality, attaching them in the SQL text's order: table, SET, WHERE. Two
 * parameters are needed, and no other column is written.
 */
package fr.ixvino.myway.wdgen;

/** Requête WDR. */
public class GWDRREQ_TripRename extends fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR
{
	/** Nom de la requête. */
	@Override
	public java.lang.String getNomLogique()
	{
		return "REQ_TripRename";
	}
	
	/** SQL orginal. */
	@Override
	public java.lang.String getCodeSQLOriginal()
	{
		// Suffix #0 goes with the new name and #1 with the id, following their order in the text;
		// the tree names both without suffix.
		return " UPDATE  trip SET tr_tripname = {paramNewTripName#0}  WHERE   trip.tr_tripid = {paramTripID#1}";
	}
	
	/** Création de la requête WDR. */
	@Override
	public fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete initArbre()
		throws fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException
	{
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Fichier fichier;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete requete;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique rubrique;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre parametre;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Set set;
		
		fichier = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Fichier();
		fichier.setNom("trip");
		fichier.setAlias("trip");
		
		// Kind 3 is used only by this UPDATE description.
		requete = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete(3);
		requete.ajouterClause(fichier);
		
		set = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Set();
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("trip.tr_tripname");
		rubrique.setAlias("tr_tripname");
		rubrique.setNomFichier("trip");
		rubrique.setAliasFichier("trip");
		parametre = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre();
		parametre.setNom("paramNewTripName");
		set.ajouterElement(rubrique);
		set.ajouterElement(parametre);
		// The Set is attached before the Where, as SET precedes WHERE in the SQL text.
		requete.ajouterClause(set);
		
		// This equality is what narrows the update; it is built exactly like the tr_tripid filter
		// of the delete and lookup descriptions.
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Expression expression = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Expression(9,"=","trip.tr_tripid = {paramTripID}");
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("trip.tr_tripid");
		rubrique.setAlias("tr_tripid");
		rubrique.setNomFichier("trip");
		rubrique.setAliasFichier("trip");
		expression.ajouterElement(rubrique);
		parametre = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre();
		parametre.setNom("paramTripID");
		expression.ajouterElement(parametre);
		
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Where where = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Where();
		where.ajouterElement(expression);
		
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
