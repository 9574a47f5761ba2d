/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;

public class AdpMessage {
	private String fmpId;
	private Date adpDate;
	private DateTime releaseTime;
	private String text;

	public String getFmpId() {
		return fmpId;
	}

	public void setFmpId(String fmpId) {
		this.fmpId = fmpId;
	}

	public Date getAdpDate() {
		return adpDate;
	}

	public void setAdpDate(Date adpDate) {
		this.adpDate = adpDate;
	}

	public DateTime getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(DateTime releaseTime) {
		this.releaseTime = releaseTime;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
