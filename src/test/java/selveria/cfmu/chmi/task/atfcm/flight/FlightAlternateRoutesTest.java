/*
 * Tests the alternate routes screen of one flight through console sessions. The tests cover
 * listing routes within a delay, generating more, trying and applying a reroute, and reporting
 * server errors. The flight query comes from FlightScreensTest.baw123, and each session relies on
 * the altroutes query that opens it.
 */
package selveria.cfmu.chmi.task.atfcm.flight;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The alternate routes of BAW123 (EGLL to LFPG): EGLLLFPG1 (10 minutes of delay), EGLLLFPG2 (25), EGLLLFPG3 (50).
 */
class FlightAlternateRoutesTest {
	/**
	 * A route from EGLL to LFPG that the screen accepts, tried and applied in the tests below.
	 */
	private static final String ROUTE2 = "N0450F270 SAM UN859 ORTAC UN859 ETRAT";

	@Test
	void queryShowsTheFlightAndTheRoutesWithinItsDefaultDelay() throws Exception {
		// delay 30, 10 minutes off-block shift, 5 minutes of improvement: 35
		String out = ConsoleRun.run("altroutes tact " + FlightScreensTest.baw123(), "altroutes-generate 60");
		// Text before the plain screen heading is the default route list; altroutes-generate 60
		// then reaches EGLLLFPG3 and its 50 minutes.
		String routes = out.substring(0, out.indexOf("Flight Alternate Routes:"));
		assertTrue(routes.startsWith("Flight Alternate Routes (routes):") && routes.contains("EGLLLFPG2")
				&& !routes.contains("EGLLLFPG3"), out);
		String flight = out.substring(out.indexOf("Flight Alternate Routes:"), out.indexOf("(generated routes)"));
		assertTrue(flight.contains("<string>BAW123</string>"), out);
		assertTrue(out.substring(out.indexOf("(generated routes)")).contains("EGLLLFPG3"), out);
	}

	@Test
	void triedRouteIsCheckedAndAppliedRouteBecomesTheFlightsRoute() throws Exception {
		// The apply commands change the flight, so each flightlist-route 2 shows the route applied
		// last: first ROUTE2, then the route given to altroutes-apply-file.
		String out = ConsoleRun.run("altroutes tact " + FlightScreensTest.baw123(), "altroutes-try " + ROUTE2,
				"altroutes-try N0450F250 MID XXX", "altroutes-apply " + ROUTE2,
				"flightlist tact examples/flightlist-egll.xml", "flightlist-route 2",
				"altroutes-apply-file N0450F290 BPK UN57 TOTRI UN491 BANOX", "flightlist-route 2");
		assertTrue(out.contains("Flight Alternate Routes (reroute " + ROUTE2 + "):"), out);
		assertTrue(out.contains("ERROR: Flight Alternate Routes: IFPS ROUTE_NOT_AVAILABLE - The route N0450F250 MID XXX"
				+ " is no available route from EGLL to LFPG"), out);
		assertTrue(out.contains("Flight List (route): " + ROUTE2 + "\n")
				&& out.contains("Flight List (route): N0450F290 BPK UN57 TOTRI UN491 BANOX\n"), out);
	}

	@Test
	void errorsOfTheServerAreShownByTheScreen() throws Exception {
		// an unknown flight: a DbaError in the reply; a reroute of no flight: a business RemoteCUAException
		String out = ConsoleRun.run("altroutes tact " + FlightScreensTest.flight("XXX999", null, -1),
				"altroutes-apply " + ROUTE2);
		assertTrue(out.contains("ERROR: Flight Alternate Routes: UNKNOWN_FLIGHT - Unknown flight XXX999"), out);
		assertTrue(out.contains("ERROR: Flight Alternate Routes: INVALID_QUERY - The reroute query names no flight"), out);
		// The failed query leaves no route list to show.
		assertFalse(out.contains("(routes)"), out);
	}
}
