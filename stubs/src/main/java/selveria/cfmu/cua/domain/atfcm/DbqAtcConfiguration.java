/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

public class DbqAtcConfiguration extends Query {
	private String airspaceId;
	private Date date;

	public String getAirspaceId() {
		return airspaceId;
	}

	public void setAirspaceId(String airspaceId) {
		this.airspaceId = airspaceId;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
