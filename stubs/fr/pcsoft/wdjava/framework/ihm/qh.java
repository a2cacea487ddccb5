// Stand-in for the framework runtime's font helper.
package fr.pcsoft.wdjava.framework.ihm;

public class qh {
	public static Object creerPolice(String nom, double taille, int style) {
		return nom;
	}
}
