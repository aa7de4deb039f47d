/*
 * Two 15-year rows: plan 932 is paid over 12 years with Money Back settlement, and plan 914 is
 * paid over all 15 to Maturity; each sum assured is 200000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class Scholorship extends AgentCopy {

	public Scholorship() {
		mixingName = "Scholarship Plan";
		planMixinfInfo = "Yearly money for the child's schooling.";
		plans = new String[]{"932", "914"};
		terms = new String[]{"15", "15"};
		ppts = new String[]{"12", "15"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"200000", "200000"};
		dab = new String[]{"200000", "200000"};
		premium = new String[]{"16000", "14000"};
		settelment = new String[]{"Money Back", "Maturity"};
	}
}
