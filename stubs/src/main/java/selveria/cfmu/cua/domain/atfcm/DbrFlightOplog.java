/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrFlightOplog extends Reply {
	private FlightOplogEntry[] entries;

	public FlightOplogEntry[] getEntries() {
		return entries;
	}

	public void setEntries(FlightOplogEntry[] entries) {
		this.entries = entries;
	}
}
