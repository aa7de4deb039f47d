/*
 * Plan 914 with Maturity settlement plus plan 952 with sum assured 1000000, dab 0 and Death Only,
 * both over 20 years; premiums add to 25000 + 4000 = 29000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class JeevanMitra extends AgentCopy {

	public JeevanMitra() {
		mixingName = "Jeevan Mitra";
		planMixinfInfo = "Extra cover for the family during the term.";
		plans = new String[]{"914", "952"};
		terms = new String[]{"20", "20"};
		ppts = new String[]{"20", "20"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"500000", "1000000"};
		dab = new String[]{"500000", "0"};
		premium = new String[]{"25000", "4000"};
		settelment = new String[]{"Maturity", "Death Only"};
	}
}
