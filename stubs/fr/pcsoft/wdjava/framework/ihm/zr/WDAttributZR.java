// Stand-in for the framework runtime's attribute of a repeated zone: per row, the value or the
// visibility of its associated control, or a value of its own; as a value, the current row's.
package fr.pcsoft.wdjava.framework.ihm.zr;

import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.ihm.ChampBase;

public class WDAttributZR extends ChampBase {
	private ChampBase champAssocie;
	private EWDPropriete proprieteAssociee = EWDPropriete.PROP_VALEUR;

	public void setChampAssocie(ChampBase champ) {
		champAssocie = champ;
	}

	public ChampBase getChampAssocie() {
		return champAssocie;
	}

	public void setProprieteAssocie(EWDPropriete propriete) {
		proprieteAssociee = propriete;
	}

	public EWDPropriete getProprieteAssociee() {
		return proprieteAssociee;
	}
}
