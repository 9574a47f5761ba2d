/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class AnmMessage {
	private String anmId;
	private int release;
	private DateTime releaseTime;
	private String text;

	public String getAnmId() {
		return anmId;
	}

	public void setAnmId(String anmId) {
		this.anmId = anmId;
	}

	public int getRelease() {
		return release;
	}

	public void setRelease(int release) {
		this.release = release;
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
