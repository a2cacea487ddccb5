/*
 * Contract for a route drawn on a map: it can be released and has a string id, plus default width,
 * opacity and colour for drawing it.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import android.graphics.Color;

public interface Itineraire {
	public void release();
	
	public String getId();
	
	public final static int DEFAULT_WIDTH=8;
	public final static int DEFAULT_OPACITY=60; // 60 %
	public final static int DEFAULT_COLOR= Color.rgb(135, 135, 255);
}
