// Stand-in for the framework runtime's HF data file or query, on Android SQLite: one object per
// name (case and accents ignored); a query runs its own SQL text with its {name#n} parameters bound
// from their holders, after its tree is checked; its rows (or a data file's) are read one by one.
package fr.pcsoft.wdjava.framework.hf;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.WDReel;
import fr.pcsoft.wdjava.framework.hf.requete.WDDescRequeteWDR;
import fr.pcsoft.wdjava.framework.hf.requete.WDInvalidSQLException;
import fr.pcsoft.wdjava.framework.projet.WDAppManager;
import fr.pcsoft.wdjava.framework.projet.WDProjet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDFichierHF extends WDObjet {
	private static final String TAG = "WDHF";
	private static final Object VERROU = new Object();
	private static final Pattern CREATION = Pattern.compile(
			"^CREATE\\s+(?:TABLE\\s+IF\\s+NOT\\s+EXISTS\\s+(\\w+)|(?:UNIQUE\\s+)?INDEX\\s+IF\\s+NOT\\s+EXISTS\\s+\\w+\\s+ON\\s+(\\w+))",
			Pattern.CASE_INSENSITIVE);

	// The analysis: its data files (lower-cased) and their CREATE statements, read from the app's
	// assets (<analysis>.sql); the database <analysis>.db; the files created, with their items.
	private static Context contexteBase;
	private static WDProjet projetBase;
	private static SQLiteDatabase base;
	private static Map<String, List<String>> schema;
	private static final Map<String, String> nomsTables = new HashMap<String, String>();
	private static final Map<String, List<String>> colonnesTables = new HashMap<String, List<String>>();
	private static final Map<String, String> clesTables = new HashMap<String, String>();
	private static final Map<String, WDFichierHF> fichiers = new HashMap<String, WDFichierHF>();

	private final String nom;
	private final String table;
	private final WDDescRequeteWDR requete;
	private final Map<String, Valeur> parametres = new LinkedHashMap<String, Valeur>();
	private List<String> colonnes = new ArrayList<String>();
	private final List<Map<String, Valeur>> enregs = new ArrayList<Map<String, Valeur>>();
	private Map<String, Valeur> enregVide;
	private int position = -1;
	private boolean trouve;
	private int nbEnr;
	private boolean prepare;
	private WDInvalidSQLException erreurArbre;
	private String erreur = "";

	private WDFichierHF(String nom, String table, WDDescRequeteWDR requete) {
		this.nom = nom;
		this.table = table;
		this.requete = requete;
		if (requete != null) {
			for (String p : requete.getParametresSQL()) {
				parametres.put(normaliser(p), new Valeur(null));
			}
		}
	}

	/** The data file or query of that name (case and accents ignored). */
	public static WDFichierHF getFichier(String nom) {
		synchronized (VERROU) {
			verifierContexte();
			String cle = normaliser(nom);
			WDFichierHF fichier = fichiers.get(cle);
			if (fichier == null) {
				WDDescRequeteWDR requete = WDProjet.getInstance() == null ? null : WDProjet.getInstance().getRequeteWDR(cle);
				if (requete != null) {
					fichier = new WDFichierHF(requete.getNomLogique(), null, requete);
				} else if (getSchema().containsKey(cle)) {
					fichier = new WDFichierHF(nomsTables.get(cle), cle, null);
				} else {
					throw new IllegalArgumentException("Unknown data file or query: " + nom);
				}
				fichiers.put(cle, fichier);
			}
			return fichier;
		}
	}

	/** Creates a data file of the analysis if it does not exist ("*": all of them); false if unknown. */
	public static boolean creerSiInexistant(String nom) {
		synchronized (VERROU) {
			verifierContexte();
			String cle = normaliser(nom);
			try {
				if (cle.equals("*")) {
					for (String t : getSchema().keySet()) {
						creer(t);
					}
					return true;
				}
				if (!getSchema().containsKey(cle)) {
					return false;
				}
				creer(cle);
				return true;
			} catch (SQLException e) {
				Log.e(TAG, "Creation of " + nom + " failed: " + e.getMessage());
				return false;
			}
		}
	}

	/** Closes the database and forgets every file and query (the next use opens them anew). */
	public static void fermer() {
		synchronized (VERROU) {
			if (base != null) {
				base.close();
			}
			base = null;
			schema = null;
			nomsTables.clear();
			colonnesTables.clear();
			clesTables.clear();
			fichiers.clear();
			contexteBase = null;
			projetBase = null;
		}
	}

	public String getNom() {
		return nom;
	}

	/**
	 * For a query, a name among its parameters gives the settable holder of that parameter's value;
	 * otherwise the holder of the item's value in the current record (empty when there is none).
	 */
	public WDObjet getRubriqueSansCasseNiAccent(String rubrique) {
		synchronized (VERROU) {
			String cle = normaliser(rubrique);
			Valeur v = parametres.get(cle);
			if (v != null) {
				return v;
			}
			preparer();
			v = getEnregCourant().get(cle);
			if (v == null) {
				throw new IllegalArgumentException(nom + " has no item " + rubrique);
			}
			return v;
		}
	}

	/**
	 * Runs the query: its tree is checked, then its SQL text runs with its parameters bound; a
	 * SELECT's rows become the current result (on its first record), a write gives its count of
	 * changed records. False on an invalid tree or an SQL error.
	 */
	public boolean executer() {
		synchronized (VERROU) {
			if (requete == null) {
				throw new IllegalArgumentException(nom + " is a data file, not a query");
			}
			enregs.clear();
			position = -1;
			trouve = false;
			nbEnr = 0;
			erreur = "";
			try {
				preparerRequete();
				SQLiteDatabase db = getBase();
				String sql = requete.getCodeSQLExecutable();
				final List<String> ordre = requete.getParametresSQL();
				final Valeur[] valeurs = new Valeur[ordre.size()];
				for (int i = 0; i < valeurs.length; i++) {
					valeurs[i] = parametres.get(normaliser(ordre.get(i)));
				}
				int type = requete.getArbre().getType();
				if (type == WDDescRequeteWDR.REQUETE_SELECT) {
					Cursor c = db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
						public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
							for (int i = 0; i < valeurs.length; i++) {
								lier(query, i + 1, valeurs[i].valeur);
							}
							return new SQLiteCursor(driver, editTable, query);
						}
					}, sql, null, null);
					try {
						lire(c, requete.getArbre().getClause(WDDescRequeteWDR.Limit.class));
					} finally {
						c.close();
					}
					nbEnr = enregs.size();
					premier();
				} else {
					SQLiteStatement instruction = db.compileStatement(sql);
					try {
						for (int i = 0; i < valeurs.length; i++) {
							lier(instruction, i + 1, valeurs[i].valeur);
						}
						if (type == WDDescRequeteWDR.REQUETE_INSERT) {
							nbEnr = instruction.executeInsert() == -1 ? 0 : 1;
						} else {
							nbEnr = instruction.executeUpdateDelete();
						}
					} finally {
						instruction.close();
					}
				}
				return true;
			} catch (WDInvalidSQLException e) {
				erreur = e.getMessage();
			} catch (SQLException e) {
				erreur = nom + ": " + e.getMessage();
			} finally {
				// Once run, a query's parameters are reset: the next run binds only what is set anew.
				for (Valeur v : parametres.values()) {
					v.valeur = null;
				}
			}
			enregs.clear();
			Log.e(TAG, erreur);
			return false;
		}
	}

	/** Moves to the first record (a data file is read anew, in key order); false if there is none. */
	public boolean lirePremier() {
		synchronized (VERROU) {
			if (requete == null) {
				lireTable(null, false, null);
			}
			return premier();
		}
	}

	/** Moves to the first record, a data file read anew in the order of that item; false if there is none. */
	public boolean lirePremier(String rubrique) {
		synchronized (VERROU) {
			if (requete == null) {
				lireTable(normaliser(rubrique), false, null);
			}
			return premier();
		}
	}

	/** Moves to the last record (a data file is read anew, in key order); false if there is none. */
	public boolean lireDernier() {
		synchronized (VERROU) {
			if (requete == null) {
				lireTable(null, false, null);
			}
			position = enregs.size() - 1;
			trouve = position >= 0;
			return trouve;
		}
	}

	/** Moves to the next record; false when out of the records. */
	public boolean lireSuivant() {
		synchronized (VERROU) {
			if (requete == null && position < 0 && enregs.isEmpty()) {
				return lirePremier();
			}
			position = Math.min(position + 1, enregs.size());
			trouve = position < enregs.size();
			return trouve;
		}
	}

	/**
	 * Moves to the first record whose item equals the value: a data file is read on that item; a
	 * query's result is searched. False if there is none.
	 */
	public boolean lireRecherchePremier(String rubrique, WDObjet valeur) {
		synchronized (VERROU) {
			String cle = normaliser(rubrique);
			if (requete == null) {
				lireTable(cle, true, valeur);
				return premier();
			}
			preparer();
			if (!colonnes.contains(cle)) {
				throw new IllegalArgumentException(nom + " has no item " + rubrique);
			}
			for (int i = 0; i < enregs.size(); i++) {
				if (enregs.get(i).get(cle).opEgal(valeur)) {
					position = i;
					trouve = true;
					return true;
				}
			}
			position = enregs.size();
			trouve = false;
			return false;
		}
	}

	/** A query's count of records (read, or changed by a write); a data file's count of records. */
	public int getNbEnr() {
		synchronized (VERROU) {
			if (requete != null) {
				return nbEnr;
			}
			preparer();
			Cursor c = getBase().rawQuery("SELECT COUNT(*) FROM " + table, null);
			try {
				return c.moveToFirst() ? c.getInt(0) : 0;
			} finally {
				c.close();
			}
		}
	}

	/** True when the last move or search landed on a record. */
	public boolean isTrouve() {
		synchronized (VERROU) {
			return trouve;
		}
	}

	@Override
	public String getString() {
		return nom;
	}

	// ---- inner workings ----

	private boolean premier() {
		position = enregs.isEmpty() ? -1 : 0;
		trouve = position == 0;
		return trouve;
	}

	private Map<String, Valeur> getEnregCourant() {
		if (position >= 0 && position < enregs.size()) {
			return enregs.get(position);
		}
		if (enregVide == null) {
			enregVide = new LinkedHashMap<String, Valeur>();
			for (String c : colonnes) {
				enregVide.put(c, new Valeur(new WDChaineU("")));
			}
		}
		return enregVide;
	}

	private void setColonnes(List<String> nouvelles) {
		if (!nouvelles.equals(colonnes)) {
			colonnes = nouvelles;
			enregVide = null;
		}
	}

	/** Knows the items: a data file's columns (the file created if missing), a query's Select. */
	private void preparer() {
		if (requete == null) {
			creer(table);
			setColonnes(colonnesTables.get(table));
		} else if (colonnes.isEmpty()) {
			try {
				preparerRequete();
			} catch (WDInvalidSQLException e) {
				// an invalid query has no items; its execution reports the error
			}
		}
	}

	/** Builds and checks the query's tree once, creating its files if missing. */
	private void preparerRequete() throws WDInvalidSQLException {
		if (erreurArbre != null) {
			throw erreurArbre;
		}
		if (prepare) {
			return;
		}
		try {
			requete.getArbre();
			Map<String, List<String>> colonnesFichiers = new HashMap<String, List<String>>();
			for (String f : requete.getFichiers()) {
				if (getSchema().containsKey(f)) {
					creer(f);
					colonnesFichiers.put(f, colonnesTables.get(f));
				}
			}
			requete.verifier(colonnesFichiers);
			if (requete.getArbre().getType() == WDDescRequeteWDR.REQUETE_SELECT && colonnes.isEmpty()) {
				setColonnes(requete.getRubriquesSelect());
			}
			prepare = true;
		} catch (WDInvalidSQLException e) {
			erreurArbre = e;
			throw e;
		}
	}

	/** Reads the data file in the order of the item (null: its key), only where it equals the value if recherche. */
	private void lireTable(String rubrique, final boolean recherche, final WDObjet valeur) {
		preparer();
		if (rubrique != null && !colonnes.contains(rubrique)) {
			throw new IllegalArgumentException(nom + " has no item " + rubrique);
		}
		String cle = clesTables.get(table);
		String sql = "SELECT * FROM " + table + (recherche ? " WHERE " + rubrique + " = ?" : "")
				+ " ORDER BY " + (rubrique != null ? rubrique + ", " : "") + cle;
		enregs.clear();
		position = -1;
		trouve = false;
		Cursor c = getBase().rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
			public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
				if (recherche) {
					lier(query, 1, valeur);
				}
				return new SQLiteCursor(driver, editTable, query);
			}
		}, sql, null, null);
		try {
			lire(c, null);
		} finally {
			c.close();
		}
	}

	/** Keeps the cursor's rows, by lower-cased column name, past the limit's offset and up to its count. */
	private void lire(Cursor c, WDDescRequeteWDR.Limit limite) {
		List<String> noms = new ArrayList<String>();
		for (String n : c.getColumnNames()) {
			noms.add(normaliser(n));
		}
		List<String> tous = new ArrayList<String>(noms);
		for (String n : colonnes) {
			if (!tous.contains(n)) {
				tous.add(n);
			}
		}
		setColonnes(tous);
		int saut = limite == null ? 0 : Math.max(0, limite.getOffset());
		int max = limite == null ? -1 : limite.getNbEnregs();
		while (c.moveToNext()) {
			if (saut > 0) {
				saut--;
				continue;
			}
			if (max >= 0 && enregs.size() >= max) {
				break;
			}
			Map<String, Valeur> enreg = new LinkedHashMap<String, Valeur>();
			for (String n : colonnes) {
				enreg.put(n, new Valeur(new WDChaineU("")));
			}
			for (int i = 0; i < noms.size(); i++) {
				WDObjet v;
				switch (c.getType(i)) {
				case Cursor.FIELD_TYPE_INTEGER:
					v = new WDEntier(c.getLong(i));
					break;
				case Cursor.FIELD_TYPE_FLOAT:
					v = new WDReel(c.getDouble(i));
					break;
				case Cursor.FIELD_TYPE_STRING:
					v = new WDChaineU(c.getString(i));
					break;
				default:
					v = new WDChaineU("");
					break;
				}
				enreg.put(noms.get(i), new Valeur(v));
			}
			enregs.add(enreg);
		}
	}

	/** Binds a value as its type: a number as an integer or a real, anything else as its text, none as NULL. */
	private static void lier(SQLiteProgram programme, int index, WDObjet valeur) {
		if (valeur == null) {
			programme.bindNull(index);
		} else if (valeur.isNumerique()) {
			double d = valeur.getDouble();
			if (!(valeur instanceof WDReel) && d == Math.rint(d)) {
				programme.bindLong(index, valeur.getLong());
			} else {
				programme.bindDouble(index, d);
			}
		} else {
			programme.bindString(index, valeur.getString());
		}
	}

	/** A new application or project (a new run) forgets the database and the files of the old one. */
	private static void verifierContexte() {
		if (contexteBase != WDAppManager.getCtxAndroid() || projetBase != WDProjet.getInstance()) {
			fermer();
			contexteBase = WDAppManager.getCtxAndroid();
			projetBase = WDProjet.getInstance();
		}
	}

	private static String getNomAnalyse() {
		String analyse = WDProjet.getInstance() == null ? null : WDProjet.getInstance().getNomAnalyseProjet();
		if (analyse == null || analyse.isEmpty()) {
			throw new IllegalStateException("The project names no analysis");
		}
		return analyse;
	}

	private static SQLiteDatabase getBase() {
		if (base == null) {
			File fichier = contexteBase.getDatabasePath(getNomAnalyse() + ".db");
			fichier.getParentFile().mkdirs();
			base = SQLiteDatabase.openOrCreateDatabase(fichier, null);
		}
		return base;
	}

	/** The analysis's CREATE statements, by lower-cased data file, read from <analysis>.sql in the assets. */
	private static Map<String, List<String>> getSchema() {
		if (schema == null) {
			String texte;
			try {
				InputStream in = contexteBase.getAssets().open(getNomAnalyse() + ".sql");
				try {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] tampon = new byte[4096];
					int n;
					while ((n = in.read(tampon)) > 0) {
						out.write(tampon, 0, n);
					}
					texte = new String(out.toByteArray(), "UTF-8");
				} finally {
					in.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException("The analysis " + getNomAnalyse() + " cannot be read", e);
			}
			Map<String, List<String>> lu = new LinkedHashMap<String, List<String>>();
			StringBuilder sansCommentaires = new StringBuilder();
			for (String ligne : texte.split("\n")) {
				if (!ligne.trim().startsWith("--")) {
					sansCommentaires.append(ligne).append('\n');
				}
			}
			for (String instruction : sansCommentaires.toString().split(";")) {
				instruction = instruction.trim();
				if (instruction.isEmpty()) {
					continue;
				}
				Matcher m = CREATION.matcher(instruction);
				if (!m.find()) {
					throw new IllegalStateException("The analysis holds a statement that is not a creation: " + instruction);
				}
				String declare = m.group(1) != null ? m.group(1) : m.group(2);
				String cle = declare.toLowerCase(Locale.ROOT);
				if (!lu.containsKey(cle)) {
					lu.put(cle, new ArrayList<String>());
					nomsTables.put(cle, declare);
				}
				lu.get(cle).add(instruction);
			}
			schema = lu;
		}
		return schema;
	}

	/** Creates the data file if missing and learns its items and its key. */
	private static void creer(String table) {
		if (colonnesTables.containsKey(table)) {
			return;
		}
		SQLiteDatabase db = getBase();
		for (String instruction : getSchema().get(table)) {
			db.execSQL(instruction);
		}
		List<String> noms = new ArrayList<String>();
		String cle = "rowid";
		Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null);
		try {
			int iNom = c.getColumnIndexOrThrow("name");
			int iCle = c.getColumnIndexOrThrow("pk");
			while (c.moveToNext()) {
				noms.add(normaliser(c.getString(iNom)));
				if (c.getInt(iCle) == 1) {
					cle = c.getString(iNom);
				}
			}
		} finally {
			c.close();
		}
		colonnesTables.put(table, noms);
		clesTables.put(table, cle);
	}

	static String normaliser(String nom) {
		return Normalizer.normalize(nom == null ? "" : nom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "")
				.toLowerCase(Locale.ROOT);
	}

	/** The holder of an item's or a parameter's value, taking the type of what it is given. */
	private static final class Valeur extends WDObjet {
		private WDObjet valeur;

		Valeur(WDObjet valeur) {
			this.valeur = valeur;
		}

		@Override
		public WDObjet getValeur() {
			return valeur == null ? this : valeur;
		}

		@Override
		public void setValeur(WDObjet v) {
			valeur = v == null ? null : v.getValeur().getClone();
		}

		@Override
		public String getString() {
			return valeur == null ? "" : valeur.getString();
		}

		@Override
		public double getDouble() {
			return valeur == null ? 0 : valeur.getDouble();
		}

		@Override
		public long getLong() {
			return valeur == null ? 0 : valeur.getLong();
		}

		@Override
		public boolean getBoolean() {
			return valeur != null && valeur.getBoolean();
		}

		@Override
		public boolean isNumerique() {
			return valeur != null && valeur.isNumerique();
		}

		@Override
		public WDObjet getClone() {
			return valeur == null ? new WDChaineU("") : valeur.getClone();
		}
	}
}
