/*
 * Fills the AgentCopy arrays with two rows, plans 914 and 915, whose term and paying term match at
 * 15 and 20 years; each dab entry equals its sum assured.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class BhavishyaNidhi extends AgentCopy {

	public BhavishyaNidhi() {
		mixingName = "Bhavishya Nidhi";
		planMixinfInfo = "Savings that build a fund for the years ahead.";
		plans = new String[]{"914", "915"};
		terms = new String[]{"15", "20"};
		ppts = new String[]{"15", "20"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"200000", "300000"};
		dab = new String[]{"200000", "300000"};
		premium = new String[]{"14000", "16000"};
		settelment = new String[]{"Maturity", "Maturity"};
	}
}
