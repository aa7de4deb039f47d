/*
 * Both rows use plan 914 with the same 20-year term and paying term, mode Yly and 300000 sum
 * assured; only the premiums differ, 15000 against 14000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class JeevanSathi2 extends AgentCopy {

	public JeevanSathi2() {
		mixingName = "Jeevan Sathi II";
		planMixinfInfo = "Joint cover for husband and wife.";
		plans = new String[]{"914", "914"};
		terms = new String[]{"20", "20"};
		ppts = new String[]{"20", "20"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"300000", "300000"};
		dab = new String[]{"300000", "300000"};
		premium = new String[]{"15000", "14000"};
		settelment = new String[]{"Maturity", "Maturity"};
	}
}
