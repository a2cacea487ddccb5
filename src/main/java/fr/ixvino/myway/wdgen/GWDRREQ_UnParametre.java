/*
 * Reads a key and value setting: it selects keyname and value from the param table for the rows
 * whose keyname equals paramParamKey. The SQL text is split over lines with CRLF and tabs, which
 * changes only its layout. initArbre builds a two-column Select, a From naming param, a Where with
 * one equality on keyname and a Limit clause, attached in that order. getNomFichier and
 * getAliasFichier expose param as the only table, at index 0.
 */
package fr.ixvino.myway.wdgen;

/** Requête WDR. */
public class GWDRREQ_UnParametre extends fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR
{
	/** Nom de la requête. */
	@Override
	public java.lang.String getNomLogique()
	{
		return "REQ_UnParametre";
	}
	
	/** SQL orginal. */
	@Override
	public java.lang.String getCodeSQLOriginal()
	{
		return "SELECT \r\n\tparam.keyname AS keyname,\t\r\n\tparam.value AS value\r\nFROM \r\n\tparam\r\nWHERE \r\n\tparam.keyname = {paramParamKey#0}";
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
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Expression expression;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre parametre;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Where where;
		fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Limit limit;
		
		select = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Select();
		select.setType(1);
		
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		// Columns are given bare here and tied to param through setNomFichier; the Where below
		// uses param.keyname.
		rubrique.setNom("keyname");
		rubrique.setAlias("keyname");
		rubrique.setNomFichier("param");
		rubrique.setAliasFichier("param");
		select.ajouterElement(rubrique);
		
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("value");
		rubrique.setAlias("value");
		rubrique.setNomFichier("param");
		rubrique.setAliasFichier("param");
		select.ajouterElement(rubrique);
		
		from = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.From();
		
		fichier = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Fichier();
		fichier.setNom("param");
		fichier.setAlias("param");
		from.ajouterElement(fichier);
		
		// Kind 1, as in the trip SELECT descriptions.
		requete = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		
		// The match is on keyname only; value is returned but never filtered. The parameter name
		// is written without the #0 suffix of the SQL text.
		expression = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Expression(9,"=","param.keyname = {paramParamKey}");
		rubrique = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("param.keyname");
		rubrique.setAlias("keyname");
		rubrique.setNomFichier("param");
		rubrique.setAliasFichier("param");
		expression.ajouterElement(rubrique);
		
		parametre = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Parametre();
		parametre.setNom("paramParamKey");
		expression.ajouterElement(parametre);
		
		where = new fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR.Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		
		// Same Limit values as the trip SELECT descriptions; the SQL text has no LIMIT.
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
				s = "param";
				break;
			// Any index other than 0 yields null, matching the single table in initArbre.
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
				s = "param";
				break;
			default:
				s = null;
				break;
		}
		return s;
	}

}
