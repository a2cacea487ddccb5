/*
 * Describes a parameterized SQL insert that adds one row to the param table, filling keyname and
 * value from the named parameters paramKeyName and paramValue. initArbre rebuilds the same
 * statement as a tree: a table clause, then a set clause of column and parameter pairs.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR;
import fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException;

public class GWDRREQ_UnParametreInsert extends WDDescRequeteWDR
{

	public String getNomLogique()
	{
		return "REQ_UnParametreInsert";
	}

	public String getCodeSQLOriginal()
	{
		// The placeholder names here match the Parametre names set in initArbre, so renaming one
		// means renaming both.
		return " INSERT INTO param (  keyname,\t value ) VALUES (  {paramKeyName#0},\t {paramValue#1}  )";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Fichier fichier = new Fichier();
		fichier.setNom( "param" );
		fichier.setAlias( "param" );

		Requete requete = new Requete( 4 );
		requete.ajouterClause(fichier);

		Set set = new Set();
		Rubrique rubrique = new Rubrique();
		rubrique.setNom( "param.keyname" );
		rubrique.setAlias( "keyname" );
		rubrique.setNomFichier( "param" );
		rubrique.setAliasFichier( "param" );
		Parametre parametre = new Parametre();
		parametre.setNom( "paramKeyName" );
		// Each column is added directly before its parameter, so keyname and value stay paired in
		// the set.
		set.ajouterElement(rubrique);
		set.ajouterElement(parametre);

		rubrique = new Rubrique();
		rubrique.setNom( "param.value" );
		rubrique.setAlias( "value" );
		rubrique.setNomFichier( "param" );
		rubrique.setAliasFichier( "param" );
		parametre = new Parametre();
		parametre.setNom( "paramValue" );
		set.ajouterElement(rubrique);
		set.ajouterElement(parametre);
		requete.ajouterClause(set);

		return requete;
	}

	public String getNomFichier(int pIndice)
	{
		// Only index 0 (the param table) is defined; any other index, negative included, yields
		// null.
		switch (pIndice)
		{
		case   0: return "param";
		default : break;
		}
		return null;
	}

	public String getAliasFichier(int pIndice)
	{
		// Mirrors getNomFichier: index 0 gives the alias "param", and every other index gives
		// null.
		switch (pIndice)
		{
		case   0: return "param";
		default : break;
		}
		return null;
	}

}
