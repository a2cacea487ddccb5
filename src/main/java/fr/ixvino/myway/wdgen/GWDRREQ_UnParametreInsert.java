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
		return " INSERT INTO param (  keyname,\t value ) VALUES (  {paramKeyName#0},\t {paramValue#1}  )";
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete vRequete;

		Fichier vE1 = new Fichier();
		vE1.setNom( "param" );
		vE1.setAlias( "param" );

		Requete vReq2 = new Requete( 4 );
		vReq2.ajouterClause(vE1);

		Set vTemp = new Set();
		Rubrique vRubrique = new Rubrique();
		vRubrique.setNom( "param.keyname" );
		vRubrique.setAlias( "keyname" );
		vRubrique.setNomFichier( "param" );
		vRubrique.setAliasFichier( "param" );
		Parametre vParam = new Parametre();
		// Matches the {paramKeyName#0} placeholder in the SQL text; keep both names in step.
		vParam.setNom( "paramKeyName" );
		// Each column is added directly before the parameter that fills it, so the Set holds
		// column/parameter pairs in that order.
		vTemp.ajouterElement(vRubrique);
		vTemp.ajouterElement(vParam);

		vRubrique = new Rubrique();
		vRubrique.setNom( "param.value" );
		vRubrique.setAlias( "value" );
		vRubrique.setNomFichier( "param" );
		vRubrique.setAliasFichier( "param" );
		vParam = new Parametre();
		vParam.setNom( "paramValue" );
		vTemp.ajouterElement(vRubrique);
		vTemp.ajouterElement(vParam);
		vReq2.ajouterClause(vTemp);

		vRequete = vReq2;
		return vRequete;
	}

	public String getNomFichier(int pIndice)
	{
		switch (pIndice)
		{
		case   0: return "param";
		default : break;
		}
		// The query uses one file, so only index 0 is known; any other index gives null.
		return null;
	}

	public String getAliasFichier(int pIndice)
	{
		switch (pIndice)
		{
		case   0: return "param";
		default : break;
		}
		return null;
	}

}
