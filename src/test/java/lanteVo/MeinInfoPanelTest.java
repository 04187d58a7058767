/*
 * Paints a sized info panel into an image to check that a newly set background color fills it.
 */
package lanteVo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class MeinInfoPanelTest {

	@Test
	void neuerHintergrundWirdGemalt() {
		MeinInfoPanel infoPanel = new MeinInfoPanel(2);
		infoPanel.setSize(60, 40);
		infoPanel.setColHintergrund(Color.YELLOW);
		BufferedImage bild = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
		infoPanel.paint(bild.getGraphics());
		// The sampled point near the lower right corner must carry the new color.
		assertEquals(Color.YELLOW.getRGB(), bild.getRGB(55, 35));
	}
}
