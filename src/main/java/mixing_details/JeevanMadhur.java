/*
 * The only mix among these files with mode Mly: plans 914 and 915 over 10 and 15 years, each with
 * sum assured 100000 and premiums of 900 and 600.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class JeevanMadhur extends AgentCopy {

	public JeevanMadhur() {
		mixingName = "Jeevan Madhur";
		planMixinfInfo = "Small monthly savings with life cover.";
		plans = new String[]{"914", "915"};
		terms = new String[]{"10", "15"};
		ppts = new String[]{"10", "15"};
		mode = new String[]{"Mly", "Mly"};
		sumAssured = new String[]{"100000", "100000"};
		dab = new String[]{"100000", "100000"};
		premium = new String[]{"900", "600"};
		settelment = new String[]{"Maturity", "Maturity"};
	}
}
