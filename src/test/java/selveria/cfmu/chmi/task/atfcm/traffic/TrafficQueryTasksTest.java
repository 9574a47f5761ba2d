/*
 * The tests build the ATFCM delay, count and OTMV queries, write each one with ConsoleRun.file and
 * run the matching console command. They then check the output for flight ids, XML array lengths
 * or counted values. The counts helper wraps a per-kind count selection in a general count query
 * and runs it on its own, and the ones helper measures hourly counts by counting the
 * "<int>1</int>" cells in the reply XML. The error test combines single-run and multi-command
 * checks, including an OTMV command whose error is shown inside the screen output and not as an
 * ERROR line.
 */
package selveria.cfmu.chmi.task.atfcm.traffic;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.atfcm.AdCountQuery;
import selveria.cfmu.cua.domain.atfcm.AoCountQuery;
import selveria.cfmu.cua.domain.atfcm.AsCountQuery;
import selveria.cfmu.cua.domain.atfcm.AzCountQuery;
import selveria.cfmu.cua.domain.atfcm.CountQuery;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqDepartureAdDelays;
import selveria.cfmu.cua.domain.atfcm.DbqRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.SpCountQuery;
import selveria.cfmu.cua.domain.atfcm.TvCountQuery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The traffic screens run from the console: delays, traffic counts, flow counts and TV OTMVs.
 */
class TrafficQueryTasksTest {
	private static final long DAY = 1796860800000L;

	/**
	 * Each call is a separate console run holding only this one command, so its output holds only
	 * this query's result.
	 */
	private static String counts(String command, CountQuery selection, QueryPeriod period) throws Exception {
		DbqCountGeneral query = new DbqCountGeneral();
		query.setSelection(selection);
		query.setQueryPeriod(period);
		return ConsoleRun.run(command + " tact " + ConsoleRun.file(query));
	}

	/**
	 * Splitting with limit -1 keeps trailing empty strings, so a match at the very end still
	 * counts. For example, "a<int>1</int>b<int>1</int>" gives 3 pieces and therefore 2 matches.
	 * Without the limit, "x<int>1</int>" would give 1 piece and a count of 0.
	 */
	private static int ones(String out) {
		return out.split("<int>1</int>", -1).length - 1;
	}

	@Test
	void departureDelaysShowTheDeparturesOfTheAerodrome() throws Exception {
		DbqDepartureAdDelays query = new DbqDepartureAdDelays();
		query.setAerodromeId("EGLL");
		query.setQueryPeriod(ConsoleRun.period(DAY, 7, 15));
		String out = ConsoleRun.run("departuredelays tact " + ConsoleRun.file(query));
		// The EGLL departures must include EZY501 and BAW123 and a value of 25, and must leave out
		// DLH789.
		assertTrue(out.contains("EZY501") && out.contains("<int>25</int>") && out.contains("BAW123"), out);
		assertFalse(out.contains("DLH789"), out);
	}

	@Test
	void regulationDelaysShowTheFlightsOfTheRegulation() throws Exception {
		DbqRegulationDelays query = new DbqRegulationDelays();
		query.setRegulationId("EGLL10A");
		String out = ConsoleRun.run("regulationdelays tact " + ConsoleRun.file(query));
		// The regulation query sets no period and lists all three flights of EGLL10A, including
		// DLH789, which the departure query left out.
		assertTrue(out.contains("EZY501") && out.contains("BAW123") && out.contains("DLH789"), out);
		assertFalse(out.contains("AFR456"), out);
	}

	@Test
	void trafficCountsCountTheFlightsOfEachSelectionByTheHourOfThePeriod() throws Exception {
		AdCountQuery aerodrome = new AdCountQuery();
		aerodrome.setAerodromeId("EGLL");
		AoCountQuery operator = new AoCountQuery();
		operator.setAircraftOperatorId("BAW");
		AsCountQuery airspace = new AsCountQuery();
		airspace.setAirspaceId("EGTTACC");
		AzCountQuery aerodromeSet = new AzCountQuery();
		aerodromeSet.setAerodromeSetId("LONDON");
		SpCountQuery point = new SpCountQuery();
		point.setPointId("DVR");
		TvCountQuery trafficVolume = new TvCountQuery();
		trafficVolume.setTrafficVolumeId("EGLLTV");
		CountQuery[] selections = {aerodrome, operator, airspace, aerodromeSet, point, trafficVolume};
		// 08:00-12:00 holds BAW123 (08:30) and EZY501 (11:00), not DLH789 (14:00); EGLLTV adds its flows
		int[] expected = {2, 1, 2, 2, 2, 4};
		for (int i = 0; i < selections.length; i++) {
			String out = counts("trafficcounts", selections[i], ConsoleRun.period(DAY, 8, 12));
			// The period from 08:00 to 12:00 gives 4 TrafficCount entries, one for each hour. BAW
			// selects only BAW123, so the operator count is 1.
			assertTrue(out.contains("TrafficCount\" length=\"4\""), out);
			assertEquals(expected[i], ones(out), out);
		}
	}

	@Test
	void flowCountsShowTheFlowsOrWarnWhenTheTrafficVolumeHasNone() throws Exception {
		TvCountQuery trafficVolume = new TvCountQuery();
		trafficVolume.setTrafficVolumeId("EGLLTV");
		// EGLLTV has the flows EGLLDEP and EGLLARR. The same selection object is then pointed at
		// LFPGTV, which has no flows, so only the warning appears and the Flow Counts screen is
		// not shown.
		String out = counts("flowcounts", trafficVolume, ConsoleRun.period(DAY, 7, 15));
		assertTrue(out.contains("Flow Counts:") && out.contains("EGLLDEP") && out.contains("EGLLARR"), out);
		trafficVolume.setTrafficVolumeId("LFPGTV");
		out = counts("flowcounts", trafficVolume, ConsoleRun.period(DAY, 7, 15));
		assertTrue(out.contains("WARNING - Warning: No flows available for the Flow Count display"), out);
		assertFalse(out.contains("Flow Counts:"), out);
	}

	@Test
	void tvOtmvsShowTheOtmvsOfTheTrafficVolume() throws Exception {
		DbqTvOtmv query = new DbqTvOtmv();
		query.setTrafficVolumeId("EGLLTV");
		String out = ConsoleRun.run("trafficcounts-otmvs tact " + ConsoleRun.file(query));
		// EGLLTV is expected to hold exactly two OTMVs.
		assertTrue(out.contains("Traffic Counts OTMVs:") && out.contains("TvOtmv\" length=\"2\""), out);
	}

	@Test
	void unknownIdsAndMissingSelectionsShowErrors() throws Exception {
		DbqDepartureAdDelays departures = new DbqDepartureAdDelays();
		departures.setAerodromeId("ZZZZ");
		departures.setQueryPeriod(ConsoleRun.period(DAY, 7, 15));
		DbqRegulationDelays regulation = new DbqRegulationDelays();
		regulation.setRegulationId("ZZ99");
		DbqTvOtmv otmvs = new DbqTvOtmv();
		otmvs.setTrafficVolumeId("ZZTV");
		TvCountQuery trafficVolume = new TvCountQuery();
		trafficVolume.setTrafficVolumeId("ZZTV");
		// The departure and regulation delay tasks report under one shared screen title.
		String out = ConsoleRun.run("departuredelays tact " + ConsoleRun.file(departures),
				"regulationdelays tact " + ConsoleRun.file(regulation),
				"trafficcounts-otmvs tact " + ConsoleRun.file(otmvs));
		assertTrue(out.contains("ERROR: Departure and Regulation Delays: UNKNOWN_AERODROME - Unknown aerodrome ZZZZ"), out);
		assertTrue(out.contains("ERROR: Departure and Regulation Delays: UNKNOWN_REGULATION - Unknown regulation ZZ99"), out);
		// the OTMV task hands the reply to the screen whatever it holds
		assertTrue(out.contains("Traffic Counts OTMVs:") && out.contains("UNKNOWN_TRAFFIC_VOLUME"), out);
		// Each count command runs separately. The flow count is given a null period, which makes
		// its query invalid even though the traffic volume is named.
		assertTrue(counts("trafficcounts", trafficVolume, ConsoleRun.period(DAY, 7, 15))
				.contains("ERROR: Traffic Counts: UNKNOWN_TRAFFIC_VOLUME - Unknown traffic volume ZZTV"));
		assertTrue(counts("flowcounts", trafficVolume, null)
				.contains("ERROR: Flow Counts: INVALID_QUERY - The traffic volume count query has no location or no query period"));
	}
}
