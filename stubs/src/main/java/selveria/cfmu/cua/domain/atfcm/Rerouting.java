/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class Rerouting {
	private String reroutingId;
	private String fmpId;
	private String trafficVolumeId;
	private DateTime wef;
	private DateTime unt;
	private String description;

	public String getReroutingId() {
		return reroutingId;
	}

	public void setReroutingId(String reroutingId) {
		this.reroutingId = reroutingId;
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

	public DateTime getWef() {
		return wef;
	}

	public void setWef(DateTime wef) {
		this.wef = wef;
	}

	public DateTime getUnt() {
		return unt;
	}

	public void setUnt(DateTime unt) {
		this.unt = unt;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
