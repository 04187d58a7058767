/*
 * JUnit tests that call the static berechnung with 100 digits for every selection index and
 * compare against fixed decimal strings. They also check the block layout and drive the real
 * window through its button.
 */
package jalroTia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class LangzahlRechnerTest {

	static final String PI = "3,\n1415926535897932384626433832795028841971693993751058209749445923078164062862089986280348253421170679";
	/**
	 * Blocks of 12 digits: 100 digits give eight full blocks and a final "0679" of 4.
	 */
	static final String PI_BLOECKE = "3,\n141592653589 793238462643 383279502884 197169399375 105820974944 592307816406 286208998628 034825342117 0679";

	static String berechnung(int nr, int nz) {
		return LangzahlRechner.berechnung(nr, 100, nz, false);
	}

	@Test
	void piNachMachin() {
		// nz is 0 because cases 0 to 6 do not read it.
		assertEquals(PI, berechnung(0, 0));
	}

	@Test
	void piNachGauss() {
		assertEquals(PI, berechnung(1, 0));
	}

	@Test
	void piNachStoermer() {
		assertEquals(PI, berechnung(2, 0));
		// from about 28000 decimals on, a carry in arctan(1/12943) got lost
		assertEquals(LangzahlRechner.berechnung(0, 30000, 0, false), LangzahlRechner.berechnung(2, 30000, 0, false));
	}

	@Test
	void piNachRabinowitzWagon() {
		assertEquals(PI, berechnung(3, 0));
	}

	@Test
	void piNachCaspar() {
		assertEquals(PI, berechnung(4, 0));
	}

	@Test
	void piNachBBP() {
		assertEquals(PI, berechnung(5, 0));
	}

	@Test
	void piNachMachinBasis10h12() {
		assertEquals(PI, berechnung(6, 0));
	}

	@Test
	void arctan1durch5MitVierGliedern() {
		// n = 3 gives n+1 = 4 series terms, as the combo label states.
		assertEquals("0,\n1973955047619047619047619047619047619047619047619047619047619047619047619047619047619047619047619047",
				berechnung(7, 3));
	}

	@Test
	void arctan1durch239MitVierGliedern() {
		assertEquals("0,\n0041840760020747238644945462695365988624138256724715768433354032255530251650733489879891705338664677",
				berechnung(8, 3));
	}

	@Test
	void arctan1durch5NachHorner() {
		// Index 9 reads nz as z, so 5 selects arctan(1/5).
		assertEquals("0,\n1973955598498807583700497651947902934475851037878521015176889402410339699782437857326978280372880441",
				berechnung(9, 5));
	}

	@Test
	void eulerscheZahl() {
		assertEquals("2,\n7182818284590452353602874713526624977572470936999595749669676277240766303535475945713821785251664274",
				berechnung(10, 0));
	}

	@Test
	void inBloecken() {
		assertEquals(PI_BLOECKE, LangzahlRechner.berechnung(0, 100, 0, true));
		assertEquals(PI_BLOECKE, LangzahlRechner.berechnung(6, 100, 0, true));
		// Euler output uses blocks of 10: 97 digits give nine blocks and a final "5251664" of 7.
		assertEquals("2,\n7182818284 5904523536 0287471352 6624977572 4709369995 9574966967 6277240766 3035354759 4571382178 5251664",
				LangzahlRechner.berechnung(10, 97, 0, true));
	}

	@Test
	void fensterBerechnetUndWeistFalscheStellenAb() throws Exception {
		LangzahlRechner.main(new String[0]);
		SwingUtilities.invokeAndWait(() -> {
			// invokeLater from main was queued before this task, so the window already exists when
			// it runs.
			LangzahlRechner fenster = (LangzahlRechner) Arrays.stream(Frame.getFrames())
					.filter(f -> f instanceof LangzahlRechner).findFirst().get();
			fenster.auswahl.setSelectedItem("Pi nach Machin");
			fenster.stellenFeld.setText("30");
			fenster.berechnenKnopf.doClick();
			// "3,\n" takes 3 characters, so 30 digits end at index 33.
			assertEquals(PI.substring(0, 33), fenster.ergebnis.getText());
			fenster.stellenFeld.setText("abc");
			fenster.berechnenKnopf.doClick();
			// Non-numeric digits make berechnen return early, so the previous result stays
			// unchanged.
			assertEquals(PI.substring(0, 33), fenster.ergebnis.getText());
		});
	}
}
