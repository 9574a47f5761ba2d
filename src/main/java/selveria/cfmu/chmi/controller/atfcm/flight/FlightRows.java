package selveria.cfmu.chmi.controller.atfcm.flight;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.model.atfcm.flight.flightlist.FlightId;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.FlightQueryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The flights of the rows (from 1) of a flight list that a flight screen showed last, and the flights
 * data that the flight screens show of them.
 */
public final class FlightRows {
	private FlightRows() {
	}

	/**
	 * @return the flight of the row of the result
	 */
	public static FieldDataSet flight(DbrFlightGeneral result, int row) {
		FieldDataSet[] flights = result == null || result.getResultset() == null ? null
				: result.getResultset().getFlights();
		if (flights == null || row < 1 || row > flights.length) {
			throw new IllegalArgumentException("the last list shown has no row " + row);
		}
		return flights[row - 1];
	}

	/**
	 * @return the ids of the flights of the rows of the result
	 */
	public static List<FlightId> flightIds(DbrFlightGeneral result, int... rows) {
		List<FlightId> flightIds = new ArrayList<FlightId>();
		for (int row : rows) {
			FieldDataSet flight = flight(result, row);
			flightIds.add(new FlightId(flight.getAircraftId(), flight.getAdepId(), flight.getIobt()));
		}
		return flightIds;
	}

	/**
	 * @return the query of the extra information (route, tolerance window) of the flight of the row
	 */
	public static DbqExtraInfo extraInfo(DbrFlightGeneral result, int row) {
		FieldDataSet flight = flight(result, row);
		FlightQueryKey key = new FlightQueryKey();
		key.setAircraftId(flight.getAircraftId());
		key.setAdepId(flight.getAdepId());
		key.setIobdt(flight.getIobt());
		DbqExtraInfo query = new DbqExtraInfo();
		query.setFlightKey(key);
		return query;
	}

	public static void showFlightsData(String title, List<FieldDataSet> flights, boolean limitExceeded, int limit) {
		Display.print(title + " (flights data): " + (flights == null ? "none" : flights.size() + " flights")
				+ ", limit " + limit + (limitExceeded ? ", limit exceeded" : ""));
		if (flights != null) {
			Display.print(Display.xml(flights));
		}
	}
}
