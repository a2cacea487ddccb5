// Stand-in for the framework runtime's description of a project query: its SQL text with its
// {name#n} parameters, and its tree (kind, files, items, parameters), checked against each other.
package fr.pcsoft.wdjava.framework.hf.requete;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class WDDescRequeteWDR {
	public static final int REQUETE_SELECT = 1;
	public static final int REQUETE_UPDATE = 3;
	public static final int REQUETE_INSERT = 4;
	public static final int REQUETE_DELETE = 5;

	private static final Pattern PARAMETRE_SQL = Pattern.compile("\\{([^{}#]+)#(\\d+)\\}");
	private static final Pattern PARAMETRE_EXPRESSION = Pattern.compile("\\{([^{}#]+)\\}");

	private Requete arbre;

	public abstract String getNomLogique();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getNomFichier(int index);

	public abstract String getAliasFichier(int index);

	/** The tree of the query, built once. */
	public Requete getArbre() throws WDInvalidSQLException {
		if (arbre == null) {
			arbre = initArbre();
			if (arbre == null) {
				throw new WDInvalidSQLException(getNomLogique() + ": the query has no tree");
			}
		}
		return arbre;
	}

	/** Names of the {name#n} parameters of the SQL text, in the order they appear in it. */
	public List<String> getParametresSQL() {
		List<String> noms = new ArrayList<String>();
		Matcher m = PARAMETRE_SQL.matcher(getCodeSQLOriginal());
		while (m.find()) {
			noms.add(m.group(1).trim());
		}
		return noms;
	}

	/** The SQL text with each {name#n} replaced by a ? bound in the order of getParametresSQL. */
	public String getCodeSQLExecutable() {
		return PARAMETRE_SQL.matcher(getCodeSQLOriginal()).replaceAll("?");
	}

	/** The files named by getNomFichier, lower-cased. */
	public List<String> getFichiers() {
		List<String> fichiers = new ArrayList<String>();
		for (int i = 0; getNomFichier(i) != null; i++) {
			fichiers.add(getNomFichier(i).toLowerCase(Locale.ROOT));
		}
		return fichiers;
	}

	/** Aliases of the items of the tree's Select, lower-cased, in their order. */
	public List<String> getRubriquesSelect() throws WDInvalidSQLException {
		List<String> alias = new ArrayList<String>();
		Select select = getArbre().getClause(Select.class);
		if (select != null) {
			for (Element e : select.getElements()) {
				if (e instanceof Rubrique) {
					alias.add(((Rubrique) e).getAlias().toLowerCase(Locale.ROOT));
				}
			}
		}
		return alias;
	}

	/**
	 * Checks the tree against the SQL text and the analysis: the kind against the SQL statement, the
	 * files against getNomFichier and the analysis, the parameters against the SQL's, each item
	 * against its file's columns (colonnes: lower-cased file name to lower-cased items), each sort's
	 * index against the Select, each Set as item/value pairs.
	 */
	public void verifier(Map<String, List<String>> colonnes) throws WDInvalidSQLException {
		Requete requete = getArbre();
		String nom = getNomLogique();
		String sql = getCodeSQLOriginal().trim();
		String instruction = sql.split("\\s+", 2)[0].toUpperCase(Locale.ROOT);
		String attendue;
		switch (requete.getType()) {
		case REQUETE_SELECT:
			attendue = "SELECT";
			break;
		case REQUETE_UPDATE:
			attendue = "UPDATE";
			break;
		case REQUETE_INSERT:
			attendue = "INSERT";
			break;
		case REQUETE_DELETE:
			attendue = "DELETE";
			break;
		default:
			throw new WDInvalidSQLException(nom + ": unknown query kind " + requete.getType());
		}
		if (!attendue.equals(instruction)) {
			throw new WDInvalidSQLException(nom + ": the tree is a " + attendue + " but the SQL text is a " + instruction);
		}
		if (requete.getType() == REQUETE_SELECT ? requete.getClause(Select.class) == null
				: requete.getClause(Fichier.class) == null) {
			throw new WDInvalidSQLException(nom + ": the tree has no " + (requete.getType() == REQUETE_SELECT ? "Select" : "target file"));
		}
		if ((requete.getType() == REQUETE_UPDATE || requete.getType() == REQUETE_INSERT) && requete.getClause(Set.class) == null) {
			throw new WDInvalidSQLException(nom + ": the tree has no Set");
		}

		List<Element> tous = new ArrayList<Element>();
		requete.parcourir(tous);

		// Files: the tree's, getNomFichier's and the analysis's must agree.
		TreeSet<String> fichiersArbre = new TreeSet<String>();
		for (Element e : tous) {
			if (e instanceof Fichier) {
				fichiersArbre.add(((Fichier) e).getNom().toLowerCase(Locale.ROOT));
			}
		}
		if (!fichiersArbre.equals(new TreeSet<String>(getFichiers()))) {
			throw new WDInvalidSQLException(nom + ": the tree's files " + fichiersArbre + " are not the query's files " + getFichiers());
		}
		for (String f : fichiersArbre) {
			if (!colonnes.containsKey(f)) {
				throw new WDInvalidSQLException(nom + ": " + f + " is not a file of the analysis");
			}
		}

		// Parameters: the tree declares the SQL text's, numbered 0..n-1 there.
		Map<String, String> numeros = new HashMap<String, String>();
		TreeSet<String> indices = new TreeSet<String>();
		Matcher m = PARAMETRE_SQL.matcher(sql);
		while (m.find()) {
			String p = m.group(1).trim().toLowerCase(Locale.ROOT);
			String ancien = numeros.put(p, m.group(2));
			if (ancien != null && !ancien.equals(m.group(2))) {
				throw new WDInvalidSQLException(nom + ": parameter " + m.group(1) + " has two numbers in the SQL text");
			}
			indices.add(m.group(2));
		}
		for (int i = 0; i < numeros.size(); i++) {
			if (!indices.contains(Integer.toString(i))) {
				throw new WDInvalidSQLException(nom + ": the SQL text's parameters are not numbered 0 to " + (numeros.size() - 1));
			}
		}
		TreeSet<String> parametresArbre = new TreeSet<String>();
		for (Element e : tous) {
			if (e instanceof Parametre) {
				parametresArbre.add(((Parametre) e).getNom().toLowerCase(Locale.ROOT));
			}
		}
		if (!parametresArbre.equals(new TreeSet<String>(numeros.keySet()))) {
			throw new WDInvalidSQLException(nom + ": the tree's parameters " + parametresArbre + " are not the SQL text's " + new TreeSet<String>(numeros.keySet()));
		}
		for (Element e : tous) {
			if (e instanceof Expression) {
				Matcher me = PARAMETRE_EXPRESSION.matcher(((Expression) e).getTexte());
				while (me.find()) {
					if (!parametresArbre.contains(me.group(1).trim().toLowerCase(Locale.ROOT))) {
						throw new WDInvalidSQLException(nom + ": the expression " + ((Expression) e).getTexte() + " names an undeclared parameter");
					}
				}
			}
		}

		// Items: each in one of the query's files, and a column of it.
		for (Element e : tous) {
			if (e instanceof Rubrique) {
				Rubrique r = (Rubrique) e;
				String f = r.getNomFichier() == null ? "" : r.getNomFichier().toLowerCase(Locale.ROOT);
				if (!fichiersArbre.contains(f)) {
					throw new WDInvalidSQLException(nom + ": item " + r.getNom() + " is in " + f + ", not a file of the query");
				}
				if (!colonnes.get(f).contains(r.getNomRubrique().toLowerCase(Locale.ROOT))) {
					throw new WDInvalidSQLException(nom + ": " + f + " has no item " + r.getNomRubrique());
				}
			}
		}

		// Sorts: INDEX_RUB names the position of the sorted item in the Select.
		OrderBy tri = requete.getClause(OrderBy.class);
		if (tri != null) {
			List<String> select = getRubriquesSelect();
			for (Element e : tri.getElements()) {
				if (e instanceof Rubrique && ((Rubrique) e).getOption(EWDOptionRequete.INDEX_RUB) != null) {
					Rubrique r = (Rubrique) e;
					int index;
					try {
						index = Integer.parseInt(r.getOption(EWDOptionRequete.INDEX_RUB).trim());
					} catch (NumberFormatException ex) {
						index = -1;
					}
					if (index < 0 || index >= select.size() || !select.get(index).equalsIgnoreCase(r.getAlias())) {
						throw new WDInvalidSQLException(nom + ": sort item " + r.getAlias() + " is not item " + r.getOption(EWDOptionRequete.INDEX_RUB) + " of the Select");
					}
				}
			}
		}

		// Set: an item, then its value.
		Set set = requete.getClause(Set.class);
		if (set != null) {
			List<Element> elements = set.getElements();
			if (elements.isEmpty() || elements.size() % 2 != 0) {
				throw new WDInvalidSQLException(nom + ": the Set is not item/value pairs");
			}
			for (int i = 0; i < elements.size(); i += 2) {
				if (!(elements.get(i) instanceof Rubrique) || elements.get(i + 1) instanceof Rubrique) {
					throw new WDInvalidSQLException(nom + ": the Set is not item/value pairs");
				}
			}
		}
	}

	/** A node of the tree: a clause or an element, with its own elements. */
	public static class Element {
		private final List<Element> elements = new ArrayList<Element>();

		public void ajouterElement(Element element) {
			elements.add(element);
		}

		public List<Element> getElements() {
			return Collections.unmodifiableList(elements);
		}

		void parcourir(List<Element> tous) {
			tous.add(this);
			for (Element e : elements) {
				e.parcourir(tous);
			}
		}
	}

	public static class ElementNomme extends Element {
		private String nom;
		private String alias;

		public void setNom(String nom) {
			this.nom = nom;
		}

		public String getNom() {
			return nom == null ? "" : nom;
		}

		public void setAlias(String alias) {
			this.alias = alias;
		}

		public String getAlias() {
			return alias == null ? getNom() : alias;
		}
	}

	/** The query: its kind (REQUETE_*) and its clauses. */
	public static class Requete extends Element {
		private final int type;
		private final List<Element> clauses = new ArrayList<Element>();

		public Requete(int type) {
			this.type = type;
		}

		public int getType() {
			return type;
		}

		public void ajouterClause(Element clause) {
			clauses.add(clause);
		}

		public <T extends Element> T getClause(Class<T> classe) {
			for (Element e : clauses) {
				if (classe.isInstance(e)) {
					return classe.cast(e);
				}
			}
			return null;
		}

		@Override
		void parcourir(List<Element> tous) {
			super.parcourir(tous);
			for (Element e : clauses) {
				e.parcourir(tous);
			}
		}
	}

	public static class Select extends Element {
		private int type;

		public void setType(int type) {
			this.type = type;
		}

		public int getType() {
			return type;
		}
	}

	public static class From extends Element {
	}

	public static class Fichier extends ElementNomme {
	}

	public static class Rubrique extends ElementNomme {
		private String nomFichier;
		private String aliasFichier;
		private final Map<EWDOptionRequete, String> options = new HashMap<EWDOptionRequete, String>();

		public void setNomFichier(String nomFichier) {
			this.nomFichier = nomFichier;
		}

		public String getNomFichier() {
			return nomFichier;
		}

		public void setAliasFichier(String aliasFichier) {
			this.aliasFichier = aliasFichier;
		}

		public String getAliasFichier() {
			return aliasFichier;
		}

		/** The item's name without its file prefix. */
		public String getNomRubrique() {
			String nom = getNom();
			return nom.substring(nom.lastIndexOf('.') + 1);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur) {
			options.put(option, valeur);
		}

		public String getOption(EWDOptionRequete option) {
			return options.get(option);
		}
	}

	public static class Parametre extends ElementNomme {
	}

	/** A condition: its kind, its text ({name} for a parameter) and its operands (the operator is in the text). */
	public static class Expression extends Element {
		private final int type;
		private final String texte;

		public Expression(int type, String operateur, String texte) {
			this.type = type;
			this.texte = texte;
		}

		public int getType() {
			return type;
		}

		public String getTexte() {
			return texte == null ? "" : texte;
		}
	}

	public static class Where extends Element {
	}

	public static class OrderBy extends Element {
	}

	/** How many records a Select keeps (-1: all) and how many it skips first. */
	public static class Limit extends Element {
		private int type;
		private int nbEnregs = -1;
		private int offset;

		public void setType(int type) {
			this.type = type;
		}

		public int getType() {
			return type;
		}

		public void setNbEnregs(int nbEnregs) {
			this.nbEnregs = nbEnregs;
		}

		public int getNbEnregs() {
			return nbEnregs;
		}

		public void setOffset(int offset) {
			this.offset = offset;
		}

		public int getOffset() {
			return offset;
		}
	}

	public static class Set extends Element {
	}
}
