/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class AsCountQuery extends CountQuery {
	private String airspaceId;

	public String getAirspaceId() {
		return airspaceId;
	}

	public void setAirspaceId(String airspaceId) {
		this.airspaceId = airspaceId;
	}
}
