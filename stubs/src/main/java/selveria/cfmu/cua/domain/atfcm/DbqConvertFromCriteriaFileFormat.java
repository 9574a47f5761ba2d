/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqConvertFromCriteriaFileFormat extends Query {
	private String criteriaFile;

	public String getCriteriaFile() {
		return criteriaFile;
	}

	public void setCriteriaFile(String criteriaFile) {
		this.criteriaFile = criteriaFile;
	}
}
