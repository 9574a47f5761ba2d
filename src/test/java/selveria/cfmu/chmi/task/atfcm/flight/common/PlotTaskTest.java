/*
 * Drives the plot commands through ConsoleRun.run, which takes a sequence of console commands and
 * returns all they print as one string, then checks that string for map lines, data release
 * notices and errors. Flights come either from rows of a flight list loaded from an example file
 * or from a plotted flight list queried by flight key, and the numbers after plot and unplot pick
 * flights of that list. Commands that act on an earlier list share one run call with the command
 * that built it.
 */
package selveria.cfmu.chmi.task.atfcm.flight.common;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Plotting and unplotting flights, the plotted flight list and the data release selection, through the
 * console.
 */
class PlotTaskTest {
	/**
	 * Flight key in the form the plotted command takes: aircraft id, aerodrome of departure and
	 * off-block time, separated by slashes.
	 */
	private static final String BAW123 = "BAW123/EGLL/2026-12-10T08:30";

	private static final String EZY501 = "EZY501/EGLL/2026-12-10T11:00";

	private static final String DLH789 = "DLH789/EDDF/2026-12-10T14:00";

	/**
	 * Counts the matches of the regular expression part, so callers escape parentheses; the -1
	 * limit keeps trailing empty strings so a match at the very end still counts, e.g. "aXbX"
	 * split on "X" gives three pieces and a count of two.
	 */
	private static int count(String text, String part) {
		return text.split(part, -1).length - 1;
	}

	@Test
	void flightsOfTheFlightListArePlottedInTheDataReleaseOfItsPeriod() throws Exception {
		// Rows 1 and 2 of the flight list are first fetched as flights data and then plotted; the
		// expected lines give each flight's profile points, and for BAW123 also its airspaces and
		// regulation.
		String out = ConsoleRun.run("flightlist tact examples/flightlist-egll.xml", "flightlist-data 1 2",
				"plot flightlist 1 2");
		assertTrue(out.contains("INFO - Data Release: current data release AIRAC2613, released on 03 Dec 2026\n"
				+ "MAP plot Flight List (plot type 1): 2 flights\n EZY501 EGLL-EDDF IOBT 2026-12-10 11:00 RFL 350\n"
				+ "  FTFM profile, 360NM, confirmed until point 0:\n   point EGLL 512839N0002741W 11:00 FL0 RFL350 DCT\n"
				+ "   point DVR 510945N0012129E 11:20 FL300 RFL350 DCT\n"), out);
		assertTrue(out.contains(" BAW123 EGLL-LFPG IOBT 2026-12-10 08:30 RFL 250\n  CTFM profile, 175NM, confirmed "
				+ "until point 3:\n   point EGLL 512839N0002741W 09:01 FL0 RFL800 DCT\n"
				+ "   point MID 510314N0003730W 09:08 FL150 RFL800 DCT\n"
				+ "   geo point 505426N0001505W 09:12 FL230 RFL800 DCT\n"
				+ "   point SFD 504538N0000719E 09:16 FL250 RFL800 UL612\n"), out);
		assertTrue(out.contains("   airspace EGTTACC 09:01-09:20\n   airspace LFFFUIR 09:20-09:50 active\n"
				+ "   regulation EGLL10A at EGLL:AERODROME category D\n  FTFM profile"), out);
		assertTrue(out.contains("   geo point 502336N0004657E 08:46 FL250 RFL270 UL612\n"), out);
		assertTrue(out.contains("   point MID 510314N0003730W 08:38 FL150 RFL250 DCT\n"
				+ "   geo point 505426N0001505W 08:38 FL150 RFL230 DCT\n   geo point 505700N0001000W 08:42 FL200 RFL250 DCT\n"),
				out);
	}

	@Test
	void plottedFlightListIsQueriedAndPlotted() throws Exception {
		String out = ConsoleRun.run("plotted tact " + BAW123 + " " + DLH789, "plot plotted 2");
		// Exactly one flights data reply is printed, reporting both flights and a limit of 2.
		assertEquals(1, count(out, "Plotted Flight List \\(flights data\\): 2 flights, limit 2\n"), out);
		assertTrue(out.contains("<string>EGRS1</string>"), out);
		assertTrue(out.contains(" DLH789 EDDF-EGLL IOBT 2026-12-10 14:00 RFL 330\n"), out);
		assertTrue(out.contains("   regulation EGLL10A at EGLL:AERODROME category D\n"
				+ "   regulation EGTT22A at EGTTACC:AIRSPACE category G\n"), out);
	}

	@Test
	void plottedFlightsAreUnplottedOneOrAll() throws Exception {
		// Plots both flights, unplots the first so the map is redrawn with EZY501 alone, clears
		// the rest, then unplots again with nothing left on the map to get the error.
		String out = ConsoleRun.run("plotted tact " + BAW123 + " " + EZY501, "plot plotted 1 2", "unplot plotted 1",
				"unplot plotted", "unplot plotted");
		assertTrue(out.contains("   geo point 505000N0002500W 09:10 FL200 RFL800 DCT\n"), out);
		assertTrue(out.contains("   restriction EGRS1 09:10-09:14\n"), out);
		assertTrue(out.contains("MAP plot Plotted Flight List (plot type 1): 1 flights\n EZY501 EGLL-EDDF"), out);
		assertTrue(out.contains("MAP remove Plotted Flight List\nERROR: Map: no flight of the Plotted Flight List is "
				+ "plotted"), out);
	}

	@Test
	void dataReleaseIsThePublishedOneBeforeThePeriodElseTheOldestAfterAWarning() throws Exception {
		// BAW124 lies in a later period than BAW123, which gives the mixed data release warning;
		// the archived AFR100 is then plotted twice, the first prompt answered with cancel and the
		// second with ok, so the no-longer-available warning appears twice but the fallback
		// release and the plot only once.
		String out = ConsoleRun.run("plotted tact " + BAW123 + " BAW124/LFPG/2027-02-01T07:00", "plot plotted 2 1",
				"plotted archive AFR100/LFPG/2026-10-01T07:00", "plot plotted 1", "cancel", "plot plotted 1", "ok");
		assertTrue(out.contains("current data release AIRAC2614, released on 31 Dec 2026\nWARNING - Warning: The "
				+ "flights selected for plotting refer to different AIRAC Data Releases."), out);
		assertEquals(2, count(out, "WARNING - Data Release No Longer Available!"), out);
		assertTrue(out.contains("using the oldest Data Release available, published on 05 Nov 2026."), out);
		assertEquals(1, count(out, "current data release AIRAC2612"), out);
		assertEquals(1, count(out, "MAP plot Plotted Flight List \\(plot type 1\\): 1 flights\n AFR100"), out);
	}

	@Test
	void unknownFlightAndQueryWithoutFlightShowErrors() throws Exception {
		// The second command names no flight, so there is nothing to fetch.
		String out = ConsoleRun.run("plotted tact XXX999/EGLL/2026-12-10T08:30", "plotted tact");
		assertTrue(out.contains("ERROR: Plotted Flight List: Unknown flight XXX999\n"
				+ "ERROR: Plotted Flight List: the flights data could not be retrieved"), out);
	}
}
