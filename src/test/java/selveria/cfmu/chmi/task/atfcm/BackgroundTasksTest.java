package selveria.cfmu.chmi.task.atfcm;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ChmiConsole;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.atfcm.DbqAuaOtmv;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Polling, global refresh and obsolescence, on short settings.
 */
class BackgroundTasksTest
{
	static final String PLOTTED = "plotted tact BAW123/EGLL/2026-12-10T08:30";

	static String run(String... lines) throws Exception
	{
		Properties settings = new Properties();
		try (InputStream in = ChmiConsole.class.getResourceAsStream("/chmi.properties"))
		{
			settings.load(in);
		}
		settings.setProperty("atfcm.polling.timer.interval", "1000");
		settings.setProperty("atfcm.polling.base.time", "1000");
		settings.setProperty("atfcm.polling.penalty", "500");
		settings.setProperty("atfcm.polling.maximum.consecutive.polls", "3");
		settings.setProperty("atfcm.refresh.pause", "500");
		settings.setProperty("atfcm.obsolescence.minutes", "1");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ChmiConsole(settings).run(new BufferedReader(new StringReader(String.join("\n", lines))),
				new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	static String auaQuery() throws Exception
	{
		DbqAuaOtmv query = new DbqAuaOtmv();
		query.setAirspaceId("EGTTACC");
		return ConsoleRun.file(query);
	}

	static int count(String out, String text)
	{
		return out.split(text, -1).length - 1;
	}

	@Test
	void pollingRelaunchesTheQueriesUntilTheMaximumOfConsecutivePolls() throws Exception
	{
		String out = run("polling auaotmvlist on", "auaotmvlist tact " + auaQuery(), PLOTTED, "polling auaotmvlist on",
				"polling plottedflightlist on", "wait 9");
		assertTrue(out.contains("ERROR: polling: no open screen 'auaotmvlist' (open screens: [])"), out);
		assertEquals(4, count(out, "AUA OTMV List:\n"), out);
		assertEquals(4, count(out, "Plotted Flight List \\(flights data\\)"), out);
		assertTrue(out.contains("INFO - AUA OTMV List: polling off")
				&& out.contains("INFO - Plotted Flight List: polling off"), out);
	}

	@Test
	void globalRefreshRelaunchesEveryOpenScreen() throws Exception
	{
		String out = run("flightlist tact examples/flightlist-egll.xml", "auaotmvlist tact " + auaQuery(), PLOTTED,
				"refresh", "wait 3");
		assertTrue(out.contains("INFO - Global Refresh: refreshing [flightlist, auaotmvlist, plottedflightlist]"), out);
		assertEquals(2, count(out, "Flight List:\n"), out);
		assertEquals(2, count(out, "AUA OTMV List:\n"), out);
		assertEquals(2, count(out, "Plotted Flight List \\(flights data\\)"), out);
	}

	@Test
	void resultsBecomeObsoleteUnlessANewResultCameFirst() throws Exception
	{
		String out = run("flightlist tact examples/flightlist-egll.xml", "auaotmvlist tact " + auaQuery(), "wait 30",
				"auaotmvlist tact " + auaQuery(), "wait 32");
		assertTrue(out.contains("INFO - Flight List: the results are obsolete"), out);
		assertEquals(-1, out.indexOf("AUA OTMV List: the results are obsolete"), out);
	}
}
