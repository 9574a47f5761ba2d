package selveria.cfmu.chmi.model.atfcm.flight.flightdata;

import java.util.ArrayList;
import java.util.List;

/**
 * The consecutive points of a flight's point profile that the flight reaches on one air route ("DCT"
 * for a direct route).
 */
public class FlightPointProfileElement {
	private final String airRoute;

	private final List<FlightPointProfilePointData> flightPointProfilePointDataList =
			new ArrayList<FlightPointProfilePointData>();

	public FlightPointProfileElement(String airRoute) {
		this.airRoute = airRoute;
	}

	public String getAirRoute() {
		return airRoute;
	}

	public List<FlightPointProfilePointData> getFlightPointProfilePointDataList() {
		return flightPointProfilePointDataList;
	}
}
