// Stand-in for the framework runtime's image loading of a control's property (the image of a
// control given by its file name): loaded as ImageLoader does.
package fr.pcsoft.wdjava.framework.ihm.image;

import android.graphics.drawable.Drawable;

public class ChargeurImage {
	public static Drawable charger(String chemin) {
		return ImageLoader.loadDrawable(chemin);
	}
}
