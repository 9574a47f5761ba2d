/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class Regulation {
	private String regulationId;
	private String fmpId;
	private String trafficVolumeId;
	private DateTime wef;
	private DateTime unt;
	private int rate;
	private String description;

	public String getRegulationId() {
		return regulationId;
	}

	public void setRegulationId(String regulationId) {
		this.regulationId = regulationId;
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

	public int getRate() {
		return rate;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
