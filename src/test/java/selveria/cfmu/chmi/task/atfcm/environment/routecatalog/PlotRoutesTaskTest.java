/*
 * Runs route catalog queries, then plots the routes of the last result at a given off-block time,
 * checking the exact plot text.
 */
package selveria.cfmu.chmi.task.atfcm.environment.routecatalog;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.atfcm.DbqSr;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Plotting the routes of the route catalog's last result, through the console.
 */
class PlotRoutesTaskTest {
	private static String query(String from) throws Exception {
		DbqSr query = new DbqSr();
		query.setFrom(from);
		return ConsoleRun.file(query);
	}

	@Test
	void routesArePlottedAndAnInvalidOneIsShown() throws Exception {
		// Each plot uses the catalog reply just before it, so the 09:00 plot covers the EGKK
		// routes. The invalid EGLL route is reported as an error while the valid ones are still
		// plotted.
		String out = ConsoleRun.run("routecatalog tact " + query("EGLL"), "routecatalog-plot 2026-12-10T08:00",
				"routecatalog tact " + query("EGKK"), "routecatalog-plot 2026-12-10T09:00");
		// The expected text fixes the error line, then a plot of two flights with every point at
		// the plot time.
		assertTrue(out.contains("ERROR - Error: This route is invalid: DVR UL9 KOK DCT NTM EGLL EDDF 1: airway UL9 "
				+ "does not pass through KOK\nMAP plot route1 (plot type 1): 2 flights\n"
				+ " route EGLL LFPG 1 IOBT 2026-12-10 08:00 RFL 400\n  Route catalog profile, confirmed until point 0:\n"
				+ "   point DVR 510945N0012129E 08:00 UL9\n   point KONAN 511318N0022000E 08:00 DCT\n"
				+ "   point ABB 500808N0015114E 08:00 DCT\n route EGLL LFPG G02 IOBT"), out);
		assertTrue(out.contains("   point MID 510314N0003730W 08:00 UN859\n   point HARDY 503727N0000612E 08:00 UN859\n"
				+ "   point RESMI 500524N0011812E 08:00 DCT\n"), out);
		assertTrue(out.contains(" route EGKK LFPG 4 IOBT 2026-12-10 09:00 RFL 400\n"
				+ "  Route catalog profile, confirmed until point 0:\n   point SFD 504538N0000719E 09:00 DCT\n"
				+ "   geo point 500000N0010000E 09:00 FL400 RFL400 DCT\n   point ABB"), out);
	}
}
