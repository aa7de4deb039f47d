/*
 * Three rows with staggered terms of 15, 20 and 25 years, each with sum assured 200000, for a
 * total cover of 600000; only plan 932 is paid over fewer years than its term.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class JeevanGuldasta extends AgentCopy {

	public JeevanGuldasta() {
		mixingName = "Jeevan Guldasta";
		planMixinfInfo = "A bunch of plans with returns at different times.";
		plans = new String[]{"914", "932", "917"};
		terms = new String[]{"15", "20", "25"};
		ppts = new String[]{"15", "15", "25"};
		mode = new String[]{"Yly", "Yly", "Yly"};
		sumAssured = new String[]{"200000", "200000", "200000"};
		dab = new String[]{"200000", "200000", "200000"};
		premium = new String[]{"14000", "13000", "8000"};
		settelment = new String[]{"Maturity", "Money Back", "Maturity"};
	}
}
