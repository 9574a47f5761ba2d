/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbcRerouteProposalReject extends Query {
	private String aircraftId;
	private String adepId;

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
}
