/*
 * Both rows use plan 932 with Money Back settlement, over 20 and 25 years, with paying terms five
 * years shorter, 15 and 20; the sums assured are 200000 each.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class MoneyPlant extends AgentCopy {

	public MoneyPlant() {
		mixingName = "Money Plant";
		planMixinfInfo = "Money that grows and comes back in parts.";
		plans = new String[]{"932", "932"};
		terms = new String[]{"20", "25"};
		ppts = new String[]{"15", "20"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"200000", "200000"};
		dab = new String[]{"200000", "200000"};
		premium = new String[]{"13000", "10000"};
		settelment = new String[]{"Money Back", "Money Back"};
	}
}
