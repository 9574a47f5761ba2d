/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqModTvOtmv extends Query {
	private String trafficVolumeId;
	private TvOtmv[] otmvs;

	public String getTrafficVolumeId() {
		return trafficVolumeId;
	}

	public void setTrafficVolumeId(String trafficVolumeId) {
		this.trafficVolumeId = trafficVolumeId;
	}

	public TvOtmv[] getOtmvs() {
		return otmvs;
	}

	public void setOtmvs(TvOtmv[] otmvs) {
		this.otmvs = otmvs;
	}
}
