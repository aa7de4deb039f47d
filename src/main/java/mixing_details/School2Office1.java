/*
 * Plan 932 runs 16 years with 12 years of paying and Money Back settlement, and plan 914 runs 21
 * years, paid throughout, to Maturity; premiums total 17000 + 15000 = 32000.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class School2Office1 extends AgentCopy {

	public School2Office1() {
		mixingName = "School to Office I";
		planMixinfInfo = "Funds from school until the first job.";
		plans = new String[]{"932", "914"};
		terms = new String[]{"16", "21"};
		ppts = new String[]{"12", "21"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"200000", "300000"};
		dab = new String[]{"200000", "300000"};
		premium = new String[]{"17000", "15000"};
		settelment = new String[]{"Money Back", "Maturity"};
	}
}
