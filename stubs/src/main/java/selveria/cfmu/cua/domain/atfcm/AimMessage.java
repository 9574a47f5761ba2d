/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class AimMessage {
	private String aimId;
	private DateTime releaseTime;
	private String subject;
	private String text;

	public String getAimId() {
		return aimId;
	}

	public void setAimId(String aimId) {
		this.aimId = aimId;
	}

	public DateTime getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(DateTime releaseTime) {
		this.releaseTime = releaseTime;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
