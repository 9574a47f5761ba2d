/*
 * Checks the console's help text, its error lines for an unknown command and an unreadable query
 * file, and that quit ends the run.
 */
package selveria.cfmu.chmi.console;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ChmiConsoleTest {
	@Test
	void helpListsTheCommandsAndQuitEnds() throws Exception {
		String out = ConsoleRun.run("help", "nosuchcommand", "flightlist tact missing.xml", "quit",
				"flightlist tact examples/flightlist-egll.xml");
		assertTrue(out.contains("quit: stops the background tasks and ends") && out.contains("\nflightlist <backend>"),
				out);
		assertTrue(out.contains("ERROR: unknown command 'nosuchcommand'"), out);
		assertTrue(out.contains("ERROR: flightlist: missing.xml"), out);
		// The valid flightlist line after quit must never run, so no flight list is printed.
		assertFalse(out.contains("Flight List:"), out);
	}
}
