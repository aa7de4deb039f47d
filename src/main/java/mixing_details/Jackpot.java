/*
 * Two rows, plans 914 and 915, both with a 12-year term and paying term and Maturity settlement,
 * so both end after the same 12 years.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class Jackpot extends AgentCopy {

	public Jackpot() {
		mixingName = "Jackpot";
		planMixinfInfo = "Short-term plans that pay a lump sum together.";
		plans = new String[]{"914", "915"};
		terms = new String[]{"12", "12"};
		ppts = new String[]{"12", "12"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"500000", "300000"};
		dab = new String[]{"500000", "300000"};
		premium = new String[]{"42000", "26000"};
		settelment = new String[]{"Maturity", "Maturity"};
	}
}
