// Stand-in for the framework runtime's edit control: its caption above a text field that holds
// the value; a control in state 1 shows its value but can't be edited.
package fr.pcsoft.wdjava.framework.ihm;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WDChampSaisieSimple extends ChampBase {
	protected EditText saisie;
	private boolean affichageEnCours;

	public void setTypeSaisie(int type) {
	}

	public void setTaille(int taille) {
	}

	public void setIndication(String indication) {
	}

	public void setMasqueAffichage(fr.pcsoft.wdjava.framework.WDObjet masque) {
	}

	public void setParamBtnActionClavier(int action, String libelle) {
	}

	protected boolean isMultiligne() {
		return false;
	}

	@Override
	public View creerVue(Context ctx) {
		LinearLayout l = creerVueAvecLibelle(ctx);
		saisie = new EditText(ctx);
		saisie.setTextColor(Color.WHITE);
		saisie.setBackgroundColor(Color.rgb(42, 42, 42));
		saisie.setSingleLine(!isMultiligne());
		saisie.setPadding(8, 0, 8, 0);
		saisie.setGravity(isMultiligne() ? Gravity.TOP : Gravity.CENTER_VERTICAL);
		saisie.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				if (!affichageEnCours) {
					valeur.setValeur(s.toString());
				}
			}
		});
		l.addView(saisie, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		return l;
	}

	@Override
	public void majVue() {
		if (vue != null) {
			vue.setVisibility(visible ? View.VISIBLE : View.GONE);
			TextView t = (TextView) ((LinearLayout) vue).getChildAt(0);
			t.setText(libelle);
			t.setVisibility(libelle.isEmpty() ? View.GONE : View.VISIBLE);
			String texte = formaterAffichage(valeur);
			if (!texte.equals(saisie.getText().toString())) {
				affichageEnCours = true;
				saisie.setText(texte);
				affichageEnCours = false;
			}
			saisie.setEnabled(etatChamp != 4);
			saisie.setFocusable(etatChamp == 0);
			saisie.setFocusableInTouchMode(etatChamp == 0);
		}
	}

	/** The text field, for the user's typing. */
	public EditText getSaisie() {
		return saisie;
	}
}
