/*
 * Three rows, plans 914, 917 and 920, all 25 years with matching paying term; the sums assured add
 * to 4000000 + 3000000 + 3000000 = 10000000, one crore, as the summary says.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class CrorepatiJeevan extends AgentCopy {

	public CrorepatiJeevan() {
		mixingName = "Crorepati Planning";
		planMixinfInfo = "Several plans that together aim at one crore.";
		plans = new String[]{"914", "917", "920"};
		terms = new String[]{"25", "25", "25"};
		ppts = new String[]{"25", "25", "25"};
		mode = new String[]{"Yly", "Yly", "Yly"};
		sumAssured = new String[]{"4000000", "3000000", "3000000"};
		dab = new String[]{"4000000", "3000000", "3000000"};
		premium = new String[]{"150000", "110000", "120000"};
		settelment = new String[]{"Maturity", "Maturity", "Maturity"};
	}
}
