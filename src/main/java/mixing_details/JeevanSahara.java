/*
 * Two 20-year rows: plan 932 is paid over 15 years with Money Back settlement, and plan 920 is
 * paid over all 20 with Maturity; each sum assured is 300000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class JeevanSahara extends AgentCopy {

	public JeevanSahara() {
		mixingName = "Jeevan Sahara";
		planMixinfInfo = "Regular income for the family when it is needed.";
		plans = new String[]{"932", "920"};
		terms = new String[]{"20", "20"};
		ppts = new String[]{"15", "20"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"300000", "300000"};
		dab = new String[]{"300000", "300000"};
		premium = new String[]{"19000", "16000"};
		settelment = new String[]{"Money Back", "Maturity"};
	}
}
