/*
 * Structure pairing a key string with its default value string, exposing both by lowercase name
 * and by position.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.poo.WDClasse;
import fr.pcsoft.wdjava.framework.poo.WDStructure;

class GWDCST_UnParametre
  extends WDStructure
{
  public WDObjet mWD_sKey;
  public WDObjet mWD_sDefaultValue;
  
  public GWDCST_UnParametre()
  {
    this.mWD_sKey = new WDChaineU();
    this.mWD_sDefaultValue = new WDChaineU();
  }
  
  protected WDObjet getMembreByName(String name)
  {
    // Matching is exact and case-sensitive; names other than skey and sdefaultvalue go to the
    // parent.
    if (name.equals("skey")) {
      return this.mWD_sKey;
    }
    if (name.equals("sdefaultvalue")) {
      return this.mWD_sDefaultValue;
    }
    return super.getMembreByName(name);
  }
  
  protected boolean getMembreByIndex(int index, WDClasse.Membre member)
  {
    boolean found = true;
    switch (index)
    {
    case 0: 
      member.m_refMembre = this.mWD_sKey;
      member.m_strNomMembre = "mWD_sKey";
      member.m_bStatique = false;
      break;
    case 1: 
      member.m_refMembre = this.mWD_sDefaultValue;
      member.m_strNomMembre = "mWD_sDefaultValue";
      member.m_bStatique = false;
      break;
    default: 
      // Beyond this structure's two fields the index is reduced by two before the parent lookup,
      // so index 2 becomes the parent's index 0.
      found = super.getMembreByIndex(index - 2, member);
    }
    return found;
  }
}
