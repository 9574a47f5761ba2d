/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class AcFlightQuery extends FlightQuery {
	private String aircraftId;
	private String adepId;
	private DateTime time;
	private StatusYesNo useQueryPeriod;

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

	public DateTime getTime() {
		return time;
	}

	public void setTime(DateTime time) {
		this.time = time;
	}

	public StatusYesNo getUseQueryPeriod() {
		return useQueryPeriod;
	}

	public void setUseQueryPeriod(StatusYesNo useQueryPeriod) {
		this.useQueryPeriod = useQueryPeriod;
	}
}
