/*
 * Empties the trip table: the SQL has no WHERE and initArbre builds only the target table, with no
 * Where clause and no parameters, so every trip row is removed. gpsposition rows are outside this
 * statement.
 */
package fr.ixvino.myway.wdgen;

/** Requête WDR. */
public class GWDRREQ_TripDeleteAll extends fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR
{
	/** Nom de la requête. */
	@Override
	public java.lang.String getNomLogique()
	{
		return "REQ_TripDeleteAll";
	}
	
	/** SQL orginal. */
	@Override
	public java.lang.String getCodeSQLOriginal()
	{
		return "delete from trip\r\n";
	}
	
	/** Création de la requête WDR. */
	@Override
	public fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete initArbre()
		throws fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException
	{
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Fichier fichier;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete requete;
		
		fichier = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Fichier();
		fichier.setNom("trip");
		fichier.setAlias("trip");
		
		// Kind 5 as in the other deletes; with no further clause added, nothing narrows the rows.
		requete = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete(5);
		requete.ajouterClause(fichier);
		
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
