/*
 * Plan 914 runs over 15 years to Maturity, and plan 932 over 20 years, paid for 15, with Money
 * Back; both cover 300000, with premiums of 21000 and 19000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class SunhareSapne extends AgentCopy {

	public SunhareSapne() {
		mixingName = "Sunahare Sapne";
		planMixinfInfo = "Money for the family's big dreams.";
		plans = new String[]{"914", "932"};
		terms = new String[]{"15", "20"};
		ppts = new String[]{"15", "15"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"300000", "300000"};
		dab = new String[]{"300000", "300000"};
		premium = new String[]{"21000", "19000"};
		settelment = new String[]{"Maturity", "Money Back"};
	}
}
