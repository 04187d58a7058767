/*
 * A static millisecond stopwatch: start records the time and zeitAngabe reports the time since
 * then. stopp stores an elapsed time, but zeitAngabe measures again instead of reading it.
 */
package lanteVo;

import java.text.DecimalFormat;

public class ZeitStopperMillis {

	static long startZeit;
	static long rechenZeit;

	public static void start() {
		startZeit = System.currentTimeMillis();
	}

	public static void stopp() {
		rechenZeit = System.currentTimeMillis() - startZeit;
	}

	/**
	 * nk sets the decimals, e.g. 3 builds the pattern "0.000". DecimalFormat uses the default
	 * locale's separator.
	 */
	public static String rundeString(double x, int nk) {
		String s = "0.0";
		for (int i = 1; i < nk; i++)
			s = s + "0";
		DecimalFormat df = new DecimalFormat(s);
		return df.format(x);
	}

	public static String zeitAngabe() {
		rechenZeit = System.currentTimeMillis() - startZeit;
		String sRechenZeit = rundeString(rechenZeit / 1000D, 3) + " s";
		// Past an hour or a minute, whole seconds are split as well. For example, 3,725,400 ms
		// gives "3725.400 s = 1 h 2 min 5 s", with the locale's separator.
		if (rechenZeit >= 3600000) {
			rechenZeit = rechenZeit / 1000;
			final long stunden = rechenZeit / 3600;
			final long sekundenDerStunde = rechenZeit % 3600;
			final long restminuten = sekundenDerStunde / 60;
			final long restsekunden = sekundenDerStunde % 60;
			sRechenZeit += " = " + stunden + " h " + restminuten + " min " + restsekunden + " s";
		} else if (rechenZeit >= 60000) {
			rechenZeit = rechenZeit / 1000;
			final long minuten = rechenZeit / 60;
			final long restsekunden = rechenZeit % 60;
			sRechenZeit += " = " + minuten + " min " + restsekunden + " s";
		}

		return sRechenZeit;
	}
}
