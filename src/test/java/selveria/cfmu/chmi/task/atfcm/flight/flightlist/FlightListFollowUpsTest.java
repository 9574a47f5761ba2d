package selveria.cfmu.chmi.task.atfcm.flight.flightlist;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The follow-ups of the flight list on its rows: EZY501 (row 1), BAW123 (row 2) and DLH789 (row 3) at EGLL.
 */
class FlightListFollowUpsTest {
	private static final String FLIGHT_LIST = "flightlist tact examples/flightlist-egll.xml";

	/**
	 * Epoch milliseconds of the day's start. The expected times below are offsets from it.
	 */
	private static final long DAY = 1796860800000L;

	@Test
	void flightsDataOfTheRowsCarryTheLimitOfTheServer() throws Exception {
		// Each follow-up acts on the rows of the last list shown. So "flightlist-data 2" reads row
		// 2 of the predict list, not of the TACT one. "1 2 3" asks for three rows where the store
		// serves two.
		String out = ConsoleRun.run(FLIGHT_LIST, "flightlist-data 1 2", "flightlist-data 1 2 3",
				"flightlist predict examples/flightlist-egll.xml", "flightlist-data 2");
		assertTrue(out.contains("Flight List (flights data): 2 flights, limit 2\n")
				&& out.contains("<string>BAW123</string>") && out.contains("<int>250</int>"), out);
		// the tact store serves at most 2 flights
		assertTrue(out.contains("Flight List (flights data): 2 flights, limit 2, limit exceeded\n"), out);
		// predict gives no limit: -2, not exceeded
		assertTrue(out.contains("Flight List (flights data): 1 flights, limit -2\n") && !out.contains("ERROR"), out);
	}

	@Test
	void routeOfTheFlightOfTheRow() throws Exception {
		// DLH789 has no route: nothing to show
		String out = ConsoleRun.run(FLIGHT_LIST, "flightlist-route 2", "flightlist-route 3");
		assertTrue(out.contains("Flight List (route): N0450F250 MID UL612 SFD UM605 BIBAX\n"), out);
		// "(route)" appears only once, which shows that row 3 printed no route screen at all.
		assertFalse(out.contains("ERROR") || out.indexOf("(route)") != out.lastIndexOf("(route)"), out);
	}

	@Test
	void toleranceWindowOfTheFlightOfTheRow() throws Exception {
		// CTOT 09:00: from 08:55 to 09:10
		String out = ConsoleRun.run(FLIGHT_LIST, "flightlist-tolerance 2");
		// 32100000 ms is 8 h 55 min after DAY, and 33000000 ms is 9 h 10 min after it.
		assertTrue(out.contains("Flight List (tolerance window):") && out.contains(
				"<long>" + (DAY + 32100000L) + "</long>") && out.contains("<long>" + (DAY + 33000000L) + "</long>"), out);
	}

	@Test
	void flightsDataErrorsAndRowsOutsideTheList() throws Exception {
		// no row: the server refuses the query (a business RemoteCUAException)
		String out = ConsoleRun.run("flightlist-route 1", FLIGHT_LIST, "flightlist-data", "flightlist-data 9");
		assertTrue(out.contains("ERROR: flightlist-route: the last list shown has no row 1"), out);
		// The screen is still printed after the server error, holding no flights.
		assertTrue(out.contains("ERROR: Flight List: INVALID_QUERY - The flight profile query selects no flight\n"
				+ "Flight List (flights data): none, limit 2, limit exceeded"), out);
		assertTrue(out.contains("ERROR: flightlist-data: the last list shown has no row 9"), out);
	}
}
