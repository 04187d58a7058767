/*
 * A white Swing panel that draws a fixed number of text lines in one font and colour. The
 * constructor fixes the line count. The setters only store values, which paintComponent uses on
 * the next repaint.
 */
package lanteVo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

public class MeinInfoPanel extends JPanel {

	private static final long serialVersionUID = -3281174913666090361L;

	private int zeilenzahl = 1;
	private String infoText[] = new String[1];

	private Font fontInfoText = new Font("Arial", Font.BOLD, 12);
	private Color colVordergrund = Color.BLUE;
	private Color colHintergrund = Color.WHITE;

	public MeinInfoPanel() {
		infoText[0] = "Info";
		setBackground(colHintergrund);
	}

	public MeinInfoPanel(int zeilenzahl) {
		this.zeilenzahl = zeilenzahl;
		infoText = new String[zeilenzahl];
		for (int i = 0; i < zeilenzahl; i++)
			infoText[i] = "";
		setBackground(colHintergrund);
	}

	/**
	 * nr must lie in 0 to zeilenzahl − 1. The text appears on the next repaint, which this method
	 * does not request.
	 */
	public void setInfoTextNr(int nr, String textNr) {
		infoText[nr] = textNr;
	}

	@Override
	public void setFont(Font neuerFont) {
		fontInfoText = neuerFont;
	}

	public void setColVordergrund(Color colVordergrund) {
		this.colVordergrund = colVordergrund;
	}

	public void setColHintergrund(Color colHintergrund) {
		this.colHintergrund = colHintergrund;
		setBackground(colHintergrund);
	}

	@Override
	public void paintComponent(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;

		super.paintComponent(g2d);
		g2d.setFont(fontInfoText);
		g2d.setColor(colVordergrund);
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		for (int i = 0; i < zeilenzahl; i++)

			g2d.drawString(infoText[i], 2, 16 * (i + 1));

	}

}
