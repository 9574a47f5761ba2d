/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqRetrieveMeasure extends Query {
	private String regulationId;
	private String fmpId;
	private QueryPeriod queryPeriod;

	public String getRegulationId() {
		return regulationId;
	}

	public void setRegulationId(String regulationId) {
		this.regulationId = regulationId;
	}

	public String getFmpId() {
		return fmpId;
	}

	public void setFmpId(String fmpId) {
		this.fmpId = fmpId;
	}

	public QueryPeriod getQueryPeriod() {
		return queryPeriod;
	}

	public void setQueryPeriod(QueryPeriod queryPeriod) {
		this.queryPeriod = queryPeriod;
	}
}
