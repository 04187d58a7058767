/*
 * Computes e to a chosen number of decimal places in base-10^10 registers and turns the result
 * into text. eBerechnung takes the term count from maxN and evaluates the series by repeated
 * in-place division with quotient. It leaves the register count in the static anzRegs, which
 * sEulerZahl reads, so eBerechnung must run first.
 */
package jalroTia;


public class EulerLangzahl10h10 {



	public static final long BASIS = 10_000_000_000L;
	public static final int REG_STELLEN = 10;
	public static final int ZUSATZREGISTER = 2;

	public static int anzRegs;
	public static int cMaxStellen = 10_000_000;

	public EulerLangzahl10h10() {

	}

	/**
	 * Long division in place, starting at the most significant register (index 0). Each remainder
	 * stays below divisor, so remainder·10^10 plus a register must fit in a long.
	 */
	public static long[] quotient(long[] dividend, long divisor, int anzRegs) {
		long quotient;
		long uebertrag = 0;

		for (int i = 0; i < anzRegs; i++) {

			quotient = dividend[i] + uebertrag * BASIS;
			dividend[i] = quotient / divisor;
			uebertrag = quotient % divisor;
		}

		return dividend;
	}

	// smallest k whose ln(k!) (Stirling approximation) exceeds the required digits
	public static int maxN(int digits) {

		double grenze = Math.log(10) * digits + 1;
		int k = 1;
		double lnFakultaet = (Math.log(k) - 1) * k + 0.5 * Math.log(2 * Math.PI * k) + 1. / (12D * k);
		while (lnFakultaet <= grenze) {
			k++;
			lnFakultaet = (Math.log(k) - 1) * k + 0.5 * Math.log(2 * Math.PI * k) + 1. / (12D * k);
		}
		return k;
	}

	public static long[] eBerechnung(int digits) {
		digits += ZUSATZREGISTER * REG_STELLEN;

		int n = maxN(digits);
		anzRegs = digits / REG_STELLEN;

		long[] reg = new long[anzRegs];

		reg[0] = 1;
		// Horner form e = 1 + 1/1·(1 + 1/2·(1 + … (1 + 1/n))), so reg[0] ends as 2 and registers 1
		// onward hold ten fraction digits each.
		for (int i = n; i > 0; i--) {
			reg = quotient(reg, i, anzRegs);
			reg[0] += 1;
		}

		return reg;
	}

	public static String sEulerZahl(int digits, long[] reg, boolean pakete) {

		String leer = pakete ? " " : "";
		String s = "" + reg[0] + ",\n";
		String kette;

		for (int j = 1; j < anzRegs; j++) {
			kette = String.valueOf(reg[j]);
			while (kette.length() < REG_STELLEN)
				kette = '0' + kette;
			s = s + kette + leer;

		}
		// With the digits passed to eBerechnung, e.g. 25: 45 digits give 4 registers and 30
		// fraction digits, and dropping 10 − 5 characters leaves 25.
		int restStellen = digits % REG_STELLEN;
		if (pakete)
			s = s.substring(0, s.length() - (REG_STELLEN - restStellen + 1));

		else
			s = s.substring(0, s.length() - (REG_STELLEN - restStellen));

		return s;
	}

}
