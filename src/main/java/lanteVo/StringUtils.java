/*
 * String helpers for numbers written with a decimal comma, plus reading text from the system
 * clipboard. deziApprox rewrites a decimal or E-notation number as one digit, a comma, further
 * digits and a middle-dot power of ten. The other two helpers strip leading or trailing zeros.
 */
package lanteVo;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class StringUtils {

	static String sMAL = "\u00b7";

	public static String deziApprox(String s, int nkStellen) {

		// only checks that the input is a number
		try {
			Double.parseDouble(s.replace(",", "."));
		} catch (NumberFormatException ex) {
			return "";
		}
		s = s.replace(".", ",");
		boolean negativ = s.startsWith("-");
		if (negativ)
			s = s.substring(1);
		// A single digit gets no comma, so "7" gives "7·10^0". "12E5" goes on to the exponent part.
		if (s.indexOf(",") < 0 && s.toUpperCase().indexOf("E") < 0) {
			int len = s.length();
			s = s.substring(0, 1) + (len > 1 ? ",":"")
					+ s.substring(1, Math.min(len, (nkStellen + 1))) + sMAL + "10^" + (len - 1);
			if (negativ)
				s = "-" + s;
			return s;
		}
		s = s.replace(sMAL + "10^", "E");
		long expo = 0;
		int posE = s.toUpperCase().indexOf("E");
		if (posE > -1) {
			expo = Long.parseLong(s.substring(posE + 1));
			s = s.substring(0, posE);
		}
		// Digits before the comma raise the exponent. For example, "12E5" gives expo 5 + 1 = 6 and
		// "1,2·10^6", and "123,45" with nkStellen 2 gives "1,23·10^2". Extra digits are cut, not
		// rounded.
		int posK = s.indexOf(",");
		if (posK < 0)
			expo = expo + s.length() - 1;
		else if (posK > 1)
			expo = expo + posK - 1;
		s = s.replace(",", "");
		String sExpo = String.valueOf(expo);

		
		s = s.substring(0, 1) + "," + s.substring(1, Math.min(s.length(), (nkStellen + 1))) 
		+ sMAL + "10^" + sExpo;

		if (negativ)
			s = "-" + s;
		return s;
	}

	public static String ohneAnfangsnullen(String s) {
		// At least one character is kept, so "000" becomes "0", and an empty string also yields
		// "0".
		while ((s.startsWith("0") && s.length() > 1)) {
			s = s.substring(1);
		}
		if (s.equals(""))
			s = s + "0";
		return s;
	}

	public static String ohneEndnullen(String s) {
		// Only strips when a comma or point is present. The result always uses a comma: "12,500"
		// becomes "12,5", "3,00" becomes "3" and "100" stays.
		String tmp = s.replace(".", ",");
		int len = 1;
		if (tmp.indexOf(",") > -1) {
			while (tmp.endsWith("0")) {
				len = tmp.length();
				tmp = tmp.substring(0, len - 1);
			}
			len = tmp.length();
			if ((len > 1) && (tmp.endsWith(","))) {
				tmp = tmp.substring(0, len - 1);
			}
			return tmp;
		} else {
			return tmp;
		}
	}

	public static String vomClipBoard() {

		String clpText = "";

		Clipboard clipBoard = Toolkit.getDefaultToolkit().getSystemClipboard();

		Transferable inhaltClp = clipBoard.getContents(null);

		// Returns an empty string when the clipboard is empty, holds no text or reading fails; a
		// failure is printed to the error stream.
		if (inhaltClp != null) {
			DataFlavor stringTyp = DataFlavor.stringFlavor;

			if (inhaltClp.isDataFlavorSupported(stringTyp)) {
				try {
					clpText = (String) inhaltClp.getTransferData(stringTyp);
				} catch (Exception ex) {
					System.err.println(ex);
				}
			}
		}
		return clpText;
	}
}
