/*
 * The tests drive the query/reply replay commands through ConsoleRun. Flight-list commands in the
 * same run add to the query log, and the replay commands then list those logged queries, read back
 * their query or reply, or report the release activation time. Logged query numbers follow on from
 * the two queries the listing expects from examples/replay-2026-12-10.xml, so the first TACT
 * flight list of a run is expected to become query 3. The last test copies the stub data into a
 * temporary folder with one element renamed, to show the error raised when the store holds no
 * release activation time.
 */
package selveria.cfmu.chmi.task.atfcm.replay;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.qr.QrqQueryLst;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertTrue;

class QueryReplyReplayTest {
	/**
	 * Integer division drops the milliseconds past the last whole day since the epoch. For
	 * example, 1.5 days' worth of milliseconds becomes exactly one day, so the 0-24 period covers
	 * the current UTC day, when this run's queries are logged.
	 */
	private static String todaysQueries() throws Exception {
		long day = 24 * 60 * 60 * 1000L;
		QrqQueryLst query = new QrqQueryLst();
		query.setQueryPeriod(ConsoleRun.period(System.currentTimeMillis() / day * day, 0, 24));
		return ConsoleRun.file(query);
	}

	@Test
	void replayListsTheQueriesLoggedInThePeriodEachReadBack() throws Exception {
		String out = ConsoleRun.run("flightlist tact examples/flightlist-egll.xml",
				"flightlist simex examples/flightlist-egll.xml", "replay tact " + todaysQueries(),
				"replay tact examples/replay-2026-12-10.xml");
		assertTrue(out.contains("Query Replay: query 3 tact_flt_lst_ad at "), out);
		// The SIMEX flight list is not listed by a TACT replay. No fourth query appears, so the
		// two flight-list commands added only one entry to the TACT log.
		assertTrue(!out.contains("simex_flt_lst_ad") && !out.contains("query 4 "), out);
		assertTrue(out.contains("Query Replay: query 1 tact_flt_lst_ad at 2026-12-10T08:15:00Z: DbqFlightGeneralLstAd\n"
				+ "Query Replay: query 2 predict_flt_lst_ad at 2026-12-10T08:30:00Z: cannot be read\n"), out);
		// Each listing line is followed by the XML of the query that was read back.
		assertTrue(out.contains("DbqFlightGeneralLstAd\nQuery Replay:\n<?xml"), out);
	}

	@Test
	void replayReplyShowsTheLoggedReply() throws Exception {
		// Asking for query 3 relies on the flight list becoming logged query 3 in this run, as the
		// listing test expects.
		String out = ConsoleRun.run("flightlist tact examples/flightlist-egll.xml", "replay-reply tact 3");
		assertTrue(out.contains("Query Replay: reply of query 3:\n<?xml")
				&& out.contains("selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral") && out.contains("BAW123"), out);
	}

	@Test
	void replayQueryShowsTheLoggedQueryReadBack() throws Exception {
		String out = ConsoleRun.run("replay-query tact 1", "replay-query tact 2");
		assertTrue(out.contains("Query Replay query 1 (tact_flt_lst_ad):\n<?xml")
				&& out.contains("<string>EIDW</string>"), out);
		assertTrue(out.contains("Query Replay query 2 (predict_flt_lst_ad): its message cannot be read"), out);
	}

	@Test
	void replayReleaseShowsTheNewReleaseActivationTime() throws Exception {
		String out = ConsoleRun.run("replay-release");
		assertTrue(out.contains("Query Replay: new release activation time 2026-12-11T06:00:00Z"), out);
	}

	@Test
	void unknownIdsAndAListWithoutPeriodAreErrors() throws Exception {
		// The same unknown number gives the same UNKNOWN_LOGGED_QUERY error for both the reply and
		// the query lookup. A list query built with no period is refused as INVALID_QUERY.
		String out = ConsoleRun.run("replay-reply tact 99", "replay-query tact 99",
				"replay tact " + ConsoleRun.file(new QrqQueryLst()));
		assertTrue(out.contains("ERROR: Query Replay: UNKNOWN_LOGGED_QUERY - Unknown logged query 99\n"
				+ "ERROR: Query Replay: UNKNOWN_LOGGED_QUERY - Unknown logged query 99\n"
				+ "ERROR: Query Replay: INVALID_QUERY - A logged queries list query needs its query period"), out);
	}

	@Test
	void aStoreWithoutReleaseActivationTimeIsAnError() throws Exception {
		// The stub data files are copied with the element name newReleaseActivationDateTime
		// replaced, so the copied store has no activation time while stubs/data is left unchanged.
		// The cua.data.folder setting then points the console run at the copy.
		Path folder = Files.createTempDirectory("data");
		try (DirectoryStream<Path> files = Files.newDirectoryStream(Path.of("stubs/data"))) {
			for (Path file : files) {
				Files.writeString(folder.resolve(file.getFileName()),
						Files.readString(file).replace("newReleaseActivationDateTime", "noReleaseActivation"));
			}
		}
		Properties settings = new Properties();
		settings.setProperty("cua.data.folder", folder.toString());
		String out = ConsoleRun.run(settings, "replay-release");
		assertTrue(out.contains("ERROR: Error retrieving New Release Activation Date: Error"), out);
	}
}
