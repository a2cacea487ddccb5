/*
 * Adds one row to trip from three parameters: paramTripID fills tr_tripid, paramName fills
 * tr_tripname and paramHorodatageNow fills tr_creationstamp. initArbre builds the target table and
 * then one Set clause whose element list alternates column and parameter, in the SQL text's column
 * order. No WHERE or SELECT is involved.
 */
package fr.ixvino.myway.wdgen;

/** Requête WDR. */
public class GWDRREQ_TripInsert extends fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR
{
	/** Nom de la requête. */
	@Override
	public java.lang.String getNomLogique()
	{
		return "REQ_TripInsert";
	}
	
	/** SQL orginal. */
	@Override
	public java.lang.String getCodeSQLOriginal()
	{
		// The #n suffixes run 1, 2, 0 across the three values rather than in column order; the
		// tree below names the parameters without them.
		return " INSERT INTO trip (  tr_tripid,\t tr_tripname,\t tr_creationstamp ) VALUES (  {paramTripID#1},\t {paramName#2},\t {paramHorodatageNow#0}  )";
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
		
		// Kind 4 appears only in this INSERT description; the UPDATE uses 3 and the deletes 5.
		requete = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete(4);
		requete.ajouterClause(fichier);
		
		set = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Set();
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("trip.tr_tripid");
		rubrique.setAlias("tr_tripid");
		rubrique.setNomFichier("trip");
		rubrique.setAliasFichier("trip");
		// Each Parametre is added straight after its column, so the Set list reads column, value,
		// column, value; adding a column means adding its pair in the same order as the SQL text.
		parametre = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre();
		parametre.setNom("paramTripID");
		set.ajouterElement(rubrique);
		set.ajouterElement(parametre);
		
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("trip.tr_tripname");
		rubrique.setAlias("tr_tripname");
		rubrique.setNomFichier("trip");
		rubrique.setAliasFichier("trip");
		parametre = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre();
		parametre.setNom("paramName");
		set.ajouterElement(rubrique);
		set.ajouterElement(parametre);
		
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("trip.tr_creationstamp");
		rubrique.setAlias("tr_creationstamp");
		rubrique.setNomFichier("trip");
		rubrique.setAliasFichier("trip");
		parametre = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre();
		parametre.setNom("paramHorodatageNow");
		set.ajouterElement(rubrique);
		set.ajouterElement(parametre);
		
		// A single Set clause carries all three pairs, and nothing is attached after it.
		requete.ajouterClause(set);
		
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
