/*
 * Builds flight queries as domain objects, turns each into a console argument with ConsoleRun.file
 * and runs the flightlist command on the tact store, checking which flights each kind of selection
 * returns and how server errors are printed. Every query built here covers hour 9 to hour 23 of
 * the same day, given in milliseconds, so BAW123, off-block at 08:30, falls outside those lists.
 */
package selveria.cfmu.chmi.task.atfcm.flight.flightlist;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.atfcm.AdFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AoFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AsFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AzFlightQuery;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FlightQuery;
import selveria.cfmu.cua.domain.atfcm.RgFlightQuery;
import selveria.cfmu.cua.domain.atfcm.SpFlightQuery;
import selveria.cfmu.cua.domain.atfcm.TvFlightQuery;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FlightListQueryTaskTest {
	/**
	 * Wraps any selection in a general query with the fixed period; the returned string is
	 * appended to the command as its query argument.
	 */
	static String query(FlightQuery selection) throws Exception {
		DbqFlightGeneral query = new DbqFlightGeneral();
		query.setQueryPeriod(ConsoleRun.period(1796860800000L, 9, 23));
		query.setSelection(selection);
		return ConsoleRun.file(query);
	}

	/**
	 * A null aerodrome leaves the selection without a location, which the server refuses with
	 * INVALID_QUERY.
	 */
	static String aerodromeQuery(String aerodrome) throws Exception {
		AdFlightQuery selection = new AdFlightQuery();
		selection.setAerodromeId(aerodrome);
		return query(selection);
	}

	@Test
	void flightListShowsTheFlightsOfTheAerodrome() throws Exception {
		String out = ConsoleRun.run("flightlist tact examples/flightlist-egll.xml");
		assertTrue(out.contains("BAW123") && out.contains("DLH789"), out);
		assertFalse(out.contains("AFR456") || out.contains("ERROR"), out);
	}

	@Test
	void everySelectionFindsTheFlightsAtItsLocationInThePeriod() throws Exception {
		AoFlightQuery operator = new AoFlightQuery();
		operator.setAircraftOperatorId("DLH");
		AsFlightQuery airspace = new AsFlightQuery();
		airspace.setAirspaceId("LFFFUIR");
		AzFlightQuery aerodromeSet = new AzFlightQuery();
		aerodromeSet.setAerodromeSetId("LONDON");
		RgFlightQuery regulation = new RgFlightQuery();
		regulation.setRegulationId("EGLL10A");
		SpFlightQuery point = new SpFlightQuery();
		point.setPointId("NTM");
		TvFlightQuery trafficVolume = new TvFlightQuery();
		trafficVolume.setTrafficVolumeId("LFPGTV");
		String out = ConsoleRun.run("flightlist tact " + query(operator), "flightlist tact " + query(airspace),
				"flightlist tact " + query(aerodromeSet), "flightlist tact " + query(regulation),
				"flightlist tact " + query(point), "flightlist tact " + query(trafficVolume));
		// Splitting on the reply header leaves the text before the first reply at index 0, so the
		// reply to command i sits at index i + 1, in command order.
		String[] replies = out.split("Flight List:");
		String[] expected = {"DLH789", "AFR456", "DLH789", "DLH789", "AFR456", "AFR456"};
		for (int i = 0; i < expected.length; i++) {
			// BAW123 (08:30) is before the period
			assertTrue(replies[i + 1].contains(expected[i]) && !replies[i + 1].contains("BAW123"), out);
		}
		assertFalse(out.contains("ERROR"), out);
	}

	@Test
	void errorsOfTheServerAreShownByTheScreen() throws Exception {
		// an unknown location: a DbaError in the reply
		String out = ConsoleRun.run("flightlist tact " + aerodromeQuery("ZZZZ"));
		assertTrue(out.contains("ERROR: Flight List: UNKNOWN_AD_LOCATION - Unknown Ad location ZZZZ"), out);
		// a selection without its location: a business RemoteCUAException
		out = ConsoleRun.run("flightlist tact " + aerodromeQuery(null));
		assertTrue(out.contains("ERROR: Flight List: INVALID_QUERY - The AdFlightQuery selection names no location"),
				out);
	}
}
