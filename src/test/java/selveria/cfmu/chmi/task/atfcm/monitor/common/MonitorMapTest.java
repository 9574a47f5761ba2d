/*
 * Each test runs one monitor's query and then its plot, map-time and unplot commands in a single
 * ConsoleRun.run call, and checks the collected console text for the map lines. The query helper
 * builds one monitoring-volume query per location over the same day and passes it to the first
 * command. The monitors differ in what they put on the map: the airspace and FMP monitors show
 * LOAD and DELAY sections, while the status monitor shows DELAY only. Every assertion passes the
 * whole output as its message, so a failure prints what the console wrote.
 */
package selveria.cfmu.chmi.task.atfcm.monitor.common;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The monitors on the map: plot, set map time and unplot of the airspace, FMP and status monitors'
 * last results, through the console.
 */
class MonitorMapTest {
	/**
	 * Returns what ConsoleRun.file gives for the query, and the tests append it to the command as
	 * its argument; the hour arguments 7 and 17 match the 07:00-17:00 span in the expected map
	 * titles.
	 */
	private static String query(String location) throws Exception {
		DbqMonitoringVolId query = new DbqMonitoringVolId();
		query.setLocationId(location);
		query.setQueryPeriod(ConsoleRun.period(1796860800000L, 7, 17));
		return ConsoleRun.file(query);
	}

	@Test
	void airspaceMonitorIsPlottedTimedAndUnplotted() throws Exception {
		String out = ConsoleRun.run("airspacemonitor tact " + query("EGTTACC"), "airspacemonitor-plot",
				"airspacemonitor-maptime 10:30", "airspacemonitor-unplot");
		assertTrue(out.contains("MAP plot monitor ATC Airspace Monitor (2026/12/10 07:00-17:00)\n  LOAD airspace EGTTACC\n"
				+ "   EGLL:AERODROME TV EGLLTV category A: 09:00-11:00 overloaded, 11:00-14:00 high\n"
				+ "   EGKK:AERODROME TV EGKKTV category D: 09:00-12:00 loaded\n  DELAY airspace EGTTACC\n"
				+ "   EGLL:AERODROME regulation EGLL10A TV EGLLTV category A, total delay 340 min: 09:00-11:00 medium delay\n"
				+ "   EGLL:AERODROME regulation EGTT22A TV EGLLTV category A, total delay 120 min: 11:00-14:00 low delay\n"
				+ "Airspace Monitor: plotted on the map"), out);
		// At 10:30 the EGLLTV load interval 09:00-11:00 is current, so it stays "overloaded". The
		// EGTT22A delay interval 11:00-14:00 has not begun, so that line shows "no state".
		assertTrue(out.contains("MAP time 2026-12-10 10:30, span 2026-12-10 07:00 - 2026-12-10 17:00\n"), out);
		assertTrue(out.contains("EGLLTV category A: 09:00-11:00 overloaded\n"), out);
		assertTrue(out.contains("EGTT22A TV EGLLTV category A, total delay 120 min: no state\n"), out);
		assertTrue(out.contains("MAP remove monitor ATC Airspace Monitor (2026/12/10 07:00-17:00)\n"
				+ "Airspace Monitor: unplotted from the map"), out);
	}

	@Test
	void fmpMonitorIsPlottedTimedAndUnplotted() throws Exception {
		String out = ConsoleRun.run("fmpmonitor predict " + query("EGTTFMP"), "fmpmonitor-plot",
				"fmpmonitor-maptime 09:30", "fmpmonitor-unplot");
		assertTrue(out.contains("MAP plot monitor FMP Monitor (2026/12/10 07:00-17:00)\n  LOAD FMP EGTTFMP\n"
				+ "   EGLL:AERODROME TV EGLLTV category A: 12:00-15:00 high\n"
				+ "   EGKK:AERODROME TV EGKKTV category D: 09:00-12:00 normal\n  DELAY FMP EGTTFMP\n"
				+ "   EGLL:AERODROME regulation EGLL10A TV EGLLTV category A, total delay 210 min: 12:00-15:00 medium delay\n"
				+ "FMP Monitor: plotted on the map"), out);
		// At 09:30 EGLLTV's only interval, 12:00-15:00, has not started, so it has no state.
		// EGKKTV's 09:00-12:00 interval covers that time and keeps "normal".
		assertTrue(out.contains("EGLLTV category A: no state\n   EGKK:AERODROME TV EGKKTV category D: 09:00-12:00 normal"),
				out);
		assertTrue(out.contains("MAP remove monitor FMP Monitor"), out);
		assertTrue(out.contains("FMP Monitor: unplotted from the map"), out);
	}

	@Test
	void statusMonitorIsPlottedTimedAndUnplotted() throws Exception {
		String out = ConsoleRun.run("statusmonitor tact " + query("LFFFFMP"), "statusmonitor-plot",
				"statusmonitor-maptime 08:30", "statusmonitor-unplot");
		assertTrue(out.contains("MAP plot monitor ATFCM Monitor (2026/12/10 07:00-17:00)\n  DELAY FMP LFFFFMP\n"
				+ "   LFPG:AERODROME regulation LFPG10A TV LFPGTV category A, total delay 45 min: 08:00-10:00 low delay\n"
				+ "Status Monitor: plotted on the map"), out);
		// The status monitor leaves out every LOAD section and also drops the regulation LFFF05A,
		// although its FMP is the queried LFFFFMP.
		assertFalse(out.contains("LOAD") || out.contains("regulation LFFF05A"), out);
		assertTrue(out.contains("MAP time 2026-12-10 08:30"), out);
		assertTrue(out.contains("Status Monitor: unplotted from the map"), out);
	}
}
