// Stand-in for the framework runtime's action bar of a window (the activity's own bar shows it).
package fr.pcsoft.wdjava.framework.ihm;

public class WDActionBar extends ChampBase {
	public void setActionHome(int action) {
	}

	public void setImageFond(String image) {
	}
}
