/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class AdFlightQuery extends FlightQuery {
	private String aerodromeId;

	public String getAerodromeId() {
		return aerodromeId;
	}

	public void setAerodromeId(String aerodromeId) {
		this.aerodromeId = aerodromeId;
	}
}
