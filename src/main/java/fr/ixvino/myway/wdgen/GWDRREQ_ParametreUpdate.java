/*
 * Describes REQ_ParametreUpdate, which sets the value column of the param rows whose keyname
 * equals a given parameter. The SQL text uses the placeholders {paramValue#0} and
 * {paramKeyName#1}, numbered in order of appearance, while initArbre names the matching Parametre
 * objects without the suffix. The tree holds the target file, a Set clause and a Where clause.
 * When no row has the given keyname nothing changes, since UPDATE adds no rows; the project
 * registers GWDRREQ_UnParametreInsert separately.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR;
import fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException;

/**
 * WinDev
 * Requêtes associées au projet
 * Requête :
 *  -UPDATE
 */
public class GWDRREQ_ParametreUpdate extends WDDescRequeteWDR
{
	/**
	 * Code SQL d'origine sans la substitution des variables
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " UPDATE  param SET value = {paramValue#0}  WHERE   param.keyname = {paramKeyName#1}";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete_ = null;
		Fichier fichier = new Fichier();
		fichier.setNom("param");
		fichier.setAlias("param");
		
		requete_ = new Requete(3);
		requete_.ajouterClause(fichier);
		
		Set set = new Set();
		
		Rubrique rubrique = new Rubrique();
		// Here the column name is qualified as param.value, unlike the bare names used by
		// GWDRREQ_LesParametres.
		rubrique.setNom("param.value");
		rubrique.setAlias("value");
		rubrique.setNomFichier("param");
		rubrique.setAliasFichier("param");
		
		Parametre parametre = new Parametre();
		parametre.setNom("paramValue");
		
		// The column goes in before the parameter, matching value = {paramValue} in the text.
		set.ajouterElement(rubrique);
		set.ajouterElement(parametre);
		requete_.ajouterClause(set);
		
		// The expression text repeats the comparison. Its left side, the keyname column, is added
		// before its right side, the paramKeyName parameter.
		Expression expression = new Expression(9, "=", "param.keyname = {paramKeyName}");
		
		rubrique = new Rubrique();
		rubrique.setNom("param.keyname");
		rubrique.setAlias("keyname");
		rubrique.setNomFichier("param");
		rubrique.setAliasFichier("param");
		expression.ajouterElement(rubrique);
		
		parametre = new Parametre();
		parametre.setNom("paramKeyName");
		expression.ajouterElement(parametre);
		
		Where where = new Where();
		where.ajouterElement(expression);
		requete_.ajouterClause(where);
		
		return requete_;
	}
	
	@Override
	public String getNomFichier(int p_nIndex)
	{
		String sReturn = null;
		// Index 0 is the only file; any other index returns null.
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
		return "REQ_ParametreUpdate" ;
	}
}
