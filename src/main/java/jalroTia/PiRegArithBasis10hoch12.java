/*
 * Computes pi to a chosen number of decimal places as a fixed-point number held in long arrays.
 * Each register carries 12 decimal digits in base 10^12, and register 0 holds the integer part.
 * Every pi method first calls init to size the registers, then builds its result in the static
 * regGesSum. It does this either by weighting several arctan(1/z) series (Machin, Gauss, Störmer
 * formulas), by a nested Horner-style product series (Rabinowitz-Wagon, Caspar), or by the BBP
 * series. The arctan routines share regXpot, regXdurchK and regSum and leave their series value in
 * regSum, so a caller must use or keep that array before the next arctan call replaces it.
 * ausgabePiString turns regGesSum into the decimal string once a computation has run.
 */
package jalroTia;

import java.util.Arrays;

/*
 * Berechnung von Pi mit Registerarithmetik zur Basis 10^12:
 * jedes Register (long) traegt 12 Dezimalstellen, Register 0 die Vorkommastelle.
 */

public class PiRegArithBasis10hoch12 {

	public final static int cMaxStellen = 6500000;
	
	/*	 
	 * 								max long 9,223 ... 10^18, 18 Stellen
	 */
	public static long cBasis = 1000000000000L;
	
	/**
	 * Must match the number of zeros in cBasis. A base of 10^12 stays well below the long limit of
	 * about 9.22·10^18, so a register times a multiplier, or a remainder times the base, fits as
	 * long as that factor stays below about 9.2 million.
	 */
	public static int cRegStellen = 12;
	//----------------------------------------------------------------------------
	
	public final static int cZusatzRegister = 1;   // nuetzlich wegen out-of-array bounds
	//----------------------------------------------------------------------------
	
	static int anzRegs;            // Grundmenge der verarbeiteten Register 
    /**
     * The arithmetic loops run up to index anzRegs inclusive, so every register array is allocated
     * with anzRegsplus1 entries.
     */
    static int anzRegsplus1;       // Grundmenge plus cZusatzRegister
 
	/**
	 * Requested digits plus one reserve register of 12 digits; also drives the term counts of all
	 * series.
	 */
	static int gesSt;  		  // Zahl der Dezimalstellen, mit der gerechnet wird

	/**
	 * Holds the value of the most recent arctan series. The pi methods may let regGesSum alias
	 * this array, which stays intact because each arctan call starts regSum on a fresh array.
	 */
	static long[] regSum;             // Register in dem die Zwischen- und Gesamtsummen gespeichert werden
 
	static long[] regGesSum;          // Register in dem die Gesamtsumme gespeichert wird

	static long[] regXpot;            // Register in dem die Potenzen von z gespeichert werden
    /**
     * RegQuotientT2 writes into this array, so it has to be allocated with at least anzRegs + 1
     * entries before tArctan1durch or tStoermerArctan1durch runs.
     */
    static long[] regXdurchK;         // Register in dem die Quotienten gespeichert werden
	                                
	static long[] reg1;            	  // Einsregister
	static long[] reg1durchK;         // Einsregister durch k

	/**
	 * Set by init to gesStellen mod 12; ausgabePiString cuts the last printed register to this
	 * many digits.
	 */
	static int    restStellen;   		// belegte Stellen im letzten ausgegebenen Register, 0 = alle
    
    
	public PiRegArithBasis10hoch12(){
		}
		//================================================================================================
	public static long[] RegSumme(long[] sum1, long[] sum2, int n, int n0){
		//-------------------------------------------------------------------------------------------
		//  Summe, Ergebnis in sum1
		//-------------------------------------------------------------------------------------------
		long uebertrag = 0L;
		// Adds from the least significant register n up to n0, so the carry moves toward register
		// 0. With each input register below cBasis, a sum is below 2·cBasis and the carry is at
		// most 1. A carry out of register n0 is dropped. sum1 and sum2 may be the same array,
		// which doubles it in place.
		for (int i = n; i >= n0; i--){
			sum1[i] = sum1[i]+ sum2[i] + uebertrag; 
			if ( sum1[i] < cBasis ){  
				uebertrag = 0L;
			}
			else{
				uebertrag = 1L;
				sum1[i] -= cBasis;
			}
		}
	return sum1;
	}
	//================================================================================================	
	public static long[] RegDifferenz(long[] minuend, long[] subtrahend,int n, int n0){
		//-----------------------------------------------------------------          - Operation
		for (int i = n; i > n0; i--){
			// Register n0 itself is never reduced by subtrahend[n0]; it only receives the borrow
			// from register n0 + 1. That is enough when n0 is 0 and the subtrahend is below 1, as
			// for an arctan value.
			minuend[i] -= subtrahend[i];
			if ( minuend[i] < 0 ){ 
				minuend[i] += cBasis;
				minuend[i-1] -= 1;
			}
		}
		return minuend;
	}
	//================================================================================================	
	public static long[] RegQuotient( long[] dividend, long divisor, int n, int n0){
		//-----------------------------------------------------------------       / Operation, Ergebnis im Dividenden
		long uebertrag = 0;
		long quot = 0;
		// Long division from the most significant register n0 down to n. Each remainder moves into
		// the next register as remainder·cBasis, and the remainder after register n is dropped, so
		// the result is truncated. Example: register 0 = 1 divided by 5 gives 0 with remainder 1,
		// then register 1 = 10^12/5 = 200000000000. Registers before n0 are neither read nor
		// changed.
		for (int i = n0; i <= n; i++){
			quot = dividend[i] + uebertrag * cBasis;
			dividend[i] = quot / divisor;
			uebertrag   = quot % divisor;
		}
		return dividend;
	}
	//================================================================================================
	public static String ausgabePiString(boolean bloecke ){
		String s = "";
		// Register 0 is printed as the integer part, followed by a comma and a line break.
		s =  Long.toString(regGesSum[0]) + "," + "\n" ;		// Vorkommastelle
		String kette = "";
		// Registers 1 to anzRegs - 2 are printed in full and register anzRegs - 1 follows below;
		// the reserve register anzRegs is never printed.
		for (int j = 1 ; j < anzRegs - 1  ; j++)	{
			kette = String.valueOf(regGesSum[j]);
			// fuehrende Nullen auf volle Registerstellen auffuellen
			while( kette.length() <  cRegStellen  ){
				// Pads with leading zeros so each register shows 12 digits; a register value 42
				// becomes 000000000042.
				kette = '0' + kette;
			}
			s += kette;
			if( bloecke ){   				// Leerzeichen zwischen den Bloecken
				s += " ";
			};	
		}
		kette =  String.valueOf(regGesSum[ anzRegs-1 ]);
		while( kette.length() <  cRegStellen  ){
			kette = '0' + kette;
		}	
		// Example: 1000 digits give restStellen 4 and anzRegs 85. Registers 1 to 83 give 996
		// digits, and the first 4 digits of register 84 complete the 1000. With restStellen 0 the
		// last register is shown in full.
		if( restStellen != 0)			 {
			kette = kette.substring (0, restStellen); 		}
        s += kette;
		return s;
	}
	//================================================================================================
	public static void init(int gesStellen) {
		/*
		 *  Stellenzahl ist wahlfrei, z.B. 2345 Stellen;
		 *  es wird um ein Register erweitert und auf ganze Register aufgerundet
		 */
		restStellen    = gesStellen % cRegStellen; 		// Rest : Stellen im letzten Register
		// Example: 1000 digits give restStellen = 4, gesSt = 1012 and anzRegs = 1012 / 12 = 84,
		// plus 1 for the remainder = 85, so anzRegsplus1 = 86. For 1200 digits the remainder is 0,
		// gesSt = 1212 and anzRegs = 101 without rounding up.
		gesSt      = gesStellen + 1 * cRegStellen; 		// ein Register Reserve
		anzRegs    = gesSt  / cRegStellen;
		if (restStellen > 0 ){
			anzRegs++;
		}
		anzRegsplus1 = anzRegs + cZusatzRegister;
	}
	//================================================================================================
	public static void arctan1durch(int z, int faktor){
		//-----------------------------------
		//  arctan(1/z) = Summe (-1)^n / ((2*n+1) * z^(2*n+1))
		//-----------------------------------
		regXpot     = new long[anzRegsplus1];
		// The first series term 1/z comes from dividing 1 in register 0 by z; regSum starts as a
		// clone of it.
		regXpot[0] = 1;
		regXpot = RegQuotient(regXpot, z ,  anzRegs, 0 );   // 1/z
		regSum = regXpot.clone();
		double log_z = Math.log10(z);
		                   
		// Terms continue while the odd exponent is below kmax, roughly where faktor/2 times z^-k
		// falls under 10^-gesSt. For z = 18, faktor = 48 and gesSt = 1012, this gives (1012 +
		// log10 24) / log10 18 ≈ 807.3, so kmax = 808.
		int kmax = (int)  ((gesSt + Math.log10(faktor/2.) )/log_z) + 1; 
		System.out.println("z = " + z + "  gesStellen = " + gesSt  + "   nMin =" + (kmax-1)/2 );
		// Divisor that takes one odd power to the next; for z = 239 it is 57121.
		int zQuad = z * z;
		int zweikp1 = 1;
		boolean negativ = true;
		while (zweikp1 < kmax)   {
			zweikp1 += 2;
			// fuehrende Register, die noch 0 sind, werden uebersprungen
			int nStart = (int)((log_z * zweikp1 + Math.log10(zweikp1)) / cRegStellen);
			// nStart estimates the leading zero registers of 1/(k·z^k) from the digit count
			// k·log10 z + log10 k. For example, z = 239 and k = 11 give (26.16 + 1.04) / 12, so
			// nStart = 2. The division and the add or subtract all start at this register.
			regXpot = RegQuotient(regXpot, zQuad,  anzRegs, nStart );
			// Cloned so that dividing by k leaves regXpot as the plain power for the next step.
			regXdurchK    = regXpot.clone();   
			regXdurchK    = RegQuotient(regXdurchK, zweikp1,  anzRegs, nStart );
			// Signs alternate starting with minus for the 1/(3·z^3) term, as in the series in the
			// header comment.
			if (negativ) {
				regSum = RegDifferenz(regSum, regXdurchK, anzRegs, nStart);
			} else {
				regSum = RegSumme(regSum, regXdurchK, anzRegs, nStart);
			}
			negativ = ! negativ;
		}
 	}
	//================================================================================================	
	public static void tArctan1durch(int z, int faktor){
		/*
		 *  arctan(1/z) mit den Registeroperationen der T-Varianten
		 */ 
		regXpot = new long[anzRegsplus1];
		// Same start as arctan1durch, but regSum is made with Arrays.copyOf, which also gives it a
		// new array separate from regXpot.
		regXpot[0] = 1;
		regXpot = RegQuotient(regXpot, z ,  anzRegs, 0 );   // 1/z
		regSum = Arrays.copyOf(regXpot, anzRegsplus1);
		double log_z = Math.log10(z);
		                   
		// Uses five terms fewer than the rough bound. For z = 5, faktor = 16 and gesSt = 1012:
		// (1012 + log10 8) / log10 5 ≈ 1449.1, so kmax = 1444.
		int kmax = (int)  ((gesSt + Math.log10(faktor/2.) )/log_z) - 5;
		// Computed in int before widening. As a divisor it must keep remainder·10^12 within a
		// long; for z = 682 it is 465124, which still fits.
		long zQuad = z*z;
		int zweikp1 = 1;
		boolean negativ = true;
		while (zweikp1 < kmax)   {
			zweikp1 += 2;
			// Start register from the old power 1/z^(zweikp1-2), which is divided here.
			int nStart = (int)((log_z * (zweikp1 - 2) + Math.log10(zweikp1)) / cRegStellen);
			// Dividing in place replaces the previous power. RegQuotientT2 then writes power/k
			// into regXdurchK without copying regXpot.
			regXpot = RegQuotientT1(regXpot, zQuad, anzRegs,  nStart);	                //   x / z^2
			regXdurchK    = RegQuotientT2(regXpot, zweikp1, anzRegs, nStart );          //    / k			
			if (negativ) {
				regSum = RegDifferenzT(regSum, regXdurchK, anzRegs, nStart);
			} else {
				regSum = RegSummeT(regSum, regXdurchK, anzRegs, nStart);
			}
			negativ = ! negativ;
		}
 	}
	//=====================Registerausgeben=======================================================================
	public static void registerAusgeben(String titel, long[] reg, int n  ){
		//-------------------------------------------------
		System.out.println(titel);
		// Prints registers 0 to n, one raw value per line without leading-zero padding.
		for (int i = 0; i <= n ; i++) { 
			System.out.println( reg[i] ); // ein Register   
		}
	}
	//================================================================================================
	public static void  arctanReiheTaylorHorner1durchZ(int z, int faktor){
		//-----------------	Taylor-Polynom nach dem Horner-Schema
		reg1     = new long[anzRegsplus1];
		// Evaluates arctan(1/z) = (1/z)·(1 - x/3 + x²/5 - ...) with x = 1/z², from the innermost
		// term outward. It starts with 1/kmax, sets sum = 1/k - sum/z² for each smaller odd k, and
		// finally divides by z, leaving the result in regSum.
		reg1[0] = 1;
		regSum = Arrays.copyOf(reg1, anzRegsplus1);
		
		long zQuad = z*z;
		double log_z = Math.log10(z);                  
		int kmax = (int)  ((gesSt + Math.log10(faktor/2.) )/log_z) -5; 
		// kmax must be odd because the loop steps through the odd denominators down to 1.
		if (kmax % 2 == 0) {                    // ungerade machen
			kmax +=1; }
		   
		
		regSum = RegQuotient0(regSum, kmax,  anzRegs, 0 );
		
		
		for (int k = kmax -2 ; k > 0; k -=2)   {
			regSum = RegQuotient0(regSum, zQuad,  anzRegs, 0 );
			reg1durchK = RegQuotient0(reg1, k,  anzRegs, 0 );
			// RegDifferenzT writes into reg1durchK, a fresh array from RegQuotient0, so reg1 keeps
			// the value 1 for the next step.
			regSum = RegDifferenzT(reg1durchK, regSum, anzRegs, 0);
		}	
		regSum = RegQuotient0(regSum, z,  anzRegs, 0 );	
							 	    	                 
	}
	//==========================================================================================
	public static void piMachinBerechnung(int gesStellen) {
		
		// Evaluates 16·arctan(1/5) - 4·arctan(1/239): the 1/5 series is doubled twice, the 1/239
		// series is subtracted, and the difference is doubled twice.
		init(gesStellen);
		regXdurchK     	= new long[anzRegsplus1];
		regGesSum 		= new long[anzRegsplus1];
		
		tArctan1durch(5, 16);
		// RegSumme works inside regSum, so regGesSum becomes the same array. It survives the next
		// call because tArctan1durch gives regSum a new array.
		regGesSum = RegSumme(regSum, regSum, anzRegs, 0 ) ;
		regGesSum = RegSumme(regGesSum, regGesSum, anzRegs, 0 );
		tArctan1durch(239, 4);
		regGesSum = RegDifferenz(regGesSum, regSum, anzRegs, 0 )	;
		regGesSum = RegSumme(regGesSum, regGesSum, anzRegs, 0 ) ;
		regGesSum = RegSumme(regGesSum, regGesSum, anzRegs, 0 ) ;
	}
	//==========================================================================================
	public static void piGaussBerechnung(int gesStellen) {
		
		// Evaluates 48·arctan(1/18) + 32·arctan(1/57) - 20·arctan(1/239) with additions only. The
		// code builds 3·a18 + 2·a57, doubles it twice, subtracts a239 five times and doubles twice
		// again, giving 4·(12·a18 + 8·a57 - 5·a239).
		init(gesStellen);
		regXdurchK     = new long[anzRegsplus1]; 
		regGesSum  = new long[anzRegsplus1];
		
		arctan1durch(18, 48);
		regGesSum = RegSumme0(regSum, regSum, anzRegs, 0 ) ;
		// RegSumme adds into regSum, so regGesSum is now 3·a18 held in the array regSum.
		// arctan1durch then clones to a new regSum and leaves this array untouched.
		regGesSum = RegSumme(regSum, regGesSum, anzRegs, 0 ) ;
		arctan1durch(57, 32);
		// RegSumme0 returns a new array holding a57 + 3·a18; the next line adds a57 again inside
		// regSum.
		regGesSum = RegSumme0(regSum, regGesSum, anzRegs, 0 ) ;
		regGesSum = RegSumme(regSum, regGesSum, anzRegs, 0 ) ;
		regGesSum = RegSumme(regGesSum, regGesSum, anzRegs, 0 ) ;
		regGesSum = RegSumme(regGesSum, regGesSum, anzRegs, 0 ) ;
		arctan1durch(239, 20);
		// Five subtractions give 5·a239 without a multiplication helper. Each RegDifferenz0 also
		// subtracts register 0 and returns a new array.
		regGesSum = RegDifferenz0(regGesSum, regSum, anzRegs, 0)	;
		regGesSum = RegDifferenz0(regGesSum, regSum, anzRegs, 0)	;
		regGesSum = RegDifferenz0(regGesSum, regSum, anzRegs, 0)	;
		regGesSum = RegDifferenz0(regGesSum, regSum, anzRegs, 0)	;
		regGesSum = RegDifferenz0(regGesSum, regSum, anzRegs, 0)	;
		regGesSum = RegSumme(regGesSum, regGesSum, anzRegs, 0 ) ;
		regGesSum = RegSumme(regGesSum, regGesSum, anzRegs, 0 ) ;
	}

/**
 * Evaluates 176·arctan(1/57) + 28·arctan(1/239) - 48·arctan(1/682) + 96·arctan(1/12943), scaling
 * each series with RegProdukt0 before adding it to or subtracting it from regGesSum.
 */
public static void piStoermerBerechnung(int gesStellen) {
		
		init(gesStellen);
		regXdurchK     = new long[anzRegsplus1];
		regGesSum 		= new long[anzRegsplus1];	
		
		tArctan1durch(57, 176);
		regGesSum = RegProdukt0(regSum, 176, anzRegs, 0 ) ;
		tArctan1durch(239, 28);
         regSum = RegProdukt0(regSum, 28, anzRegs, 0 ) ;	 
		regGesSum = RegSumme0(regGesSum, regSum, anzRegs, 0 ) ;
		tArctan1durch(682, 48);
		regSum = RegProdukt0(regSum, 48, anzRegs, 0 );
		regGesSum = RegDifferenz0(regGesSum, regSum, anzRegs, 0) ;
		// For 12943 the square 167521249 times 10^12 would pass the long limit, so
		// tStoermerArctan1durch divides by z twice instead of once by z².
		tStoermerArctan1durch(12943, 96);
        regSum = RegProdukt0(regSum, 96, anzRegs, 0 );	 	
        // Prints the scaled last series register by register, with a line break after register 0
        // and after every 300th register.
        for (int i = 0; i < anzRegs; i++) {
        	System.out.print(regSum[i]);
        	if (i%300 == 0) { System.out.println(); }
        }
		regGesSum = RegSumme0(regGesSum, regSum, anzRegs, 0 ) ;
	}
//=============================================================================================
public static void piRabinowitzWagonBerechnung(int gesStellen) {

	// Evaluates pi = 2 + (1/3)(2 + (2/5)(2 + (3/7)(2 + ...))) from the innermost factor i/(2i+1)
	// outward.
	init(gesStellen);
	long[] regSumRabino = new long[anzRegsplus1];
	// Each factor i/(2i+1) is about 1/2 and gains about log10 2 ≈ 0.3 digits, so about gesSt·10/3
	// factors are needed; 1012 digits give n = 3373.
	int n = (int) (gesSt * 10./3.);
	regSumRabino[0] = 2;
	int i2p1 = 2 * n + 1;
	for (int i = n; i > 0; i--) {
		// The multiplication by i is exact, so each step truncates only once, in the division by
		// 2i+1.
		regSumRabino = RegProdukt0(regSumRabino, i, anzRegs, 0 );
		regSumRabino = RegQuotient(regSumRabino, i2p1, anzRegs, 0 );
		// Adds the integer 2 of the next outer nesting level to the integer register.
		regSumRabino[0] += 2;
		i2p1 -= 2;
	}
	regGesSum = regSumRabino;
}
	//==========================================================================================
	public static void piCaspar(int gesStellen) {
		
		init(gesStellen);
		long[] regSumCaspar = new long[anzRegsplus1];   
		// Each factor (2i-1)²/(8i·(2i+1)) is about 1/4, or about 0.6 digits per step, so gesSt·5/3
		// steps are used; 1012 digits give n = 1686.
		int n = (int) (gesSt * 5./3.);
		regSumCaspar[0] = 3;
		long i2p1 = 2 * n + 1;
		long i2m1 = 2 * n - 1;
		for (int i = n; i > 0; i--) {
			// The divisor is split into 8i and 2i+1, and (2i-1)² into two multiplications. For n =
			// 1686 the joined divisor 13488·3373 ≈ 4.5·10^7 would push remainder·10^12 past the
			// long limit.
			regSumCaspar = RegQuotient(regSumCaspar, 8 * i, anzRegs, 0 );
			regSumCaspar = RegQuotient(regSumCaspar, i2p1, anzRegs, 0 );
			regSumCaspar = RegProdukt0(regSumCaspar, i2m1, anzRegs, 0 );	
			regSumCaspar = RegProdukt0(regSumCaspar, i2m1, anzRegs, 0 );	
			regSumCaspar[0] += 3;
			i2p1 -= 2;
			i2m1 -= 2;
		}
		regGesSum = regSumCaspar;
	}	
	//==========================================================================================
	public static void piBBPBerechnung(int gesStellen) {
		/*
		 *  Reihe nach Bailey, Borwein und Plouffe (BBP)
		 */ 
		init(gesStellen);
		long[] regSumBBP        = new long[anzRegsplus1];
		long[] regTeilsumme     = new long[anzRegsplus1];
		long[] regQuotient      = new long[anzRegsplus1];
		long faktor             = 0;
		
		// Each term shrinks by a factor of 16, about 1.2 digits, so gesSt/1.2 terms are used; 1012
		// digits give n = 843.
		int n = (int) (gesSt / 1.2);
		// Glied fuer i = 0: 4 - 1/2 - 1/5 - 1/6 = 47/15
		regSumBBP[0] = 47;
		regSumBBP = RegQuotient(regSumBBP, 15, anzRegs, 0 );
		for (int i = 1; i <= n; i++) {
			faktor += 8;  
			// Fresh registers are allocated for each fraction because RegQuotient and RegDifferenz
			// overwrite their first argument.
			regTeilsumme = new long[anzRegsplus1];
			regTeilsumme[0] = 4;	
			regTeilsumme = RegQuotient(regTeilsumme, faktor + 1, anzRegs, 0 );
			regQuotient = new long[anzRegsplus1];
			regQuotient[0] = 2;	 
			regQuotient = RegQuotient(regQuotient, faktor + 4, anzRegs, 0 );
			// Each fraction is below 1, so register 0 of every subtrahend is 0, and RegDifferenz,
			// which skips it, loses nothing.
			regTeilsumme = RegDifferenz(regTeilsumme, regQuotient, anzRegs, 0 );
			regQuotient     = new long[anzRegsplus1];    
			regQuotient[0] = 1;
			regQuotient = RegQuotient(regQuotient, faktor + 5, anzRegs, 0 );
			regTeilsumme = RegDifferenz(regTeilsumme, regQuotient, anzRegs, 0 );
			regQuotient     = new long[anzRegsplus1];    
			regQuotient[0] = 1;      
			regQuotient = RegQuotient(regQuotient, faktor + 6, anzRegs, 0 );
			regTeilsumme = RegDifferenz(regTeilsumme, regQuotient, anzRegs, 0 );
			// (4/(8*i+1) - 2/(8*i+4) - 1/(8*i+5) - 1/(8*i+6)) / 16^i
			for (int k = 1; k <= i; k++) {
				regTeilsumme = RegQuotient(regTeilsumme, 16, anzRegs, 0 );
			}
			regSumBBP = RegSumme(regSumBBP, regTeilsumme, anzRegs, 0 ) ;
		}
		regGesSum = regSumBBP;
	}
	/*================================================================================================
	 * Varianten, die ein neues Register liefern
	 */
	public static long[] RegSumme0(long[] sum1, long[] sum2, int n, int n0){
		// Same carry scheme as RegSumme, but on a copy of sum1, so neither input changes;
		// registers before n0 are taken from sum1.
		long[] summe = Arrays.copyOf(sum1, sum1.length);
		
		long uebertrag = 0L;
		for (int i = n; i >= n0; i--){
			summe[i] = sum1[i]+ sum2[i] + uebertrag; 
			if ( summe[i] < cBasis ){  
				uebertrag = 0L;
			}
			else{
				uebertrag = 1L;
				summe[i] -= cBasis;
			}
		}
	return summe;
	}
	//================================================================================================	
	public static long[] RegDifferenz0(long[] minuend, long[] subtrahend,int n, int n0){
		// Works on a copy of minuend. After the borrow loop, register 0 is reduced by
		// subtrahend[0] whatever n0 is, so the integer parts are subtracted as well.
		long[] differenz = Arrays.copyOf(minuend, minuend.length);
		for (int i = n; i > n0; i--){
			differenz[i] -= subtrahend[i];
			if ( differenz[i] < 0 ){ 
				differenz[i] += cBasis;
				differenz[i-1] -= 1;
			}
		}
		differenz[0] -= subtrahend[0];
		return differenz;
	}
	//================================================================================================	
	public static long[] RegProdukt0( long[] faktorReg, long faktor, int n, int n0){
		//-----------------------------------------------------------------     * Operation
		long[] prod = new long [n+1];
		
		// Multiplies from the least significant register up; once a product reaches cBasis, the
		// quotient becomes the carry and the remainder stays. Example: 500000000000·4 = 2·10^12
		// gives 0 with carry 2. The result is a new array of n + 1 registers, zero below n0, and a
		// carry out of register n0 is dropped.
		long uebertrag = 0, produktnr=0;
		for (int i = n; i >= n0; i--) {  
		    produktnr  = faktorReg[i] * faktor + uebertrag; 
		    if ( produktnr < cBasis ){  
		        prod[i] = produktnr ;
               uebertrag = 0L;
            }
		    else{
		    	uebertrag = produktnr / cBasis ;	
		        prod[i]   = produktnr % cBasis;
		    }
		}
		return prod;
	}

	//================================================================================================	
    public static long[] RegQuotient0( long[] dividend, long divisor, int n, int n0){
    	//-----------------------------------------------------------------       / Operation
		long[] quotient = new long [n+1];
		// Same division as RegQuotient, but written into a new array of n + 1 registers that stays
		// 0 before n0.
		long uebertrag = 0, quot = 0 ;
			for (int i = n0; i <= n; i++){
				quot = dividend[i] + uebertrag * cBasis;
		        quotient[i] = quot / divisor;
		        uebertrag   = quot % divisor;
			}
    return quotient;
    }
	//================================================================================================
	/*
	 * Varianten, die im uebergebenen Register rechnen
	 */
	
		public static long[] RegSummeT(long[] sum1, long[] sum2, int n, int n0){
			//-------------------------------------------------------------------------------------------
			//  Summe, Ergebnis in sum1
			//-------------------------------------------------------------------------------------------
			long uebertrag = 0L;
			// Same carry rule as RegSumme; the result stays in sum1.
			for (int i = n; i >= n0; i--){
				sum1[i] += sum2[i] + uebertrag; 
				if ( sum1[i] < cBasis ){  
					uebertrag = 0L;
				}
				else{
					uebertrag = 1L;
					sum1[i] -= cBasis;
				}
			}
		return sum1;
		}
		//================================================================================================	

		public static long[] RegDifferenzT(long[] minuend, long[] subtrahend,int n, int n0){
			//-----------------------------------------------------------------          - Operation
			for (int i = n; i > n0; i--){
				// Same borrow scheme as RegDifferenz: register n0 only takes the borrow, and the
				// result stays in minuend.
				minuend[i] -= subtrahend[i];
				if (( minuend[i] < 0 ) && (i >0)){ 
					minuend[i] += cBasis;
					minuend[i-1] -= 1;
				}
			}
			return minuend;		}
		//================================================================================================	
		public static long[] RegQuotientT1( long[] dividend, long divisor, int n, int n0){
			//-----------------------------------------------------------------       / Operation
			long uebertrag = 0;
			long quot = 0;
			for (int i = n0; i <= n; i++){
				quot = dividend[i] + uebertrag * cBasis;
				dividend[i] = quot / divisor;
				uebertrag   = quot % divisor;
			}
			return dividend;
			}
		//================================================================================================	
		public static long[] RegQuotientT2( long[] dividend, long divisor, int n, int n0){
			//-----------------------------------------------------------------       / Operation, Ergebnis in regXdurchK
			long uebertrag = 0;
			long quot = 0;
			// Reads the dividend without changing it and writes the quotient into the static
			// regXdurchK. Registers of regXdurchK before n0 keep whatever an earlier call left
			// there.
			for (int i = n0; i <= n; i++){
				quot = dividend[i] + uebertrag * cBasis;
				regXdurchK[i] = quot / divisor;
				uebertrag   = quot % divisor;
			}
			return regXdurchK;
			}
		//====================================================================================================

		public static void tStoermerArctan1durch(int z, int faktor){
			//-----------------------------------
			//  arctan(1/z) = Summe (-1)^n / ((2*n+1) * z^(2*n+1)),
			//  z^2 wird als zweimalige Division durch z gerechnet
			//-----------------------------------
			regXpot     = new long[anzRegsplus1];
			regXpot[0] = 1;
			regXpot = RegQuotientT1(regXpot, z ,  anzRegs, 0 );   // 1/z
			regSum = Arrays.copyOf(regXpot, anzRegsplus1);
			double log_z = Math.log10(z);
			
			int kmax = (int)  ((gesSt + Math.log10(faktor/2.) )/log_z) + 1; 
			int zweikp1 = 1, nStart = 0;
			// negativ starts false and is flipped before use, so the 1/(3·z^3) term is still
			// subtracted and the signs alternate from there.
			boolean negativ = false;
			while (zweikp1 < kmax)   {
				zweikp1 += 2;
				// Start register from the old power 1/z^(zweikp1-2), which is divided here.
				nStart = (int)((log_z * (zweikp1 - 2) + Math.log10(zweikp1)) / cRegStellen);
				// Two divisions by z replace one by z². For z = 12943 the remainder stays below
				// 12943, so remainder·10^12 ≈ 1.3·10^16 fits in a long.
				regXpot = RegQuotientT1(regXpot, z, anzRegs, nStart );
				regXpot = RegQuotientT1(regXpot, z, anzRegs, nStart );
				regXdurchK    = RegQuotientT2(regXpot, zweikp1, anzRegs, nStart );
				negativ = ! negativ;    
				if (negativ) {
					regSum = RegDifferenzT(regSum, regXdurchK, anzRegs, nStart);
				} else {
					regSum = RegSummeT(regSum, regXdurchK, anzRegs, nStart);
				}
				
			}
	 	}
		//================================================================================================
	}
