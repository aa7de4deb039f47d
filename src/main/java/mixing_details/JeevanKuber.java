/*
 * Two 21-year rows, plans 914 and 915, with sums assured 1000000 and 500000; premiums add to 50000
 * + 24000 = 74000, and the tests expect this mix to need the licence.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class JeevanKuber extends AgentCopy {

	public JeevanKuber() {
		mixingName = "Jeevan Kuber";
		planMixinfInfo = "Steady growth of wealth over the term.";
		plans = new String[]{"914", "915"};
		terms = new String[]{"21", "21"};
		ppts = new String[]{"21", "21"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"1000000", "500000"};
		dab = new String[]{"1000000", "500000"};
		premium = new String[]{"50000", "24000"};
		settelment = new String[]{"Maturity", "Maturity"};
	}
}
