// Stand-in for the framework runtime's callback: a procedure found by its name ("Class.method",
// the class's simple name in the project's package and the Java method name) and called later.
// A class method runs on the class instance whose code was running when it was found.
package fr.pcsoft.wdjava.framework.indirection;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.projet.WDContexte;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class WDCallback {
	private final Method methode;
	private Object instance;

	private WDCallback(Method methode, Object instance) {
		this.methode = methode;
		this.instance = instance;
	}

	/**
	 * Finds the procedure named "Class.method".
	 *
	 * @param nbParametres number of parameters it must take, -1 for any
	 * @return the callback, null when no such procedure can be called
	 */
	public static WDCallback chercherProcedure(String nom, int nbParametres) {
		int point = nom.lastIndexOf('.');
		WDProjet projet = WDProjet.getInstance();
		if (point <= 0 || projet == null) {
			return null;
		}
		Class<?> classe;
		try {
			classe = Class.forName(projet.getClass().getPackage().getName() + "." + nom.substring(0, point), true,
					projet.getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			return null;
		}
		String nomMethode = nom.substring(point + 1);
		for (Method m : classe.getMethods()) {
			if (m.getName().equals(nomMethode) && (nbParametres < 0 || m.getParameterTypes().length == nbParametres)) {
				Object instance = null;
				if (!Modifier.isStatic(m.getModifiers())) {
					instance = WDContexte.getInstanceCourante();
					if (!classe.isInstance(instance)) {
						return null;
					}
				}
				m.setAccessible(true);
				return new WDCallback(m, instance);
			}
		}
		return null;
	}

	public int getNbParametre() {
		return methode.getParameterTypes().length;
	}

	public static WDObjet creerParamCallback(int valeur) {
		return new WDEntier(valeur);
	}

	/** Calls the procedure with these parameters; returns its result, null when it returns none. */
	public WDObjet executerProcedureCallback(WDObjet[] parametres, int options) {
		try {
			Object resultat = methode.invoke(instance, (Object[]) parametres);
			return resultat instanceof WDObjet ? (WDObjet) resultat : null;
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Calls the callback with the given parameters (missing ones are left empty, extra ones dropped). */
	public static WDObjet executerProcWL(WDCallback callback, WDObjet... parametres) {
		WDObjet[] p = new WDObjet[callback.getNbParametre()];
		System.arraycopy(parametres, 0, p, 0, Math.min(p.length, parametres.length));
		return callback.executerProcedureCallback(p, 0);
	}

	/** Finds the procedure by its name and calls it. */
	public static WDObjet executerProcWL(String nom, WDObjet... parametres) {
		WDCallback callback = chercherProcedure(nom, -1);
		if (callback == null) {
			WDErreurManager.raiseError("The procedure " + nom + " is not found.");
		}
		return executerProcWL(callback, parametres);
	}

	/** Lets go of the instance the procedure runs on. */
	public void release() {
		instance = null;
	}
}
