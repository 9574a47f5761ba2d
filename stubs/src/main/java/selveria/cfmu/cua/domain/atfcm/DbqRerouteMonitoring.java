/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqRerouteMonitoring extends Query {
	private String fmpId;
	private QueryPeriod queryPeriod;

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
