/*
 * Runs the console on sub-second timers to check three things. Polling relaunches a screen's query
 * until a maximum of consecutive polls is reached. A global refresh relaunches every open screen
 * once. A result is reported obsolete after a minute unless a newer one came first.
 */
package selveria.cfmu.chmi.task.atfcm;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.atfcm.DbqAuaOtmv;

import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Polling, global refresh and obsolescence, on short settings.
 */
class BackgroundTasksTest {
	static final String PLOTTED = "plotted tact BAW123/EGLL/2026-12-10T08:30";

	/**
	 * @return the settings of sub-second polling and global refresh, and of one minute before obsolescence
	 */
	static Properties shortSettings() {
		Properties settings = new Properties();
		settings.setProperty("atfcm.polling.timer.interval", "100");
		settings.setProperty("atfcm.polling.base.time", "200");
		settings.setProperty("atfcm.polling.penalty", "100");
		// The first query plus three polls give the four results counted in the polling test.
		settings.setProperty("atfcm.polling.maximum.consecutive.polls", "3");
		settings.setProperty("atfcm.refresh.pause", "100");
		settings.setProperty("atfcm.obsolescence.minutes", "1");
		return settings;
	}

	static String auaQuery() throws Exception {
		DbqAuaOtmv query = new DbqAuaOtmv();
		query.setAirspaceId("EGTTACC");
		return ConsoleRun.file(query);
	}

	static int count(String out, String text) {
		// Limit -1 keeps trailing empty parts, so n matches always give n+1 parts; the text is a
		// regular expression, hence the escaped parentheses in the plotted list count.
		return out.split(text, -1).length - 1;
	}

	@Test
	void pollingRelaunchesTheQueriesUntilTheMaximumOfConsecutivePolls() throws Exception {
		String out = ConsoleRun.run(shortSettings(), "polling auaotmvlist on", "auaotmvlist tact " + auaQuery(), PLOTTED,
				"polling auaotmvlist on", "polling plottedflightlist on", "wait 1");
		// The first polling command comes before the screen is opened, so it is refused.
		assertTrue(out.contains("ERROR: polling: no open screen 'auaotmvlist' (open screens: [])"), out);
		assertEquals(4, count(out, "AUA OTMV List:\n"), out);
		assertEquals(4, count(out, "Plotted Flight List \\(flights data\\)"), out);
		assertTrue(out.contains("INFO - AUA OTMV List: polling off")
				&& out.contains("INFO - Plotted Flight List: polling off"), out);
	}

	@Test
	void globalRefreshRelaunchesEveryOpenScreen() throws Exception {
		String out = ConsoleRun.run(shortSettings(), "flightlist tact examples/flightlist-egll.xml",
				"auaotmvlist tact " + auaQuery(), PLOTTED, "refresh", "wait 1");
		assertTrue(out.contains("INFO - Global Refresh: refreshing [flightlist, auaotmvlist, plottedflightlist]"), out);
		// Each screen prints twice: once for its own command and once for the refresh.
		assertEquals(2, count(out, "Flight List:\n"), out);
		assertEquals(2, count(out, "AUA OTMV List:\n"), out);
		assertEquals(2, count(out, "Plotted Flight List \\(flights data\\)"), out);
	}

	@Test
	void resultsBecomeObsoleteUnlessANewResultCameFirst() throws Exception {
		// The waits add up to 62 seconds, past the one minute for the flight list queried once.
		// The AUA query, relaunched after 30, is only 32 seconds old at the end.
		String out = ConsoleRun.run(shortSettings(), "flightlist tact examples/flightlist-egll.xml",
				"auaotmvlist tact " + auaQuery(), "wait 30", "auaotmvlist tact " + auaQuery(), "wait 32");
		assertTrue(out.contains("INFO - Flight List: the results are obsolete"), out);
		assertEquals(-1, out.indexOf("AUA OTMV List: the results are obsolete"), out);
	}
}
