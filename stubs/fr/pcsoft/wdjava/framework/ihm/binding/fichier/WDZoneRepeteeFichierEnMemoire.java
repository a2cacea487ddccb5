// Stand-in for the framework runtime's repeated zone filled in memory from a query: one row per
// record, each row holding its controls' values and visibilities and its attributes; a current
// row (the zone used as a value) and selected rows.
package fr.pcsoft.wdjava.framework.ihm.binding.fichier;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.api.WDHF.WDAPIHF;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDEntier;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.hf.WDFichierHF;
import fr.pcsoft.wdjava.framework.ihm.ChampBase;
import fr.pcsoft.wdjava.framework.ihm.zr.WDAttributZR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepeteeFichierEnMemoire extends ChampBase {
	/** One row: its controls' values and visibilities, its own attributes, its selection. */
	public class Ligne extends WDObjet {
		final Map<ChampBase, WDObjet> valeurs = new HashMap<ChampBase, WDObjet>();
		final Map<ChampBase, Boolean> visibles = new HashMap<ChampBase, Boolean>();
		final Map<WDAttributZR, WDObjet> attributs = new HashMap<WDAttributZR, WDObjet>();
		boolean selectionnee;
		View vue;

		@Override
		public WDObjet get(String nomAttribut) {
			final WDAttributZR att = getAttribut(nomAttribut);
			if (att == null) {
				throw new IllegalArgumentException("Unknown attribute " + nomAttribut);
			}
			return new WDObjet() {
				@Override
				public WDObjet getValeur() {
					return lire(Ligne.this, att);
				}

				@Override
				public String getString() {
					return getValeur().getString();
				}

				@Override
				public double getDouble() {
					return getValeur().getDouble();
				}

				@Override
				public boolean isNumerique() {
					return getValeur().isNumerique();
				}

				@Override
				public void setValeur(WDObjet v) {
					ecrire(Ligne.this, att, v);
				}
			};
		}

		@Override
		public WDBooleen getSelectionnee() {
			return new WDBooleen(selectionnee);
		}

		/** A row that gets selected becomes the current row. */
		@Override
		public void setSelectionnee(boolean s) {
			selectionnee = s;
			if (s) {
				courant = lignes.indexOf(this) + 1;
			}
			afficherLigne(this);
		}
	}

	private final Map<String, ChampBase> champs = new LinkedHashMap<String, ChampBase>();
	private final List<WDAttributZR> attributsZR = new ArrayList<WDAttributZR>();
	private final List<Ligne> lignes = new ArrayList<Ligne>();
	private String source;
	private int courant;
	private int largeurLigne = 1, hauteurLigne = 1;
	private LinearLayout conteneur;
	private boolean ecouteSelection;

	// ---- description ----

	public void ajouterAttributZR(WDAttributZR att) {
		attributsZR.add(att);
		att.setZoneRepetee(this);
	}

	public void ajouterChamp(String nom, ChampBase champ) {
		champs.put(nom, champ);
		champ.setZoneRepetee(this);
	}

	public void creerAttributAuto() {
	}

	public void setSourceRemplissage(String source, String rubriqueAffichee, String rubriqueRecherche, boolean b1,
			String s, boolean b2) {
		this.source = source;
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {
		largeurLigne = largeur;
		hauteurLigne = hauteur;
	}

	public void activerEcouteurSelection() {
		ecouteSelection = true;
	}

	public void selectionLigne() {
	}

	private WDAttributZR getAttribut(String nom) {
		for (WDAttributZR a : attributsZR) {
			if (a.getNomChamp().equalsIgnoreCase(nom)) {
				return a;
			}
		}
		return null;
	}

	// ---- rows ----

	/** Runs the fill query again and makes one row per record. */
	public void remplir() {
		lignes.clear();
		courant = 0;
		if (source != null) {
			WDFichierHF requete = WDAPIHF.getRequeteSansCasseNiAccent(source);
			if (WDAPIHF.hExecuteRequete(requete).getBoolean()) {
				for (boolean ok = requete.lirePremier(); ok; ok = requete.lireSuivant()) {
					Ligne l = new Ligne();
					for (ChampBase c : champs.values()) {
						// A control linked to an item shows the record's; the others their own value.
						WDObjet v = new WDChaineU(c.getValeurInitiale());
						if (c.getRubriqueLiee() != null) {
							v.setValeur(requete.getRubriqueSansCasseNiAccent(c.getRubriqueLiee()));
						}
						l.valeurs.put(c, v);
						l.visibles.put(c, c.isVisible());
					}
					for (WDAttributZR a : attributsZR) {
						if (a.getChampAssocie() == null) {
							WDObjet v = new WDChaineU();
							if (a.getRubriqueLiee() != null) {
								v.setValeur(requete.getRubriqueSansCasseNiAccent(a.getRubriqueLiee()));
							}
							l.attributs.put(a, v);
						}
					}
					lignes.add(l);
				}
			}
		}
		afficherLignes();
	}

	public Ligne getLigne(int n) {
		if (n < 1 || n > lignes.size()) {
			throw new IndexOutOfBoundsException("Row " + n + " is outside the repeated zone (1 to " + lignes.size() + ")");
		}
		return lignes.get(n - 1);
	}

	@Override
	public WDObjet get(int n) {
		return getLigne(n);
	}

	@Override
	public WDObjet getOccurrence() {
		return new WDEntier(lignes.size());
	}

	public ChampBase getElement(String nom) {
		return champs.get(nom);
	}

	public void setCourant(int n) {
		courant = n;
	}

	/** The first selected row, 0 if none. */
	public int getLigneSelectionnee() {
		for (int i = 0; i < lignes.size(); i++) {
			if (lignes.get(i).selectionnee) {
				return i + 1;
			}
		}
		return 0;
	}

	// The zone used as a value is its current row number.
	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public WDObjet getValeur() {
		return new WDEntier(courant);
	}

	@Override
	public long getLong() {
		return courant;
	}

	@Override
	public double getDouble() {
		return courant;
	}

	@Override
	public String getString() {
		return Integer.toString(courant);
	}

	// ---- values of a row's controls and attributes ----

	private Ligne ligneCourante() {
		return getLigne(courant);
	}

	public WDObjet getValeurChamp(ChampBase champ) {
		if (champ instanceof WDAttributZR) {
			return lire(ligneCourante(), (WDAttributZR) champ);
		}
		return ligneCourante().valeurs.get(champ);
	}

	public void setValeurChamp(ChampBase champ, WDObjet v) {
		if (champ instanceof WDAttributZR) {
			ecrire(ligneCourante(), (WDAttributZR) champ, v);
		} else {
			ligneCourante().valeurs.get(champ).setValeur(v.getValeur());
			afficherLigne(ligneCourante());
		}
	}

	private WDObjet lire(Ligne l, WDAttributZR att) {
		ChampBase c = att.getChampAssocie();
		if (c == null) {
			return l.attributs.get(att);
		}
		if (att.getProprieteAssociee() == EWDPropriete.PROP_VISIBLE) {
			return new WDBooleen(l.visibles.get(c));
		}
		return l.valeurs.get(c);
	}

	private void ecrire(Ligne l, WDAttributZR att, WDObjet v) {
		ChampBase c = att.getChampAssocie();
		if (c == null) {
			l.attributs.get(att).setValeur(v.getValeur());
		} else if (att.getProprieteAssociee() == EWDPropriete.PROP_VISIBLE) {
			l.visibles.put(c, v.getValeur().getBoolean());
		} else {
			l.valeurs.get(c).setValeur(v.getValeur());
		}
		afficherLigne(l);
	}

	// ---- view ----

	@Override
	public View creerVue(final Context ctx) {
		ScrollView defilement = new ScrollView(ctx);
		conteneur = new LinearLayout(ctx);
		conteneur.setOrientation(LinearLayout.VERTICAL);
		defilement.addView(conteneur);
		return defilement;
	}

	@Override
	public void majVue() {
		if (vue != null) {
			vue.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	private void afficherLignes() {
		if (conteneur == null) {
			return;
		}
		conteneur.removeAllViews();
		Context ctx = conteneur.getContext();
		final float densite = ctx.getResources().getDisplayMetrics().density;
		for (int i = 0; i < lignes.size(); i++) {
			final int numero = i + 1;
			Ligne l = lignes.get(i);
			FrameLayout vueLigne = new FrameLayout(ctx);
			vueLigne.setTag(l);
			for (final ChampBase c : champs.values()) {
				View v = c.creerVue(ctx);
				v.setTag(c);
				if (c.isEcouteClic()) {
					v.setOnClickListener(new View.OnClickListener() {
						public void onClick(View vue) {
							cliquerChamp(numero, c);
						}
					});
				}
				vueLigne.addView(v, c.getLayoutParams(densite));
			}
			vueLigne.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					selectionnerParUtilisateur(numero);
				}
			});
			conteneur.addView(vueLigne, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					(int) (hauteurLigne * densite)));
			l.vue = vueLigne;
			afficherLigne(l);
		}
	}

	private void afficherLigne(Ligne l) {
		if (l.vue == null) {
			return;
		}
		FrameLayout vueLigne = (FrameLayout) l.vue;
		vueLigne.setBackgroundColor(l.selectionnee ? Color.rgb(51, 100, 140) : Color.rgb(32, 32, 32));
		for (int i = 0; i < vueLigne.getChildCount(); i++) {
			View v = vueLigne.getChildAt(i);
			ChampBase c = (ChampBase) v.getTag();
			v.setVisibility(l.visibles.get(c) ? View.VISIBLE : View.GONE);
			c.afficher(v, l.valeurs.get(c));
		}
	}

	/** The view of row n (1-based), for a tap. */
	public View getVueLigne(int n) {
		return getLigne(n).vue;
	}

	/** A tap on a row selects it alone and runs the selection code. */
	public void selectionnerParUtilisateur(int n) {
		for (Ligne l : lignes) {
			l.selectionnee = false;
		}
		getLigne(n).selectionnee = true;
		courant = n;
		for (Ligne l : lignes) {
			afficherLigne(l);
		}
		if (ecouteSelection) {
			fenetre.executerEvenement(new Runnable() {
				public void run() {
					selectionLigne();
				}
			});
		}
	}

	/** A tap on a clickable control of row n runs its click code with that row current. */
	public void cliquerChamp(int n, final ChampBase c) {
		courant = n;
		fenetre.executerEvenement(new Runnable() {
			public void run() {
				c.clicSurBoutonGauche();
			}
		});
	}
}
