/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqFlightOplog extends Query {
	private FlightQueryKey flightKey;
	private String flightStatus;

	public FlightQueryKey getFlightKey() {
		return flightKey;
	}

	public void setFlightKey(FlightQueryKey flightKey) {
		this.flightKey = flightKey;
	}

	public String getFlightStatus() {
		return flightStatus;
	}

	public void setFlightStatus(String flightStatus) {
		this.flightStatus = flightStatus;
	}
}
