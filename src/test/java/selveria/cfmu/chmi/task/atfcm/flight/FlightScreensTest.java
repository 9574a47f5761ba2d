/*
 * Tests the ARCID list, flight data, history, operational log and suspended list screens through
 * console sessions. The sessions are built from flight query files. The static helpers query,
 * flight, baw123 and oplog build those files and are reused by FlightAlternateRoutesTest. query
 * wraps any selection in a general flight query over the base day, and each test asserts on the
 * combined output, often split on a screen heading.
 */
package selveria.cfmu.chmi.task.atfcm.flight;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AcFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AdFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AoFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AsFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AzFlightQuery;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
import selveria.cfmu.cua.domain.atfcm.FlightQuery;
import selveria.cfmu.cua.domain.atfcm.FlightQueryKey;
import selveria.cfmu.cua.domain.atfcm.RgFlightQuery;
import selveria.cfmu.cua.domain.atfcm.SpFlightQuery;
import selveria.cfmu.cua.domain.atfcm.TvFlightQuery;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The aircraft id list, flight data, flight history, operational log and suspended flight list screens.
 */
class FlightScreensTest {
	/**
	 * Base timestamp of the queried day, also used by oplog for the flight key.
	 */
	static final long DAY = 1796860800000L;

	/**
	 * @return a query file of the flights that the selection finds on 10 December 2026
	 */
	static String query(FlightQuery selection) throws Exception {
		DbqFlightGeneral query = new DbqFlightGeneral();
		// The period covers hours 0 to 24 of DAY whatever the selection; a null selection is sent
		// as is and reaches the no-selection error.
		query.setQueryPeriod(ConsoleRun.period(DAY, 0, 24));
		query.setSelection(selection);
		return ConsoleRun.file(query);
	}

	/**
	 * @return a query file of the flights of the aircraft id, of the aerodrome and off-block time when given
	 */
	static String flight(String aircraftId, String adepId, long offBlockMinutes) throws Exception {
		AcFlightQuery selection = new AcFlightQuery();
		selection.setAircraftId(aircraftId);
		selection.setAdepId(adepId);
		// A negative offBlockMinutes leaves the time unset; otherwise minutes become milliseconds
		// without adding DAY, so 510 gives 30600000.
		selection.setTime(offBlockMinutes < 0 ? null : new DateTime(offBlockMinutes * 60000L));
		return query(selection);
	}

	static String baw123() throws Exception {
		// 8 * 60 + 30 = 510 minutes, an off-block time of 08:30.
		return flight("BAW123", "EGLL", 8 * 60 + 30);
	}

	@Test
	void arcidListShowsTheFlightsOfTheAircraftIdWithTheirFollowUps() throws Exception {
		// EZY501 from EGLL at 11:00 and, suspended, from EDDF at 16:00
		String out = ConsoleRun.run("arcidlist tact " + flight("EZY501", null, -1), "arcidlist-data 1 2",
				"arcidlist-route 1", "arcidlist-tolerance 2");
		assertTrue(out.contains("FieldDataSet\" length=\"2\"") && out.contains("<string>EDDF</string>"), out);
		assertTrue(out.contains("ARCID List (flights data): 2 flights, limit 2\n"), out);
		assertTrue(out.contains("ARCID List (route): N0440F350 DVR UL9 KONAN UL607 NTM"), out);
		// no CTOT: 15 minutes around the off-block time, from 15:45
		assertTrue(out.contains("ARCID List (tolerance window):") && out.contains("<long>" + (DAY + 56700000L)), out);
		assertFalse(out.contains("ERROR"), out);
	}

	@Test
	void flightDataAndHistoryOfTheFlight() throws Exception {
		String out = ConsoleRun.run("flightdata tact " + baw123(), "flighthistory tact " + baw123());
		String data = out.substring(0, out.indexOf("Flight History:"));
		// Text before the Flight History heading is the flight data screen, which must show the
		// filed route.
		assertTrue(data.startsWith("Flight Data:") && data.contains("<string>N0450F250 MID UL612 SFD UM605 BIBAX</string>"),
				out);
		assertTrue(out.substring(out.indexOf("Flight History:")).contains("FieldDataSet\" length=\"2\""), out);
	}

	@Test
	void operationalLogOfTheFlight() throws Exception {
		String out = ConsoleRun.run("oplog tact " + oplog("BAW123"));
		assertTrue(out.contains("FlightOplogEntry\" length=\"2\"") && out.contains("<string>Flight plan filed</string>")
				&& out.contains("<string>Regulated by EGLL10A, CTOT 09:00</string>"), out);
	}

	static String oplog(String aircraftId) throws Exception {
		FlightQueryKey key = new FlightQueryKey();
		key.setAircraftId(aircraftId);
		key.setAdepId("EGLL");
		// 30600000 is 510 minutes in milliseconds, the same off-block time as baw123, but added to
		// DAY here.
		key.setIobdt(new DateTime(DAY + 30600000L));
		DbqFlightOplog query = new DbqFlightOplog();
		query.setFlightKey(key);
		return ConsoleRun.file(query);
	}

	@Test
	void suspendedFlightListOfEachSelectionAndItsFlightsData() throws Exception {
		AdFlightQuery aerodrome = new AdFlightQuery();
		aerodrome.setAerodromeId("EGLL");
		AoFlightQuery operator = new AoFlightQuery();
		operator.setAircraftOperatorId("RYR");
		AsFlightQuery airspace = new AsFlightQuery();
		airspace.setAirspaceId("EISNACC");
		AzFlightQuery aerodromeSet = new AzFlightQuery();
		aerodromeSet.setAerodromeSetId("LONDON");
		RgFlightQuery regulation = new RgFlightQuery();
		regulation.setRegulationId("EGLL10A");
		SpFlightQuery point = new SpFlightQuery();
		point.setPointId("LIFFY");
		TvFlightQuery trafficVolume = new TvFlightQuery();
		trafficVolume.setTrafficVolumeId("EGLLTV");
		// Each of the seven selections runs as its own suspended command, and suspended-data comes
		// last to act on the final list.
		FlightQuery[] selections = {aerodrome, operator, airspace, aerodromeSet, regulation, point, trafficVolume};
		String[] lines = new String[selections.length + 1];
		for (int i = 0; i < selections.length; i++) {
			lines[i] = "suspended tact " + query(selections[i]);
		}
		lines[selections.length] = "suspended-data 1 2";
		// Index 0 is the text before the first heading, so reply i + 1 belongs to selection i. The
		// flights data output keeps its own heading and stays in replies[7].
		String[] replies = ConsoleRun.run(lines).split("Suspended Flight List:");
		// RYR202 everywhere, EZY501 (suspended) where its locations are selected; no flight that is not suspended
		int[] flights = {2, 1, 1, 2, 2, 1, 2};
		for (int i = 0; i < flights.length; i++) {
			assertTrue(replies[i + 1].contains("<string>RYR202</string>") && replies[i + 1].contains(
					"FieldDataSet\" length=\"" + flights[i] + "\"") && !replies[i + 1].contains("BAW123"), replies[i + 1]);
		}
		assertTrue(replies[7].contains("Suspended Flight List (flights data): 2 flights, limit 2\n"), replies[7]);
	}

	@Test
	void errorsOfTheServerAreShownByTheScreens() throws Exception {
		// unknown flights: a DbaError in the reply; no selection: a business RemoteCUAException
		String out = ConsoleRun.run("flightdata tact " + flight("XXX999", null, -1), "oplog tact " + oplog("XXX999"),
				"flighthistory tact " + query(null), "suspended predict examples/flightlist-egll.xml");
		assertTrue(out.contains("ERROR: Flight Data: UNKNOWN_FLIGHT - Unknown flight XXX999"), out);
		assertTrue(out.contains("ERROR: Flight Operational Log: UNKNOWN_FLIGHT - Unknown flight XXX999"), out);
		assertTrue(out.contains("ERROR: Flight History: INVALID_QUERY - The flight history query has no aircraft id "
				+ "selection or no query period"), out);
		// the suspended flights are only on tact
		assertTrue(out.contains("ERROR: Suspended Flight List query: Invalid destination: PREDICT"), out);
	}
}
