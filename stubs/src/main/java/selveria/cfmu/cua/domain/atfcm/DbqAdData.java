/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

public class DbqAdData extends Query {
	private String aerodromeId;
	private Date date;

	public String getAerodromeId() {
		return aerodromeId;
	}

	public void setAerodromeId(String aerodromeId) {
		this.aerodromeId = aerodromeId;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}
}
