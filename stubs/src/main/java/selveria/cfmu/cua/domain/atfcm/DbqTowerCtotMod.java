/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class DbqTowerCtotMod extends Query {
	private String aircraftId;
	private String adepId;
	private DateTime ctot;

	public String getAircraftId() {
		return aircraftId;
	}

	public void setAircraftId(String aircraftId) {
		this.aircraftId = aircraftId;
	}

	public String getAdepId() {
		return adepId;
	}

	public void setAdepId(String adepId) {
		this.adepId = adepId;
	}

	public DateTime getCtot() {
		return ctot;
	}

	public void setCtot(DateTime ctot) {
		this.ctot = ctot;
	}
}
