// Stand-in for the framework runtime's icon value: the name of an image, given as text.
package fr.pcsoft.wdjava.framework;

public class Icone {
	private final String nom;

	public Icone(String nom) {
		this.nom = nom == null ? "" : nom;
	}

	@Override
	public String toString() {
		return nom;
	}
}
