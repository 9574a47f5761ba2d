/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqMonitoringVolId extends Query {
	private String locationId;
	private QueryPeriod queryPeriod;

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public QueryPeriod getQueryPeriod() {
		return queryPeriod;
	}

	public void setQueryPeriod(QueryPeriod queryPeriod) {
		this.queryPeriod = queryPeriod;
	}
}
