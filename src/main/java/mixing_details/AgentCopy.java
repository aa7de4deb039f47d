package mixing_details;

import java.io.Serializable;

/**
 * One plan mix for AgentActivity: a name, a summary and row arrays of equal length, where index i
 * is one plan of the mix. Subclasses fill the fields in their constructors.
 */
public class AgentCopy implements Serializable {

	protected String mixingName;
	protected String planMixinfInfo;
	protected String[] plans;
	protected String[] terms;
	protected String[] ppts;
	protected String[] mode;
	protected String[] sumAssured;
	protected String[] dab;
	protected String[] premium;
	protected String[] settelment;

	public String getMixingName() {
		return mixingName;
	}

	public String getPlanMixinfInfo() {
		return planMixinfInfo;
	}

	public String[] getPlans() {
		return plans;
	}

	public String[] getTerms() {
		return terms;
	}

	public String[] getPpts() {
		return ppts;
	}

	public String[] getMode() {
		return mode;
	}

	public String[] getSumAssured() {
		return sumAssured;
	}

	public String[] getDab() {
		return dab;
	}

	public String[] getPremium() {
		return premium;
	}

	public String[] getSettelment() {
		return settelment;
	}
}
