/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class AirspaceProfileElement {
	private String airspaceId;
	private DateTime entryTime;
	private DateTime exitTime;
	private StatusYesNo activated;

	public String getAirspaceId() {
		return airspaceId;
	}

	public void setAirspaceId(String airspaceId) {
		this.airspaceId = airspaceId;
	}

	public DateTime getEntryTime() {
		return entryTime;
	}

	public void setEntryTime(DateTime entryTime) {
		this.entryTime = entryTime;
	}

	public DateTime getExitTime() {
		return exitTime;
	}

	public void setExitTime(DateTime exitTime) {
		this.exitTime = exitTime;
	}

	public StatusYesNo getActivated() {
		return activated;
	}

	public void setActivated(StatusYesNo activated) {
		this.activated = activated;
	}
}
