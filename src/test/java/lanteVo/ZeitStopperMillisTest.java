/*
 * Tests the number formatting and elapsed-time text of ZeitStopperMillis by setting its static
 * start time back by known amounts.
 */
package lanteVo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ZeitStopperMillisTest {

	@BeforeAll
	static void deutsch() {
		// The German locale makes the formatted numbers use a decimal comma.
		Locale.setDefault(Locale.GERMANY);
	}

	@Test
	void rundeString() {
		assertEquals("1,235", ZeitStopperMillis.rundeString(1.23456, 3));
		assertEquals("2,5", ZeitStopperMillis.rundeString(2.5, 0));
	}

	@Test
	void zeitAngabe() {
		// Milliseconds may pass before the call, so only the start and end of the text are
		// checked.
		ZeitStopperMillis.startZeit = System.currentTimeMillis() - 65_000;
		String minuten = ZeitStopperMillis.zeitAngabe();
		assertTrue(minuten.startsWith("65,") && minuten.endsWith(" s = 1 min 5 s"), minuten);
		// 3725 s = 3600 + 120 + 5, which is 1 h 2 min 5 s.
		ZeitStopperMillis.startZeit = System.currentTimeMillis() - 3_725_000;
		String stunden = ZeitStopperMillis.zeitAngabe();
		assertTrue(stunden.startsWith("3725,") && stunden.endsWith(" s = 1 h 2 min 5 s"), stunden);
	}
}
