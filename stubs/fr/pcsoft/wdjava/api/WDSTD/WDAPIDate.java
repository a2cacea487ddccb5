// Stand-in for the framework runtime's date and time functions. Dates are texts AAAAMMJJ, times
// HHmmSSCC, date-times AAAAMMJJHHmmSSCCC.
package fr.pcsoft.wdjava.api.WDSTD;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDDateHeure;
import fr.pcsoft.wdjava.framework.WDObjet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WDAPIDate {
	public static final String MASQUE_SYSTEME = "JJ/MM/AAAA HH:mm:SS";

	private static String maintenant(String format) {
		return new SimpleDateFormat(format, Locale.ROOT).format(new Date());
	}

	public static WDObjet dateSys() {
		return new WDChaineU(maintenant("yyyyMMdd"));
	}

	public static WDObjet heureSys() {
		return new WDChaineU(maintenant("HHmmssSSS").substring(0, 8));
	}

	public static WDObjet dateHeureSys() {
		return new WDDateHeure(maintenant("yyyyMMddHHmmssSSS"));
	}

	public static WDObjet dateVersChaine(WDObjet date, String masque) {
		return new WDChaineU(formater(date.getString(), "AAAAMMJJHHmmSSCCC", masque));
	}

	public static WDObjet heureVersChaine(WDObjet heure, String masque) {
		return new WDChaineU(formater(heure.getString(), "HHmmSSCCC", masque));
	}

	/**
	 * Shows a stored date/time value through a mask. The stored format and the mask name their
	 * parts with AAAA (year), MM (month), JJ (day), HH or hh (hour), mm (minutes), SS or ss
	 * (seconds), CCC (milliseconds); other characters of the mask are kept.
	 */
	public static String formater(String valeur, String formatMemorise, String masque) {
		String[] parties = {"AAAA", "MM", "JJ", "HH", "mm", "SS", "CCC"};
		String[] lues = new String[parties.length];
		String format = formatMemorise.replace("hh", "HH").replace("ss", "SS");
		for (int p = 0; p < parties.length; p++) {
			int i = format.indexOf(parties[p]);
			int fin = i + parties[p].length();
			lues[p] = i >= 0 && fin <= valeur.length() ? valeur.substring(i, fin) : (p <= 2 ? "" : zeros(parties[p].length()));
		}
		StringBuilder sb = new StringBuilder();
		int i = 0;
		// Only numeric parts are read here: a mask with MMMM or JJJJ repeats the digits (May gives
		// 0505), whereas DateVersChaîne writes the name of the month or day.
		while (i < masque.length()) {
			boolean trouve = false;
			for (int p = 0; p < parties.length && !trouve; p++) {
				String nom = parties[p];
				String autre = p == 3 ? "hh" : p == 5 ? "ss" : nom;
				if (masque.startsWith(nom, i) || masque.startsWith(autre, i)) {
					sb.append(lues[p]);
					i += nom.length();
					trouve = true;
				}
			}
			if (!trouve) {
				sb.append(masque.charAt(i++));
			}
		}
		return sb.toString();
	}

	private static String zeros(int n) {
		return "0000".substring(0, n);
	}
}
