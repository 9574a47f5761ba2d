/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqMergeOpticonCriteria extends Query {
	private OpticonCriterion[] criteria;
	private OpticonCriterion[] otherCriteria;

	public OpticonCriterion[] getCriteria() {
		return criteria;
	}

	public void setCriteria(OpticonCriterion[] criteria) {
		this.criteria = criteria;
	}

	public OpticonCriterion[] getOtherCriteria() {
		return otherCriteria;
	}

	public void setOtherCriteria(OpticonCriterion[] otherCriteria) {
		this.otherCriteria = otherCriteria;
	}
}
