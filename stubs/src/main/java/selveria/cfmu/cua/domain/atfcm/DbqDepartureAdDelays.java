/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqDepartureAdDelays extends Query {
	private String aerodromeId;
	private QueryPeriod queryPeriod;

	public String getAerodromeId() {
		return aerodromeId;
	}

	public void setAerodromeId(String aerodromeId) {
		this.aerodromeId = aerodromeId;
	}

	public QueryPeriod getQueryPeriod() {
		return queryPeriod;
	}

	public void setQueryPeriod(QueryPeriod queryPeriod) {
		this.queryPeriod = queryPeriod;
	}
}
