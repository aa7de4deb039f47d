/*
 * Sets up a two-row mix, plans 914 and 917, both with a 21-year term and paying term, mode Yly and
 * Maturity settlement; the premiums add to 25000 + 15000 = 40000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class AnandHeAnand extends AgentCopy {

	public AnandHeAnand() {
		mixingName = "Anand He Anand";
		planMixinfInfo = "Cover for the whole term with a lump sum at maturity.";
		plans = new String[]{"914", "917"};
		terms = new String[]{"21", "21"};
		ppts = new String[]{"21", "21"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"500000", "300000"};
		dab = new String[]{"500000", "300000"};
		premium = new String[]{"25000", "15000"};
		settelment = new String[]{"Maturity", "Maturity"};
	}
}
