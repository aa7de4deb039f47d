/*
 * Plan 932 runs over 18 years with 15 years of paying and Money Back, and plan 914 over 22 years
 * to Maturity; each sum assured is 300000, with premiums of 21000 and 14000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class School2OfficeII extends AgentCopy {

	public School2OfficeII() {
		mixingName = "School to Office II";
		planMixinfInfo = "Funds for higher studies and a start at work.";
		plans = new String[]{"932", "914"};
		terms = new String[]{"18", "22"};
		ppts = new String[]{"15", "22"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"300000", "300000"};
		dab = new String[]{"300000", "300000"};
		premium = new String[]{"21000", "14000"};
		settelment = new String[]{"Money Back", "Maturity"};
	}
}
