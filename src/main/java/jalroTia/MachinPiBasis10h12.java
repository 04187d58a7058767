/*
 * Computes pi with Machin's formula in base-10^12 fixed-point registers. Register 0 holds the
 * integer part and each higher index holds twelve fraction digits. init sizes everything from the
 * digit count and must run first. arctan1durch5 and arctan1durch239 sum their alternating series
 * into the shared regSum; regXpot holds the current power and regXdurchK that power divided by the
 * odd index. piBerechnung combines both series into regGesSum, which the output methods format.
 */
package jalroTia;

import java.util.Arrays;

public class MachinPiBasis10h12 {

	public static final int cMaxStellen = 6_500_000;
	public static final long cBasis = 1_000_000_000_000L;
	public static final int cRegStellen = 12;
	public static final int cZusatzRegister = 2;

	static int k5max;
	static int k239max;
	static int anzahlRegs;
	static int anzRegsplus1;
	static double log5;
	static double log239;
	static long[] reg1;
	static long[] regSum;
	static long[] regGesSum;
	static long[] regXpot;
	static long[] regXdurchK;
	static int restStellen;


	/**
	 * Adds from the least significant index n up to n0. Both inputs are below 10^12, so one
	 * subtraction of cBasis covers each carry, and a carry out of n0 is dropped.
	 */
	public static long[] RegSumme(long[] sum1, long[] sum2, int n, int n0) {
		long uebertrag = 0;
		for (int i = n; i >= n0; i--) {
			sum1[i] = sum1[i] + sum2[i] + uebertrag;
			if (sum1[i] < cBasis) {
				uebertrag = 0;
			}
			else {
				uebertrag = 1;
				sum1[i] = sum1[i] - cBasis;
			}
		}
		return sum1;
	}

	/**
	 * Works from index n down to n0 + 1, borrowing one from the next more significant register
	 * when a digit goes negative.
	 */
	public static long[] RegDifferenz(long[] minuend, long[] subtrahend, int n, int n0) {
		for (int i = n; i > n0; i--) {
			minuend[i] = minuend[i] - subtrahend[i];
			if ((minuend[i] < 0) && (i > 0)) {
				minuend[i] = minuend[i] + cBasis;
				minuend[i - 1] = minuend[i - 1] - 1;
			}
		}
		return minuend;
	}

	/**
	 * Long division in place from n0 toward n. The remainder stays below divisor, so divisor·10^12
	 * must fit in a long.
	 */
	public static long[] RegQuotient(long[] dividend, long divisor, int n, int n0) {
		long quot;
		long uebertrag = 0;
		for (int i = n0; i <= n; i++) {
			quot = dividend[i] + uebertrag * cBasis;
			dividend[i] = quot / divisor;
			uebertrag = quot % divisor;
		}
		return dividend;
	}

	// like RegQuotient, but writes the result into regXdurchK and leaves the dividend unchanged
	public static long[] RegQuotient2(long[] dividend, long divisor, int n, int n0) {
		long quot;
		long uebertrag = 0;
		for (int i = n0; i <= n; i++) {
			quot = dividend[i] + uebertrag * cBasis;
			regXdurchK[i] = quot / divisor;
			uebertrag = quot % divisor;
		}
		return regXdurchK;
	}

	public static void init(int gesStellen) {
		restStellen = gesStellen % cRegStellen;

		// 24 guard digits make up the two registers (cZusatzRegister) that the output leaves off.
		// restStellen is taken before they are added.
		gesStellen += cZusatzRegister * cRegStellen;

		// Example: 30 digits give restStellen 6 and 54 digits with guards, so 4 + 1 = 5 fraction
		// registers and arrays of 6.
		anzahlRegs = gesStellen / cRegStellen;
		if (restStellen > 0)
			anzahlRegs++;
		anzRegsplus1 = anzahlRegs + 1;


		regXdurchK = new long[anzRegsplus1];
		regGesSum = new long[anzRegsplus1];

		log5 = Math.log10(5d);
		log239 = Math.log10(239d);


		// Beyond index k5max the power 5^-k = 10^-(k·log10 5) falls below 10^-gesStellen.
		k5max = (int) (1 + gesStellen / log5);
		k239max = (int) (1 + gesStellen / log239);

	}

	public static void arctan1durch5() {


		regXpot = new long[anzRegsplus1];
		regXpot[0] = 1;

		regXpot = RegQuotient(regXpot, 5, anzahlRegs, 0);

		regSum = Arrays.copyOf(regXpot, anzRegsplus1);

		boolean negativ = true;

		int zweikp1 = 1;

		while (zweikp1 < k5max) {
			// zweikp1 runs 3, 5, 7 and so on. Dividing by 25 turns 5^-(zweikp1−2) into 5^-zweikp1,
			// and the signs alternate, starting with minus.
			zweikp1 += 2;


			// leading registers that are already zero are skipped
			int nStart = (int) ((log5 * zweikp1 + Math.log10(zweikp1)) / cRegStellen);
			regXpot = RegQuotient(regXpot, 25, anzahlRegs, nStart);

			regXdurchK = RegQuotient2(regXpot, zweikp1, anzahlRegs, nStart);

			if (negativ) {
				regSum = RegDifferenz(regSum, regXdurchK, anzahlRegs, nStart);
				negativ = false;
			} else {
				regSum = RegSumme(regSum, regXdurchK, anzahlRegs, nStart);
				negativ = true;
			}
		}

	}

	public static void arctan1durch239() {


		regXpot = new long[anzRegsplus1];
		regXpot[0] = 1;

		regXpot = RegQuotient(regXpot, 239, anzahlRegs, 0);

		regSum = Arrays.copyOf(regXpot, anzRegsplus1);

		boolean negativ = true;

		int zweikp1 = 1;

		while (zweikp1 < k239max) {
			zweikp1 += 2;


			int nStart = (int) ((log239 * zweikp1 + Math.log10(zweikp1)) / cRegStellen);
			regXpot = RegQuotient(regXpot, 57121, anzahlRegs, nStart);
			regXdurchK = RegQuotient2(regXpot, zweikp1, anzahlRegs, nStart);

			if (negativ) {
				regSum = RegDifferenz(regSum, regXdurchK, anzahlRegs, nStart);
				negativ = false;
			} else {
				regSum = RegSumme(regSum, regXdurchK, anzahlRegs, nStart);
				negativ = true;
			}
		}

	}

	// pi = 16*arctan(1/5) - 4*arctan(1/239)
	public static void piBerechnung() {
		arctan1durch5();
		// Adding regSum to itself doubles it in place, so regGesSum becomes the same array holding
		// 4·arctan(1/5). arctan1durch239 then assigns a fresh array to regSum, so this value
		// survives.
		regGesSum = RegSumme(regSum, regSum, anzahlRegs, 0);
		regGesSum = RegSumme(regGesSum, regGesSum, anzahlRegs, 0);

		arctan1durch239();
		regGesSum = RegDifferenz(regGesSum, regSum, anzahlRegs, 0);
		// Two doublings turn 4·arctan(1/5) − arctan(1/239) into 16·arctan(1/5) − 4·arctan(1/239).
		regGesSum = RegSumme(regGesSum, regGesSum, anzahlRegs, 0);
		regGesSum = RegSumme(regGesSum, regGesSum, anzahlRegs, 0);
	}

	public static void arctan1durch5Berechnung(int n) {
		// Replaces init's term limit, so the loop adds n terms after x itself. init still has to
		// run first for the array sizes.
		k5max = 2 * n + 1;
		arctan1durch5();
		regGesSum = regSum;
	}

	public static void arctan1durch239Berechnung(int n) {
		k239max = 2 * n + 1;
		arctan1durch239();
		regGesSum = regSum;
	}

	public static String ausgabePiString() {
		// Registers 1 to anzahlRegs − 2 are printed, which leaves off the guard registers, and
		// each is zero-padded to twelve digits. With 30 digits, 36 characters minus 6 leave 30.
		String s = regGesSum[0] + "," + "\n";
		String kette = "";
		for (int j = 1; j <= (anzahlRegs - cZusatzRegister); j++) {
			kette = String.valueOf(regGesSum[j]);
			while (kette.length() < cRegStellen)
				kette = '0' + kette;
			s += kette;

		}
		if (restStellen > 0)
			s = s.substring(0, s.length() - (cRegStellen - restStellen));

		return s;
	}

	public static String ausgabePiStringInRegistern() {
		String s = regGesSum[0] + "," + "\n";
		String kette = "";
		for (int j = 1; j <= (anzahlRegs - cZusatzRegister); j++) {
			kette = String.valueOf(regGesSum[j]);
			while (kette.length() < cRegStellen)
				kette = '0' + kette;
			s += kette + " ";

		}
		if (restStellen > 0)
			s = s.substring(0, s.length() - (cRegStellen - restStellen + 1));

		return s;
	}

}
