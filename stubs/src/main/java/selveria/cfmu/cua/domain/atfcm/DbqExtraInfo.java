/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbqExtraInfo extends Query {
	private FlightQueryKey flightKey;
	private StatusYesNo includeForecastFlights;

	public FlightQueryKey getFlightKey() {
		return flightKey;
	}

	public void setFlightKey(FlightQueryKey flightKey) {
		this.flightKey = flightKey;
	}

	public StatusYesNo getIncludeForecastFlights() {
		return includeForecastFlights;
	}

	public void setIncludeForecastFlights(StatusYesNo includeForecastFlights) {
		this.includeForecastFlights = includeForecastFlights;
	}
}
