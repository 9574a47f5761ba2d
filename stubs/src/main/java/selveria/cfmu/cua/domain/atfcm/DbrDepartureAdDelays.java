/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrDepartureAdDelays extends Reply {
	private FlightDelay[] flightDelays;

	public FlightDelay[] getFlightDelays() {
		return flightDelays;
	}

	public void setFlightDelays(FlightDelay[] flightDelays) {
		this.flightDelays = flightDelays;
	}
}
