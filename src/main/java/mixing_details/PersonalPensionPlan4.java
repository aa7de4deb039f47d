/*
 * Three 20-year rows, plans 914, 915 and 917, with equal terms so all end together; only the last
 * settles as Pension, and the premiums add to 26000 + 16000 + 15000 = 57000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class PersonalPensionPlan4 extends AgentCopy {

	public PersonalPensionPlan4() {
		mixingName = "Personal Pension Plan IV";
		planMixinfInfo = "Pension from several plans that end together.";
		plans = new String[]{"914", "915", "917"};
		terms = new String[]{"20", "20", "20"};
		ppts = new String[]{"20", "20", "20"};
		mode = new String[]{"Yly", "Yly", "Yly"};
		sumAssured = new String[]{"500000", "300000", "300000"};
		dab = new String[]{"500000", "300000", "300000"};
		premium = new String[]{"26000", "16000", "15000"};
		settelment = new String[]{"Maturity", "Maturity", "Pension"};
	}
}
