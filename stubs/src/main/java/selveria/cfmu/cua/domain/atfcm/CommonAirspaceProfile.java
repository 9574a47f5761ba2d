/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class CommonAirspaceProfile {
	private AirspaceProfileElement[] airspaceProfileElements;

	public AirspaceProfileElement[] getAirspaceProfileElements() {
		return airspaceProfileElements;
	}

	public void setAirspaceProfileElements(AirspaceProfileElement[] airspaceProfileElements) {
		this.airspaceProfileElements = airspaceProfileElements;
	}
}
