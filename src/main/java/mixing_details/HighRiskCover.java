/*
 * Two rows over 20 years: plan 952 has sum assured 2500000 but dab 0 and Death Only settlement,
 * paired with plan 914, which settles at Maturity.
 */
package mixing_details;

/**
 * Sample figures.
 */
public class HighRiskCover extends AgentCopy {

	public HighRiskCover() {
		mixingName = "High Risc Cover Plan";
		planMixinfInfo = "A large cover for a small premium.";
		plans = new String[]{"952", "914"};
		terms = new String[]{"20", "20"};
		ppts = new String[]{"20", "20"};
		mode = new String[]{"Yly", "Yly"};
		sumAssured = new String[]{"2500000", "500000"};
		dab = new String[]{"0", "500000"};
		premium = new String[]{"9000", "26000"};
		settelment = new String[]{"Death Only", "Maturity"};
	}
}
