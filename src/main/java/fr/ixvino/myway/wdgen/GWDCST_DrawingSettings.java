/*
 * Structure holding a drawing type integer and a display-markers flag, exposing both to the
 * framework by lowercase name and by position.
 */
package fr.ixvino.myway.wdgen;

import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.poo.WDClasse;
import fr.pcsoft.wdjava.framework.poo.WDStructure;

class GWDCST_DrawingSettings
  extends WDStructure
{
  public WDObjet mWD_nDrawingType;
  public WDObjet mWD_bDisplayMarkers;
  
  public GWDCST_DrawingSettings()
  {
    this.mWD_nDrawingType = new WDEntier();
    this.mWD_bDisplayMarkers = new WDBooleen();
  }
  
  protected WDObjet getMembreByName(String name)
  {
    // Names are compared exactly with equals, so callers must pass the lowercase form; anything
    // else falls through to the parent structure.
    if (name.equals("ndrawingtype")) {
      return this.mWD_nDrawingType;
    }
    if (name.equals("bdisplaymarkers")) {
      return this.mWD_bDisplayMarkers;
    }
    return super.getMembreByName(name);
  }
  
  protected boolean getMembreByIndex(int index, WDClasse.Membre member)
  {
    boolean found = true;
    switch (index)
    {
    case 0: 
      member.m_refMembre = this.mWD_nDrawingType;
      member.m_strNomMembre = "mWD_nDrawingType";
      member.m_bStatique = false;
      break;
    case 1: 
      member.m_refMembre = this.mWD_bDisplayMarkers;
      member.m_strNomMembre = "mWD_bDisplayMarkers";
      member.m_bStatique = false;
      break;
    default: 
      // Indices 0 and 1 are this structure's own fields; higher indices are shifted down by two
      // for the parent, so index 3 asks the parent for its member 1.
      found = super.getMembreByIndex(index - 2, member);
    }
    return found;
  }
}
