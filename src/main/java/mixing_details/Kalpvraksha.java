/*
 * Two rows with unequal terms: plan 917 runs 30 years and is paid throughout, and plan 932 runs 25
 * years, is paid over 20, and has Money Back settlement.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class Kalpvraksha extends AgentCopy {

	public Kalpvraksha() {
		mixingName = "Kalp Vraksh";
		planMixinfInfo = "A long plan that keeps giving over the years.";
		plans = new String[]{"917", "932"};
		terms = new String[]{"30", "25"};
		ppts = new String[]{"30", "20"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"500000", "300000"};
		dab = new String[]{"500000", "300000"};
		premium = new String[]{"17000", "15000"};
		settelment = new String[]{"Maturity", "Money Back"};
	}
}
