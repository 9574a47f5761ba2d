/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class NdqAnmList extends Query {
	private QueryPeriod queryPeriod;
	private String anmId;

	public QueryPeriod getQueryPeriod() {
		return queryPeriod;
	}

	public void setQueryPeriod(QueryPeriod queryPeriod) {
		this.queryPeriod = queryPeriod;
	}

	public String getAnmId() {
		return anmId;
	}

	public void setAnmId(String anmId) {
		this.anmId = anmId;
	}
}
