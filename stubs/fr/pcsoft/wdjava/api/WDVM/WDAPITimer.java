// Stand-in for the framework runtime's timers: TimerSys calls a procedure of the current window
// every period (hundredths of a second) until FinTimerSys.
package fr.pcsoft.wdjava.api.WDVM;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;
import fr.pcsoft.wdjava.framework.projet.WDContexte;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WDAPITimer {
	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static final Map<Long, Runnable> timers = new HashMap<Long, Runnable>();
	private static final Map<Long, WDFenetre> fenetres = new HashMap<Long, WDFenetre>();

	/** Returns the timer's id, 0 when the procedure is not found. */
	public static WDObjet timerSys(WDObjet procedure, int periode, long id) {
		final WDFenetre fenetre = WDContexte.getMoiMeme();
		String nom = procedure.getString();
		final Method methode;
		try {
			// Only the current window's own procedures are looked up, so a global procedure gives
			// 0 in this stub, whereas TimerSys also calls global procedures.
			methode = fenetre.getClass().getMethod("fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1));
		} catch (NoSuchMethodException e) {
			return new WDEntier(0);
		}
		finTimerSys(id);
		final long delai = periode * 10L;
		Runnable tache = new Runnable() {
			public void run() {
				handler.postDelayed(this, delai);
				fenetre.executerEvenement(new Runnable() {
					public void run() {
						try {
							methode.invoke(fenetre);
						} catch (ReflectiveOperationException e) {
							throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
						}
					}
				});
			}
		};
		timers.put(id, tache);
		fenetres.put(id, fenetre);
		handler.postDelayed(tache, delai);
		return new WDEntier(id);
	}

	public static void finTimerSys(long id) {
		Runnable tache = timers.remove(id);
		fenetres.remove(id);
		if (tache != null) {
			handler.removeCallbacks(tache);
		}
	}

	/** Stops the timers of a window that closes. */
	public static void arreterTimers(WDFenetre fenetre) {
		Iterator<Map.Entry<Long, WDFenetre>> it = fenetres.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Long, WDFenetre> e = it.next();
			if (e.getValue() == fenetre) {
				handler.removeCallbacks(timers.remove(e.getKey()));
				it.remove();
			}
		}
	}
}
