/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class TvOtmv {
	private String trafficVolumeId;
	private int otmvDuration;
	private int peakThreshold;
	private int sustainedThreshold;

	public String getTrafficVolumeId() {
		return trafficVolumeId;
	}

	public void setTrafficVolumeId(String trafficVolumeId) {
		this.trafficVolumeId = trafficVolumeId;
	}

	public int getOtmvDuration() {
		return otmvDuration;
	}

	public void setOtmvDuration(int otmvDuration) {
		this.otmvDuration = otmvDuration;
	}

	public int getPeakThreshold() {
		return peakThreshold;
	}

	public void setPeakThreshold(int peakThreshold) {
		this.peakThreshold = peakThreshold;
	}

	public int getSustainedThreshold() {
		return sustainedThreshold;
	}

	public void setSustainedThreshold(int sustainedThreshold) {
		this.sustainedThreshold = sustainedThreshold;
	}
}
