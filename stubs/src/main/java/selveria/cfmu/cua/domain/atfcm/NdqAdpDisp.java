/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;

public class NdqAdpDisp extends Query {
	private Date adpDate;
	private String fmpId;

	public Date getAdpDate() {
		return adpDate;
	}

	public void setAdpDate(Date adpDate) {
		this.adpDate = adpDate;
	}

	public String getFmpId() {
		return fmpId;
	}

	public void setFmpId(String fmpId) {
		this.fmpId = fmpId;
	}
}
