/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrDepartureTolerance extends Reply {
	private DepartureTolerance departureTolerance;

	public DepartureTolerance getDepartureTolerance() {
		return departureTolerance;
	}

	public void setDepartureTolerance(DepartureTolerance departureTolerance) {
		this.departureTolerance = departureTolerance;
	}
}
