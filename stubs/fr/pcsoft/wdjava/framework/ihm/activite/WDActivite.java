// Stand-in for the framework runtime's activity of a window: it opens the window, shows its
// controls, its title and its menu, and passes the activity's events to the window.
package fr.pcsoft.wdjava.framework.ihm.activite;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.api.WDOBJ.WDAPIFenetre;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.ihm.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.framework.ihm.menu.WDOptionMenu;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

import java.util.ArrayList;
import java.util.List;

public abstract class WDActivite extends Activity {
	private final List<EcouteurActivite> ecouteurs = new ArrayList<EcouteurActivite>();
	private WDFenetre fenetre;

	protected abstract WDFenetre getFenetre();

	public WDFenetre getFenetreActivite() {
		return fenetre;
	}

	public void ajouterEcouteur(EcouteurActivite ecouteur) {
		ecouteurs.add(ecouteur);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WDAppManager.setCtxAndroid(this);
		CurrentActivity.setActivity(this);
		fenetre = getFenetre();
		WDAPIFenetre.enregistrerOuverture(fenetre);
		setContentView(fenetre.ouvrir(this));
		ActionBar barre = getActionBar();
		if (barre != null && !fenetre.isAvecActionBar() && !fenetre.isAvecBarreDeTitre()) {
			barre.hide();
		}
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onCreate(this, savedInstanceState);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onStart(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		CurrentActivity.setActivity(this);
		if (fenetre.getActivite() == this) {
			WDContexte.setFenetreCourante(fenetre);
		}
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onResume(this);
		}
		if (fenetre.getActivite() == this && fenetre.isEcouteFocus()) {
			fenetre.executerEvenement(new Runnable() {
				public void run() {
					fenetre.priseDeFocus();
				}
			});
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onPause(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onStop(this);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onSaveInstanceState(this, outState);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onNewIntent(this, intent);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onConfigurationChanged(this);
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onLowMemory(this);
		}
	}

	@Override
	public void finish() {
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onFinish(this);
		}
		super.finish();
	}

	@Override
	protected void onDestroy() {
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onDestroy(this);
		}
		if (fenetre != null && fenetre.getActivite() == this) {
			// Closed by the system (back key): the window closes as with Ferme.
			WDAPIFenetre.fermer(fenetre, false);
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		WDMenuPrincipal menuPrincipal = fenetre.getMenuPrincipal();
		if (menuPrincipal == null) {
			return false;
		}
		menuPrincipal.remplir(menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		WDMenuPrincipal menuPrincipal = fenetre.getMenuPrincipal();
		final WDOptionMenu option = menuPrincipal == null ? null : menuPrincipal.getOption(item.getItemId());
		if (option == null || option.hasSousOptions()) {
			return super.onOptionsItemSelected(item);
		}
		for (EcouteurActivite e : new ArrayList<EcouteurActivite>(ecouteurs)) {
			e.onSelectOption(this, item);
		}
		fenetre.executerEvenement(new Runnable() {
			public void run() {
				option.selectionOptionMenu();
			}
		});
		return true;
	}
}
