/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class AnmListReply {
	private String anmId;
	private int release;
	private DateTime releaseTime;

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
}
