/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class FlightId {
	private String adep;
	private String aircraftId;
	private DateTime iobt;

	public String getAdep() {
		return adep;
	}

	public void setAdep(String adep) {
		this.adep = adep;
	}

	public String getAircraftId() {
		return aircraftId;
	}

	public void setAircraftId(String aircraftId) {
		this.aircraftId = aircraftId;
	}

	public DateTime getIobt() {
		return iobt;
	}

	public void setIobt(DateTime iobt) {
		this.iobt = iobt;
	}
}
