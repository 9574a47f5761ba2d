/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class FlightQueryKey {
	private String aircraftId;
	private String adepId;
	private DateTime iobdt;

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

	public DateTime getIobdt() {
		return iobdt;
	}

	public void setIobdt(DateTime iobdt) {
		this.iobdt = iobdt;
	}
}
