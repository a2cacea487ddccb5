// Stand-in for the framework runtime's main menu of a window, shown as the activity's options menu.
package fr.pcsoft.wdjava.framework.ihm.menu;

import android.view.Menu;
import android.view.SubMenu;

import fr.pcsoft.wdjava.framework.ihm.ChampBase;

import java.util.ArrayList;
import java.util.List;

public class WDMenuPrincipal extends ChampBase {
	private final List<WDOptionMenu> options = new ArrayList<WDOptionMenu>();
	private final List<WDOptionMenu> parIdentifiant = new ArrayList<WDOptionMenu>();

	public void ajouterMenu(WDOptionMenu option) {
		options.add(option);
	}

	public List<WDOptionMenu> getOptions() {
		return options;
	}

	/** Fills the options menu with the visible options, in the order they were added. */
	public void remplir(Menu menu) {
		menu.clear();
		parIdentifiant.clear();
		for (WDOptionMenu option : options) {
			if (!option.isVisible()) {
				continue;
			}
			if (option.hasSousOptions()) {
				SubMenu sous = menu.addSubMenu(Menu.NONE, identifiant(option), Menu.NONE, option.getLibelle());
				for (WDOptionMenu s : option.getSousOptions()) {
					if (s.isVisible()) {
						sous.add(Menu.NONE, identifiant(s), Menu.NONE, s.getLibelle());
					}
				}
			} else {
				menu.add(Menu.NONE, identifiant(option), Menu.NONE, option.getLibelle());
			}
		}
	}

	private int identifiant(WDOptionMenu option) {
		parIdentifiant.add(option);
		return parIdentifiant.size();
	}

	public WDOptionMenu getOption(int identifiant) {
		return identifiant >= 1 && identifiant <= parIdentifiant.size() ? parIdentifiant.get(identifiant - 1) : null;
	}
}
