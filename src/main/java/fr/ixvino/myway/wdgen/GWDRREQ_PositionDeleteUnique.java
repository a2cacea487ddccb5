/*
 * Describes REQ_PositionDeleteUnique, which removes the gpsposition rows whose gpspositionid
 * equals the paramPositionID parameter. initArbre builds the file clause, then a Where clause
 * holding one equality expression, mirroring the multi-line SQL text. If no row carries the given
 * id, nothing is deleted; if several did, all of them would go, since this equality is the only
 * filter.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR;
import fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException;

/**
 * WinDev
 * Requêtes associées au projet
 * Requête :
 *  -DELETE
 */
public class GWDRREQ_PositionDeleteUnique extends WDDescRequeteWDR
{
	/**
	 * Code SQL d'origine sans la substitution des variables
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return "DELETE FROM \r\n"
			+"\tgpsposition\r\n"
			+"WHERE \r\n"
			+"\tgpsposition.gpspositionid = {paramPositionID#0}";
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete_ = null;
		Fichier fichier = new Fichier();
		fichier.setNom("gpsposition");
		fichier.setAlias("gpsposition");
		
		requete_ = new Requete(5);
		requete_.ajouterClause(fichier);
		
		// The expression gets the gpspositionid column first and the parameter second, in the
		// order they appear in the comparison. The parameter name drops the #0 suffix used in the
		// SQL text.
		Expression expression = new Expression(9, "=", "gpsposition.gpspositionid = {paramPositionID}");
		
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("gpsposition.gpspositionid");
		rubrique.setAlias("gpspositionid");
		rubrique.setNomFichier("gpsposition");
		rubrique.setAliasFichier("gpsposition");
		expression.ajouterElement(rubrique);
		
		Parametre parametre = new Parametre();
		parametre.setNom("paramPositionID");
		expression.ajouterElement(parametre);
		
		Where where = new Where();
		where.ajouterElement(expression);
		// The Where clause is added after the file clause, the same order the text uses.
		requete_.ajouterClause(where);
		
		return requete_;
	}
	
	@Override
	public String getNomFichier(int p_nIndex)
	{
		String sReturn = null;
		// Index 0 is the only file the query touches; other indexes return null.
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
		// The class name is this logical name with a GWDR prefix, as for the other query
		// descriptors.
		return "REQ_PositionDeleteUnique" ;
	}
}
