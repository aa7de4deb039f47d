/*
 * The longest terms in these mixes: plans 917 and 920 both run and are paid for 35 years, with
 * sums assured of 1000000 and 500000 settled at Maturity.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class Virasat extends AgentCopy {

	public Virasat() {
		mixingName = "Virasat";
		planMixinfInfo = "Wealth to leave to the next generation.";
		plans = new String[]{"917", "920"};
		terms = new String[]{"35", "35"};
		ppts = new String[]{"35", "35"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"1000000", "500000"};
		dab = new String[]{"1000000", "500000"};
		premium = new String[]{"30000", "16000"};
		settelment = new String[]{"Maturity", "Maturity"};
	}
}
