// Stand-in for the framework runtime's base of windows and controls: name, window, caption,
// visibility, state, value, file link and the Android view that shows it. Style setters that
// only change the look are kept as no-ops.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDSTD.WDAPIDate;
import fr.pcsoft.wdjava.framework.EWDPropriete;
import fr.pcsoft.wdjava.framework.WDBooleen;
import fr.pcsoft.wdjava.framework.WDChaineU;
import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.ihm.binding.fichier.WDZoneRepeteeFichierEnMemoire;

public class ChampBase extends WDObjet {
	protected String nom = "";
	protected WDFenetre fenetre;
	protected String libelle = "";
	protected boolean visible = true;
	protected int etatChamp;
	/** Flag bits of the control's own settings (the map control keeps its mode and options here). */
	protected int etat;
	protected int x, y, largeur, hauteur;
	protected WDObjet valeur = new WDChaineU();
	protected String fichierLie, rubriqueLiee;
	protected String formatMemorise;
	protected String masque;
	protected WDGroupe groupe;
	/** The repeated zone whose rows hold this control, if any. */
	protected WDZoneRepeteeFichierEnMemoire zoneRepetee;
	protected View vue;
	protected boolean ecouteClic;

	// ---- identity ----

	public void setNom(String nom) {
		this.nom = nom;
	}

	public WDObjet getNom() {
		return new WDChaineU(nom);
	}

	public String getNomChamp() {
		return nom;
	}

	public void setFenetre(WDFenetre fenetre) {
		this.fenetre = fenetre;
	}

	public WDFenetre getFenetre() {
		return fenetre;
	}

	public void setZoneRepetee(WDZoneRepeteeFichierEnMemoire zr) {
		this.zoneRepetee = zr;
	}

	public void initialiserObjet() {
	}

	public void initialiserSousObjets() {
	}

	public void terminerInitialisation() {
	}

	public void activerEcoute() {
	}

	/** The control's own initialisation code, run when its window opens. */
	public void init() {
	}

	// ---- caption, state, visibility, position ----

	public void setLibelle(String libelle) {
		this.libelle = libelle;
		majVue();
	}

	public String getLibelle() {
		return libelle;
	}

	public void setVisibleInitial(boolean v) {
		visible = v;
	}

	public void setVisible(boolean v) {
		visible = v;
		majVue();
	}

	public boolean isVisible() {
		return visible;
	}

	/** 0: active, 1: shown but read-only, 4: greyed. */
	public void setEtatInitial(int etat) {
		this.etatChamp = etat;
	}

	public void setEtat(int etat) {
		this.etatChamp = etat;
		majVue();
	}

	public void setPositionInitiale(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setTailleInitiale(int largeur, int hauteur) {
		this.largeur = largeur;
		this.hauteur = hauteur;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setGroupe(WDGroupe groupe) {
		this.groupe = groupe;
		groupe.ajouterChamp(this);
	}

	// ---- value ----

	public void setValeurInitiale(String v) {
		valeur.setValeur(v);
	}

	/** The control's own value, as a text. */
	public String getValeurInitiale() {
		return valeur.getString();
	}

	public void setLiaisonFichier(String fichier, String rubrique) {
		fichierLie = fichier;
		rubriqueLiee = rubrique;
	}

	public String getFichierLie() {
		return fichierLie;
	}

	public String getRubriqueLiee() {
		return rubriqueLiee;
	}

	public void setFormatMemorise(String format) {
		formatMemorise = format;
	}

	public void setMasqueSaisie(WDObjet masque) {
		this.masque = masque.getString();
	}

	/** The value as shown: a date stored in its stored format is shown through the mask. */
	public String formaterAffichage(WDObjet v) {
		String s = v.getString();
		if (formatMemorise != null && masque != null && !s.isEmpty()) {
			String m = masque.equals("UseSystemMask") ? WDAPIDate.MASQUE_SYSTEME : masque;
			return WDAPIDate.formater(s, formatMemorise, m);
		}
		return s;
	}

	/** The control's own value holder (a repeated zone's control has one per row). */
	public WDObjet getValeurChamp() {
		return zoneRepetee != null ? zoneRepetee.getValeurChamp(this) : valeur;
	}

	@Override
	public WDObjet getValeur() {
		return getValeurChamp();
	}

	@Override
	public String getString() {
		return getValeurChamp().getString();
	}

	@Override
	public double getDouble() {
		return getValeurChamp().getDouble();
	}

	@Override
	public boolean isNumerique() {
		return getValeurChamp().isNumerique();
	}

	@Override
	public void setValeur(WDObjet v) {
		if (zoneRepetee != null) {
			zoneRepetee.setValeurChamp(this, v);
		} else {
			valeur.setValeur(v.getValeur());
			majVue();
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_VISIBLE :
				return new WDBooleen(visible);
			case PROP_VALEUR :
				return getValeurChamp();
			default :
				return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		switch (p) {
			case PROP_VISIBLE :
				setVisible(v.getBoolean());
				break;
			case PROP_VALEUR :
				setValeur(v);
				break;
			default :
				super.setProp(p, v);
		}
	}

	// ---- events ----

	public void activerEcouteurClic() {
		ecouteClic = true;
	}

	public boolean isEcouteClic() {
		return ecouteClic;
	}

	public void clicSurBoutonGauche() {
	}

	// ---- view ----

	/** Makes the Android view of this control (its container, when its components are in one). */
	public View creerVue(Context ctx) {
		if (compConteneur != null) {
			return compConteneur;
		}
		TextView t = new TextView(ctx);
		t.setTextColor(Color.WHITE);
		return t;
	}

	/** A vertical layout whose first view is the control's caption, for a field shown below it. */
	protected static android.widget.LinearLayout creerVueAvecLibelle(Context ctx) {
		android.widget.LinearLayout l = new android.widget.LinearLayout(ctx);
		l.setOrientation(android.widget.LinearLayout.VERTICAL);
		TextView t = new TextView(ctx);
		t.setTextColor(Color.LTGRAY);
		l.addView(t);
		return l;
	}

	/** Shows a value in a view made by creerVue. */
	public void afficher(View v, WDObjet valeur) {
		if (v instanceof TextView) {
			((TextView) v).setText(formaterAffichage(valeur));
		}
	}

	public View getVue() {
		return vue;
	}

	public void setVue(View vue) {
		this.vue = vue;
		majVue();
	}

	/** Brings the view in line with the control's state. */
	public void majVue() {
		if (vue != null) {
			vue.setVisibility(visible ? View.VISIBLE : View.GONE);
			afficher(vue, valeur);
		}
	}

	public FrameLayout.LayoutParams getLayoutParams(float densite) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (largeur * densite), (int) (hauteur * densite));
		lp.leftMargin = (int) (x * densite);
		lp.topMargin = (int) (y * densite);
		return lp;
	}

	// ---- look only ----

	public static Object creerPolice(String nom, double taille, int style) {
		return nom;
	}

	public void setAltitude(int p0) {
	}

	public void setAncrage(int p0) {
	}

	public void setAnimationFenetre(int p0) {
	}

	public void setBoutonOnOff(boolean p0) {
	}

	public void setBtnEnrouleDeroule(boolean p0) {
	}

	public void setCadrageHorizontal(int p0) {
	}

	public void setCadrageVertical(int p0) {
	}

	public void setCadreCelluleSelection9Images(String p0, int[] p1, int[] p2, int p3, int p4) {
	}

	public void setCadreExterieur(int p0, int p1, int p2, int p3, int p4, int p5) {
	}

	public void setCadreInterne9Images(String p0, int[] p1, int[] p2, int p3, int p4) {
	}

	public void setChargementEnTacheDeFond(boolean p0) {
	}

	public void setChecksum(String p0) {
	}

	public void setClavierEnSaisie(boolean p0) {
	}

	public void setColonneProportionnelle(boolean p0) {
	}

	public void setCouleur(int p0) {
	}

	public void setCouleurCellule(int p0, int p1, int p2, int p3) {
	}

	public void setCouleurFond(int p0) {
	}

	public void setDeplacementParDnd(int p0) {
	}

	public void setDessinerLigneVide(boolean p0) {
	}

	public void setEffacementAutomatique(boolean p0) {
	}

	public void setEllipse(int p0) {
	}

	public void setEnregistrementSortieLigne(boolean p0) {
	}

	public void setFinSaisieAutomatique(boolean p0) {
	}

	public void setGFI(boolean p0) {
	}

	public void setHauteurOption(int p0) {
	}

	public void setHauteurOptionAuto(boolean p0) {
	}

	public void setImageEtat(int p0) {
	}

	public void setImageFond(String p0, int p1, int p2, int p3) {
	}

	public void setImageFond(String p0, int p1, int p2, int p3, int p4) {
	}

	public void setImageFond9Images(int[] p0, int p1, int p2, int p3, int p4) {
	}

	public void setImageFondEtat(int p0) {
	}

	public void setLettreAppel(int p0) {
	}

	public void setLibelleHAlign(int p0) {
	}

	public void setLibelleMultiligne(boolean p0) {
	}

	public void setLibelleVAlign(int p0) {
	}

	public void setMenuContextuelSysteme() {
	}

	public void setModeAscenseur(int p0, int p1) {
	}

	public void setModeSelection(int p0) {
	}

	public void setMotDePasse(boolean p0) {
	}

	public void setNavigable(boolean p0) {
	}

	public void setNombreColonne(int p0) {
	}

	public void setNote(String p0) {
	}

	public void setNumTab(int p0) {
	}

	public void setOrientationExif(boolean p0) {
	}

	public void setPCodeMultitouch(boolean p0) {
	}

	public void setParamAffichage(int p0, int p1, int p2, int p3) {
	}

	protected void setPersistant(boolean persistant) {
		this.persistant = persistant;
	}

	public void setPlan(int p0) {
	}

	public void setPresenceLibelle(boolean p0) {
	}

	public void setQuid(long p0) {
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) {
	}

	public void setRectLibelle(int x, int y, int largeur, int hauteur) {
	}

	public void setSaisieEnCascade(boolean p0) {
	}

	public void setScrollRapide(boolean p0, Object p1) {
	}

	public void setSelectionEnAffichage(boolean p0) {
	}

	public void setStyleCadreEnfonce(int p0, int p1, int p2, int p3, int p4, int p5) {
	}

	public void setStyleCadreRepos(int p0, int p1, int p2, int p3, int p4, int p5) {
	}

	public void setStyleCadreSurvol(int p0, int p1, int p2, int p3, int p4, int p5) {
	}

	public void setStyleElement(int p0, int p1, Object p2, int p3) {
	}

	public void setStyleLibelle(int p0, Object p1, int p2) {
	}

	public void setStyleLibelle(int p0, int p1, Object p2, int p3) {
	}

	public void setStyleLibelleEnfonce(int p0, Object p1) {
	}

	public void setStyleLibelleOption(int p0, Object p1) {
	}

	public void setStyleLibelleRepos(int p0, Object p1) {
	}

	public void setStyleLibelleSurvol(int p0, Object p1) {
	}

	public void setStyleOptionRepos(int p0, int p1, Object p2) {
	}

	public void setStyleOptionSurvol(int p0, int p1, Object p2) {
	}

	public void setStyleSaisie(int p0, int p1, Object p2) {
	}

	public void setStyleSelection(int p0, int p1, Object p2) {
	}

	public void setStyleSeparateurHorizontaux(int p0, int p1) {
	}

	public void setStyleSeparateurVerticaux(boolean p0, int p1) {
	}

	public void setSwipe(int p0) {
	}

	public void setSymetrie(int p0) {
	}

	public void setTailleMax(int p0, int p1) {
	}

	public void setTailleMin(int p0, int p1) {
	}

	public void setTauxAncrage(int p0, int p1, int p2, int p3) {
	}

	public void setTransparence(int p0) {
	}

	public void setType(int p0) {
	}

	public void setTypeActionPredefinie(int p0) {
	}

	public void setTypeBouton(int p0) {
	}

	public void setZoneClicage(boolean p0) {
	}

	// ---- members the map control calls ----

	/** True when the control's value is saved and restored with its window. */
	protected boolean persistant;
	/** True once the control's value has changed since its window opened. */
	protected boolean modifie;
	/** The container of the control's components, made on first use. */
	private FrameLayout compConteneur;

	public boolean isPersistant() {
		return persistant;
	}

	public void setModifie(boolean modifie) {
		this.modifie = modifie;
	}

	/** The window that holds the control. */
	public WDFenetre getFenetreMere() {
		return fenetre;
	}

	/** True once the control's window shows the control's view. */
	public boolean isFenetreCree() {
		return fenetre != null && fenetre.isOuverte() && vue != null;
	}

	/** The container of the control's components (the control's view, see creerVue). */
	public View getCompConteneur() {
		if (compConteneur == null) {
			compConteneur = new FrameLayout(fr.pcsoft.wdjava.framework.ihm.activite.CurrentActivity.getActivity());
		}
		return compConteneur;
	}

	/** The control's main component. */
	public View getCompPrincipal() {
		return vue;
	}

	/** The control's state: 0 active, 1 shown but read-only, 4 greyed. */
	public int _getEtat() {
		return etatChamp;
	}

	/** Lets a window's listener follow the life of the activity that shows the window. */
	public void ajouterEcouteurActivite(fr.pcsoft.wdjava.framework.ihm.activite.EcouteurActivite ecouteur) {
		android.app.Activity activite = (this instanceof WDFenetre ? (WDFenetre) this : fenetre).getActivite();
		((fr.pcsoft.wdjava.framework.ihm.activite.WDActivite) activite).ajouterEcouteur(ecouteur);
	}

	/** The control's own action code (generated controls with one override it). */
	protected void initialiserAction() {
	}

	/** Runs an event of the control, as an event of its window. */
	protected void appelPCode(final int code) {
		if (fenetre == null) {
			executerPCode(code);
			return;
		}
		fenetre.executerEvenement(new Runnable() {
			public void run() {
				executerPCode(code);
			}
		});
	}

	/** The code of an event of the control: the control has none of its own. */
	protected WDObjet executerPCode(int code) {
		return null;
	}

	protected boolean isChampFocusable() {
		return false;
	}

	/** The view that keeps the move events from the scrolling views around it, null for none. */
	protected View findViewInterceptMoveMotionEvent() {
		return null;
	}

	protected void appliquerCouleur(int couleur) {
		if (vue instanceof TextView) {
			((TextView) vue).setTextColor(couleur);
		}
	}

	protected void appliquerTransparent() {
		if (vue != null) {
			vue.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	protected void appliquerVisibilite(boolean visible) {
		if (vue != null) {
			vue.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/** A touch on the control's view: the control has no touch event of its own. */
	public boolean onTouch(View v, android.view.MotionEvent evenement) {
		return false;
	}

	/** A long press on the control's view: the control has no long-press event of its own. */
	public boolean onLongClick(View v) {
		return false;
	}

	protected void activerEcouteurLongPress() {
		View v = getCompPrincipal();
		if (v != null) {
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					return ChampBase.this.onLongClick(v);
				}
			});
		}
	}

	/** The control lets go of its views. */
	public void release() {
		vue = null;
		compConteneur = null;
	}

	/** Saves the value of a persistent control. */
	public void sauverValeur() {
		if (persistant) {
			fr.pcsoft.wdjava.framework.state.FieldStateStore.getInstance().save(this, getString());
		}
	}

	/** Restores the saved value of a persistent control; false when there is none. */
	public boolean restaurerValeur() {
		String v = persistant ? fr.pcsoft.wdjava.framework.state.FieldStateStore.getInstance().load(this) : "";
		if (v.length() == 0) {
			return false;
		}
		setValeur(new WDChaineU(v));
		return true;
	}

	// Map properties: a control that is no map has none.

	public WDObjet getAvecZoom() {
		throw proprieteAbsente("AvecZoom");
	}

	public void setAvecZoom(boolean avecZoom) {
		throw proprieteAbsente("AvecZoom");
	}

	public WDObjet getImage() {
		throw proprieteAbsente("Image");
	}

	public void setImage(String image) {
		throw proprieteAbsente("Image");
	}

	public WDObjet getInfoTraficRoutier() {
		throw proprieteAbsente("InfoTraficRoutier");
	}

	public void setInfoTraficRoutier(boolean trafic) {
		throw proprieteAbsente("InfoTraficRoutier");
	}

	public WDObjet getModeCarte() {
		throw proprieteAbsente("ModeCarte");
	}

	public void setModeCarte(int mode) {
		throw proprieteAbsente("ModeCarte");
	}

	public WDObjet getZoom() {
		throw proprieteAbsente("Zoom");
	}

	public void setZoom(int zoom) {
		throw proprieteAbsente("Zoom");
	}

	private UnsupportedOperationException proprieteAbsente(String propriete) {
		return new UnsupportedOperationException(getClass().getSimpleName() + " has no property " + propriete);
	}
}
