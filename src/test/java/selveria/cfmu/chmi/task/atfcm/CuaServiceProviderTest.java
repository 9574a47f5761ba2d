/*
 * Runs one flight-list file through three routing contexts in one session and checks each reply
 * comes from its own backend.
 */
package selveria.cfmu.chmi.task.atfcm;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;

import static org.junit.jupiter.api.Assertions.assertTrue;

class CuaServiceProviderTest {
	@Test
	void theRoutingContextPicksSimexOrAtfcms() throws Exception {
		String out = ConsoleRun.run("flightlist simex examples/flightlist-egll.xml",
				"flightlist atfcms examples/flightlist-egll.xml", "flightlist archive examples/flightlist-egll.xml");
		// These positions must rise in command order, so each reply is matched to the command that
		// produced it.
		int simex = out.indexOf("SIM001");
		int atfcms = out.indexOf("ERROR: Flight List: UNKNOWN_AD_LOCATION - Unknown Ad location EGLL");
		int archive = out.indexOf("IBE321");
		assertTrue(simex >= 0 && simex < atfcms && atfcms < archive && !out.contains("BAW123"), out);
	}
}
