/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrConvertFromCriteriaFileFormat extends Reply {
	private OpticonCriterion[] criteria;

	public OpticonCriterion[] getCriteria() {
		return criteria;
	}

	public void setCriteria(OpticonCriterion[] criteria) {
		this.criteria = criteria;
	}
}
