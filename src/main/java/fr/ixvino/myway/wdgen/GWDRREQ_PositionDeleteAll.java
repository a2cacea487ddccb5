/*
 * Describes REQ_PositionDeleteAll, which removes rows from the gpsposition file. Like the SQL
 * text, its tree holds only the file clause with no Where, so every row of gpsposition is deleted,
 * and an empty file is left unchanged. getNomFichier and getAliasFichier name that one file at
 * index 0.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR;
import fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException;

/**
 * WinDev
 * Requêtes associées au projet
 * Requête :
 *  -Requete HF Delete simple
 */
public class GWDRREQ_PositionDeleteAll extends WDDescRequeteWDR
{
	/**
	 * Code SQL d'origine sans la substitution des variables
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return "delete from gpsposition\r\n";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete_ = null;
		Fichier fichier = new Fichier();
		fichier.setNom("gpsposition");
		fichier.setAlias("gpsposition");
		
		// Unlike GWDRREQ_PositionDeleteUnique, which starts the same way, no Where clause follows,
		// so nothing limits the rows removed.
		requete_ = new Requete(5);
		requete_.ajouterClause(fichier);
		
		return requete_;
	}
	
	@Override
	public String getNomFichier(int p_nIndex)
	{
		String sReturn = null;
		// Any index other than 0 returns null.
		switch (p_nIndex)
		{
			case 0:
				sReturn = "gpsposition";
				break;
				
			default:
				break;
		}
		return sReturn;
	}
	
	@Override
	public String getAliasFichier(int p_nIndex)
	{
		String sReturn = null;
		switch (p_nIndex)
		{
			case 0:
				sReturn = "gpsposition";
				break;
				
			default:
				break;
		}
		return sReturn;
	}

	/**
	 * Nom logique de la requete
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_PositionDeleteAll" ;
	}
}
