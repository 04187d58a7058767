/*
 * Builds a Swing window that reads a calculation choice, a digit count and an optional n or z,
 * then runs the chosen long-number calculation and shows its decimal text. The button's listener
 * calls berechnen, which validates the inputs and times the static berechnung; berechnung
 * dispatches to static calculators and returns their formatted output. Results and messages go to
 * the two-line info panel through info.
 */
package jalroTia;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import lanteVo.MeinInfoPanel;
import lanteVo.ZeitStopperMillis;

/*
 * Fenster des Langzahlrechners: Auswahl der Berechnung, Stellen, n bzw. z, Ergebnis und Info.
 */
public class LangzahlRechner extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * The array index is the selection number that berechnen and berechnung switch on, so the
	 * order must match the cases there.
	 */
	static final String[] berechnungen = { "Pi nach Machin", "Pi nach Gauss", "Pi nach Störmer",
			"Pi nach Rabinowitz/Wagon", "Pi nach Caspar", "Pi nach Bailey/Borwein/Plouffe",
			"Pi nach Machin (MachinPiBasis10h12)", "arctan(1/5) mit n+1 Gliedern",
			"arctan(1/239) mit n+1 Gliedern", "arctan(1/z) nach Horner", "Eulersche Zahl e" };

	JComboBox<String> auswahl = new JComboBox<>(berechnungen);
	JTextField stellenFeld = new JTextField("100", 8);
	JTextField nzFeld = new JTextField("5", 6);
	JCheckBox bloeckeBox = new JCheckBox("in Blöcken");
	JButton berechnenKnopf = new JButton("Berechnen");
	JTextArea ergebnis = new JTextArea(20, 70);
	MeinInfoPanel infoPanel = new MeinInfoPanel(2);

	public LangzahlRechner() {
		super("Langzahlrechner");
		JPanel eingabe = new JPanel();
		eingabe.add(auswahl);
		eingabe.add(new JLabel("Stellen"));
		eingabe.add(stellenFeld);
		eingabe.add(new JLabel("n bzw. z"));
		eingabe.add(nzFeld);
		eingabe.add(bloeckeBox);
		eingabe.add(berechnenKnopf);
		ergebnis.setLineWrap(true);
		// The zero width is stretched by BorderLayout.SOUTH; the 40 pixel height keeps room for
		// both info lines.
		infoPanel.setPreferredSize(new Dimension(0, 40));		// zwei Zeilen
		add(eingabe, BorderLayout.NORTH);
		add(new JScrollPane(ergebnis), BorderLayout.CENTER);
		add(infoPanel, BorderLayout.SOUTH);
		// The listener runs on the event thread, so the window does not respond until a
		// calculation finishes.
		berechnenKnopf.addActionListener(e -> berechnen());
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
	}

	void berechnen() {
		int nr = auswahl.getSelectedIndex();
		// The digit limit depends on the calculator used: index 10 uses the Euler class, 6 to 8
		// use MachinPiBasis10h12, and 0 to 5 and 9 use PiRegArithBasis10hoch12.
		int maxStellen = nr == 10 ? EulerLangzahl10h10.cMaxStellen
				: (nr >= 6 && nr <= 8) ? MachinPiBasis10h12.cMaxStellen : PiRegArithBasis10hoch12.cMaxStellen;
		// nz stays 0 for every choice that does not read it.
		int stellen, nz = 0;
		try {
			stellen = Integer.parseInt(stellenFeld.getText().trim());
			if (nr >= 7 && nr <= 9)			// nur diese lesen n bzw. z
				nz = Integer.parseInt(nzFeld.getText().trim());
		} catch (NumberFormatException ex) {
			info("Stellen und n bzw. z muessen ganze Zahlen sein", "");
			return;
		}
		// Out-of-range or unparsable input returns early and leaves the previous result text in
		// place.
		if (stellen < 1 || stellen > maxStellen) {
			info("Stellen muessen zwischen 1 und " + maxStellen + " liegen", "");
			return;
		}
		// The measured time covers the calculation and the setText of its result.
		ZeitStopperMillis.start();
		ergebnis.setText(berechnung(nr, stellen, nz, bloeckeBox.isSelected()));
		info(berechnungen[nr] + ", " + stellen + " Stellen", ZeitStopperMillis.zeitAngabe());
	}

	void info(String zeile0, String zeile1) {
		infoPanel.setInfoTextNr(0, zeile0);
		infoPanel.setInfoTextNr(1, zeile1);
		infoPanel.repaint();
	}

	/**
	 * nr ist der Index in berechnungen; nz ist n oder z und wird nur von 7 bis 9 gelesen.
	 */
	static String berechnung(int nr, int stellen, int nz, boolean bloecke) {
		// Cases 0 to 5 and 9 fall through to the shared output after the switch; 6 to 8 and 10
		// return their own strings.
		switch (nr) {
		case 0:
			PiRegArithBasis10hoch12.piMachinBerechnung(stellen);
			break;
		case 1:
			PiRegArithBasis10hoch12.piGaussBerechnung(stellen);
			break;
		case 2:
			PiRegArithBasis10hoch12.piStoermerBerechnung(stellen);
			break;
		case 3:
			PiRegArithBasis10hoch12.piRabinowitzWagonBerechnung(stellen);
			break;
		case 4:
			PiRegArithBasis10hoch12.piCaspar(stellen);
			break;
		case 5:
			PiRegArithBasis10hoch12.piBBPBerechnung(stellen);
			break;
		case 9:
			// init must run before the series so the static registers are sized for stellen.
			PiRegArithBasis10hoch12.init(stellen);
			PiRegArithBasis10hoch12.arctanReiheTaylorHorner1durchZ(nz, 1);
			// Copies regSum into regGesSum before the shared output call below.
			PiRegArithBasis10hoch12.regGesSum = PiRegArithBasis10hoch12.regSum;
			break;
		case 10:
			return EulerLangzahl10h10.sEulerZahl(stellen, EulerLangzahl10h10.eBerechnung(stellen), bloecke);
		// Only indices 6, 7 and 8 reach here from the combo box; init must come before the chosen
		// calculation.
		default:
			MachinPiBasis10h12.init(stellen);
			if (nr == 6)
				MachinPiBasis10h12.piBerechnung();
			else if (nr == 7)
				MachinPiBasis10h12.arctan1durch5Berechnung(nz);
			else
				MachinPiBasis10h12.arctan1durch239Berechnung(nz);
			return bloecke ? MachinPiBasis10h12.ausgabePiStringInRegistern() : MachinPiBasis10h12.ausgabePiString();
		}
		return PiRegArithBasis10hoch12.ausgabePiString(bloecke);
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new LangzahlRechner().setVisible(true));
	}
}
