/*
 * Starts the app on a fresh install and checks the first window. It is the empty trip list, titled
 * in English, with the parameter records created. It then starts the app a second time in the same
 * environment to check that starting again does not create those records anew.
 */
package fr.ixvino.myway;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.framework.WDChaineMultilangue;
import fr.pcsoft.wdjava.framework.ihm.WDFenetre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start on a new install, and a second start. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {
	@Test
	public void premierEtSecondDemarrage() {
		Hote hote = new Hote();
		WDFenetre liste = hote.demarrer().getFenetreActivite();
		assertEquals("FEN_TripList", liste.getNomChamp());
		assertEquals("MY WAY: Parcours", liste.getTitre().getString());
		assertEquals(0, liste.getChamp("ZR_TripList").getOccurrence().getInt());
		// The first start creates the 12 parameter records.
		assertEquals(12, Donnees.compter("req_lesparametres"));
		// The stored language (1) is applied: English.
		assertEquals("en", WDChaineMultilangue.getString("fr", "en"));
		assertEquals(0, Donnees.compter("req_tripall"));

		new Hote().demarrer();
		// Still 12 after the second start, so the parameters are not inserted twice.
		assertEquals(12, Donnees.compter("req_lesparametres"));
	}
}
