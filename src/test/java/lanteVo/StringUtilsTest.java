/*
 * Tests the StringUtils helpers for scientific notation, removing leading and trailing zeros, and
 * reading text from the system clipboard.
 */
package lanteVo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

import org.junit.jupiter.api.Test;

class StringUtilsTest {

	@Test
	void deziApprox() {
		// The second argument is the number of digits after the comma: 12345 becomes 1,23 times
		// 10^4.
		assertEquals("1,23·10^4", StringUtils.deziApprox("12345", 2));
		assertEquals("1,234·10^2", StringUtils.deziApprox("123,456", 3));
		assertEquals("7·10^0", StringUtils.deziApprox("7", 2));
		assertEquals("1,2·10^6", StringUtils.deziApprox("12E5", 2));
		// Input that is not a number gives an empty string.
		assertEquals("", StringUtils.deziApprox("abc", 2));
	}

	@Test
	void ohneNullen() {
		assertEquals("7", StringUtils.ohneAnfangsnullen("007"));
		assertEquals("0", StringUtils.ohneAnfangsnullen(""));
		assertEquals("2,5", StringUtils.ohneEndnullen("2,500"));
		// Once all decimals are zeros, the comma is dropped as well.
		assertEquals("3", StringUtils.ohneEndnullen("3,000"));
		assertEquals("100", StringUtils.ohneEndnullen("100"));
	}

	@Test
	void vomClipBoard() {
		// This needs a real system clipboard; in headless mode Toolkit throws HeadlessException.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("3,14159"), null);
		assertEquals("3,14159", StringUtils.vomClipBoard());
	}
}
