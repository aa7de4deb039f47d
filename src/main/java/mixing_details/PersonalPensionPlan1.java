/*
 * Two 25-year rows of 500000 sum assured each: plan 914 settles at Maturity and plan 917 as
 * Pension, with premiums adding to 20000 + 19000 = 39000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class PersonalPensionPlan1 extends AgentCopy {

	public PersonalPensionPlan1() {
		mixingName = "Personal Pension Plan I";
		planMixinfInfo = "A fund for income after retirement.";
		plans = new String[]{"914", "917"};
		terms = new String[]{"25", "25"};
		ppts = new String[]{"25", "25"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"500000", "500000"};
		dab = new String[]{"500000", "500000"};
		premium = new String[]{"20000", "19000"};
		settelment = new String[]{"Maturity", "Pension"};
	}
}
