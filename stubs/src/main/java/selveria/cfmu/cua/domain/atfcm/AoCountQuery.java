/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class AoCountQuery extends CountQuery {
	private String aircraftOperatorId;

	public String getAircraftOperatorId() {
		return aircraftOperatorId;
	}

	public void setAircraftOperatorId(String aircraftOperatorId) {
		this.aircraftOperatorId = aircraftOperatorId;
	}
}
