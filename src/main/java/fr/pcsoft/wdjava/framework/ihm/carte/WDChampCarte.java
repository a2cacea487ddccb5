/*
 * Abstract map field whose map view and location handler are package-private fields read directly
 * by its helpers. The inner GestionnaireCarte asks that view for a redraw.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import com.google.android.maps.MapView;

/**
 * Champ carte Android basé sur les cartes de com.google.android.maps : ce que lisent de lui
 * ses aides (vue, overlays, suivi du centre, localisation).
 */
public abstract class WDChampCarte extends BaseCarte {

	/**
	 * Vue composant la carte
	 */
	MapView mapView = null;

	/**
	 * Gestionnaire de la localisation de l'appareil sur la carte
	 */
	LocationHandler locationHandler = null;

	/**
	 * Gestionnaire de l'affichage de la carte
	 */
	final GestionnaireCarte gestionnaireCarte = new GestionnaireCarte();

	class GestionnaireCarte {
		/**
		 * Redessine la carte et ce qui la recouvre
		 */
		void actualiser() {
			// mapView stays null until a view is assigned, and then nothing is redrawn.
			// postInvalidate may be called from any thread; the redraw itself happens on the UI
			// thread.
			if (mapView != null) {
				mapView.postInvalidate();
			}
		}
	}
}
