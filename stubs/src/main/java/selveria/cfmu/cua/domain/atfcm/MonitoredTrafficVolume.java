/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class MonitoredTrafficVolume {
	private String trafficVolumeId;
	private String airspaceId;
	private String fmpId;
	private DateTime wefTime;
	private DateTime untTime;
	private LoadState loadState;
	private MonitoredRegulation[] regulations;
	private ReferenceLocation referenceLocation;
	private String protectedAdId;

	public String getTrafficVolumeId() {
		return trafficVolumeId;
	}

	public void setTrafficVolumeId(String trafficVolumeId) {
		this.trafficVolumeId = trafficVolumeId;
	}

	public String getAirspaceId() {
		return airspaceId;
	}

	public void setAirspaceId(String airspaceId) {
		this.airspaceId = airspaceId;
	}

	public String getFmpId() {
		return fmpId;
	}

	public void setFmpId(String fmpId) {
		this.fmpId = fmpId;
	}

	public DateTime getWefTime() {
		return wefTime;
	}

	public void setWefTime(DateTime wefTime) {
		this.wefTime = wefTime;
	}

	public DateTime getUntTime() {
		return untTime;
	}

	public void setUntTime(DateTime untTime) {
		this.untTime = untTime;
	}

	public LoadState getLoadState() {
		return loadState;
	}

	public void setLoadState(LoadState loadState) {
		this.loadState = loadState;
	}

	public MonitoredRegulation[] getRegulations() {
		return regulations;
	}

	public void setRegulations(MonitoredRegulation[] regulations) {
		this.regulations = regulations;
	}

	public ReferenceLocation getReferenceLocation() {
		return referenceLocation;
	}

	public void setReferenceLocation(ReferenceLocation referenceLocation) {
		this.referenceLocation = referenceLocation;
	}

	public String getProtectedAdId() {
		return protectedAdId;
	}

	public void setProtectedAdId(String protectedAdId) {
		this.protectedAdId = protectedAdId;
	}
}
