/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class SelectedTV {
	private String volumeSetId;
	private String fmpId;
	private String trafficVolumeId;

	public String getVolumeSetId() {
		return volumeSetId;
	}

	public void setVolumeSetId(String volumeSetId) {
		this.volumeSetId = volumeSetId;
	}

	public String getFmpId() {
		return fmpId;
	}

	public void setFmpId(String fmpId) {
		this.fmpId = fmpId;
	}

	public String getTrafficVolumeId() {
		return trafficVolumeId;
	}

	public void setTrafficVolumeId(String trafficVolumeId) {
		this.trafficVolumeId = trafficVolumeId;
	}
}
