/*
 * Describes the REQ_LesParametres query, which reads keyname and value from every row of the param
 * file. getCodeSQLOriginal gives the SQL text, while initArbre rebuilds the same query as a tree
 * of clause objects: a Select with the two columns, a From naming param, and a Limit.
 * getNomFichier and getAliasFichier both answer for the single file at index 0.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR;
import fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException;

/**
 * WinDev
 * Requêtes associées au projet
 * Requête :
 *  -SELECT
 */
public class GWDRREQ_LesParametres extends WDDescRequeteWDR
{
	/**
	 * Code SQL d'origine sans la substitution des variables
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  param.keyname AS keyname,\t param.value AS value  FROM  param";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete_ = null;
		
		Select  select = new Select();
		select.setType(1);
		
		// Each Rubrique names a column, its alias and its source file. The columns are added in
		// the same order as in the SQL text, keyname first.
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("keyname");
		rubrique.setAlias("keyname");
		rubrique.setNomFichier("param");
		rubrique.setAliasFichier("param");
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("value");
		rubrique.setAlias("value");
		rubrique.setNomFichier("param");
		rubrique.setAliasFichier("param");
		select.ajouterElement(rubrique);
		
		From from = new From();
		
			Fichier fichier = new Fichier();
			fichier.setNom("param");
			fichier.setAlias("param");
			from.ajouterElement(fichier);
		
		requete_ = new Requete(1);
		requete_.ajouterClause(select);
		requete_.ajouterClause(from);
		
		// The SQL text has no LIMIT, yet a Limit clause with -1 records and offset 0 is always
		// appended after the select and from clauses.
		Limit limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(-1);
		limit.setOffset(0);
		requete_.ajouterClause(limit);
		
		return requete_;
	}
	
	@Override
	public String getNomFichier(int p_nIndex)
	{
		String sReturn = null;
		// Only index 0 exists because the query reads one file; index 1 or any other value returns
		// null.
		switch (p_nIndex)
		{
			case 0:
				sReturn = "param";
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
				sReturn = "param";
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
		return "REQ_LesParametres" ;
	}
}
