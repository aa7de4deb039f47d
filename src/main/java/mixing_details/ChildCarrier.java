/*
 * Two 18-year rows: plan 932 is paid over 15 years with Money Back settlement, and plan 914 over
 * all 18 with Maturity; premiums add to 12000 + 17000 = 29000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class ChildCarrier extends AgentCopy {

	public ChildCarrier() {
		mixingName = "Child Career";
		planMixinfInfo = "Money for the child's studies at the right ages.";
		plans = new String[]{"932", "914"};
		terms = new String[]{"18", "18"};
		ppts = new String[]{"15", "18"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"200000", "300000"};
		dab = new String[]{"200000", "300000"};
		premium = new String[]{"12000", "17000"};
		settelment = new String[]{"Money Back", "Maturity"};
	}
}
