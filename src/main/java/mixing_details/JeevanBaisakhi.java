/*
 * Two 20-year rows: plan 932 is paid over 15 years with Money Back settlement, and plan 914 is
 * paid throughout; premiums total 19000 + 10000 = 29000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class JeevanBaisakhi extends AgentCopy {

	public JeevanBaisakhi() {
		mixingName = "Jeevan Baisakhi";
		planMixinfInfo = "Support at every stage of the term.";
		plans = new String[]{"932", "914"};
		terms = new String[]{"20", "20"};
		ppts = new String[]{"15", "20"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"300000", "200000"};
		dab = new String[]{"300000", "200000"};
		premium = new String[]{"19000", "10000"};
		settelment = new String[]{"Money Back", "Maturity"};
	}
}
