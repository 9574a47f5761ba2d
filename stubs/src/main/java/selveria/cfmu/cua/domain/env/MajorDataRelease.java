/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.env;

public class MajorDataRelease {
	private String drId;
	private ReleaseId releaseId;
	private ReleaseStatus releaseStatus;

	public String getDrId() {
		return drId;
	}

	public void setDrId(String drId) {
		this.drId = drId;
	}

	public ReleaseId getReleaseId() {
		return releaseId;
	}

	public void setReleaseId(ReleaseId releaseId) {
		this.releaseId = releaseId;
	}

	public ReleaseStatus getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(ReleaseStatus releaseStatus) {
		this.releaseStatus = releaseStatus;
	}
}
