/*
 * Drives the ADP, AIM, ANM and release-notifier screens through console commands built from query
 * files. The tests then check which releases each command shows or hides. Two helpers build the
 * ADP and ANM release queries on one base day. Each test runs its commands in a single session and
 * asserts on the combined output. The last test points the data folder at an empty directory to
 * reach the error paths.
 */
package selveria.cfmu.chmi.task.atfcm.atmmessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdqAim;
import selveria.cfmu.cua.domain.atfcm.NdqAimList;
import selveria.cfmu.cua.domain.atfcm.NdqAnm;
import selveria.cfmu.cua.domain.atfcm.NdqAnmList;

import java.io.File;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AtmMessageQueryTasksTest {
	/**
	 * Base timestamp of the queried day, shared by the ADP date and the ANM query period.
	 */
	private static final long DECEMBER_10 = 1796860800000L;

	/**
	 * Either argument may be null: the tests pass a null FMP to get the releases of several FMPs,
	 * and a null day to reach the missing-day error.
	 */
	private static String adp(String fmpId, Date day) throws Exception {
		NdqAdpDisp query = new NdqAdpDisp();
		query.setFmpId(fmpId);
		query.setAdpDate(day);
		return ConsoleRun.file(query);
	}

	private static String anmReleases(String anmId) throws Exception {
		NdqAnmList query = new NdqAnmList();
		// The period covers hours 0 to 24 of the base day.
		query.setQueryPeriod(ConsoleRun.period(DECEMBER_10, 0, 24));
		query.setAnmId(anmId);
		return ConsoleRun.file(query);
	}

	@Test
	void adpCurrentShowsTheLastReleaseOfEachFmp() throws Exception {
		String out = ConsoleRun.run("adp-current tact " + adp(null, new Date(DECEMBER_10)));
		// Only the extended EGLL10A release and the LFPG release count as current; the earlier
		// 0600-1000 window and EGLL11A must not appear.
		assertTrue(out.contains("0600-1200 (EGLL10A extended)") && out.contains("LFPG departures"), out);
		assertFalse(out.contains("0600-1000 (EGLL10A)") || out.contains("EGLL11A"), out);
	}

	@Test
	void adpHistoryShowsEveryReleaseOfTheFmpOfTheDay() throws Exception {
		String out = ConsoleRun.run("adp-history tact " + adp("EGTTFMP", new Date(DECEMBER_10)));
		// History keeps both EGLL10A releases of EGTTFMP but nothing of another FMP or of EGLL11A.
		assertTrue(out.contains("0600-1000 (EGLL10A)") && out.contains("0600-1200 (EGLL10A extended)"), out);
		assertFalse(out.contains("LFPG departures") || out.contains("EGLL11A"), out);
	}

	@Test
	void adpListShowsTheLastReleasesFromTheDayOn() throws Exception {
		String out = ConsoleRun.run("adp-list tact " + adp(null, new Date(DECEMBER_10)));
		// Unlike adp-current, the list also reaches EGLL11A, yet it still leaves out the earlier
		// 0600-1000 window.
		assertTrue(out.contains("EGLL10A extended") && out.contains("LFPG departures") && out.contains("EGLL11A"), out);
		assertFalse(out.contains("0600-1000 (EGLL10A)"), out);
	}

	@Test
	void adpFmpsShowsTheFmpsOfTheVolumeSet() throws Exception {
		DbqVolSet query = new DbqVolSet();
		query.setVolumeSetId("NORTHWEST");
		String out = ConsoleRun.run("adp-fmps tact " + ConsoleRun.file(query));
		assertTrue(out.contains("ADP List FMPs:") && out.contains("EGTTFMP") && out.contains("LFFFFMP"), out);
		assertFalse(out.contains("EDGGFMP"), out);
	}

	@Test
	void aimListShowsTheAimsOfThePeriodAndAimDetailsTheText() throws Exception {
		NdqAimList list = new NdqAimList();
		list.setQueryPeriod(ConsoleRun.period(DECEMBER_10, 0, 24));
		NdqAim aim = new NdqAim();
		aim.setAimId("AIM-0451");
		String out = ConsoleRun.run("aim-list tact " + ConsoleRun.file(list));
		assertTrue(out.contains("AIM-0451") && out.contains("AIM-0452"), out);
		// The list must leave out AIM-0440 and the AIM text; the text only appears in the later
		// aim-details output.
		assertFalse(out.contains("AIM-0440") || out.contains("for inspection"), out);
		out = ConsoleRun.run("aim-details tact " + ConsoleRun.file(aim));
		assertTrue(out.contains("AIM Details:") && out.contains("closed 0800-1000 for inspection."), out);
	}

	@Test
	void anmShowsTheLastReleaseAndAnmReleasesTheReleasesOfThePeriod() throws Exception {
		NdqAnm anm = new NdqAnm();
		anm.setAnmId("EGLL10A");
		String out = ConsoleRun.run("anm tact " + ConsoleRun.file(anm));
		// Only the last release of EGLL10A is shown: rate 32 is present and rate 36 is absent.
		assertTrue(out.contains("rate 32") && !out.contains("rate 36"), out);
		out = ConsoleRun.run("anm-releases tact " + anmReleases(null));
		assertTrue(out.contains("ANM Releases:") && out.contains("EGLL10A") && out.contains("LFPG10B"), out);
		// This release time must be absent from the releases listed for the period.
		assertFalse(out.contains("<long>1796832000000</long>"), out);
	}

	@Test
	void releaseNotifierShowsTheLastReleaseTimeOfEachKind() throws Exception {
		String out = ConsoleRun.run("release-notifier");
		// release-notifier needs no query file; its output is checked for one entry per kind and
		// for a release time.
		assertTrue(out.contains("<string>ADP</string>") && out.contains("<string>AIM</string>")
				&& out.contains("<string>ANM</string>") && out.contains("<long>1796918400000</long>"), out);
	}

	@Test
	void unknownIdsAndQueriesWithoutSelectionShowTheError() throws Exception {
		String out = ConsoleRun.run("adp-current tact " + adp("XXXX", new Date(DECEMBER_10)),
				"adp-list tact " + adp("EGTTFMP", null), "anm-releases tact " + anmReleases("EGLL99Z"));
		assertTrue(out.contains("ERROR: ADP Current: UNKNOWN_FMP - Unknown FMP XXXX"), out);
		assertTrue(out.contains("ERROR: ADP List: INVALID_QUERY - The ADP query has no day"), out);
		// The newline and heading after the error show that the ANM Releases title is still
		// printed once the error is reported.
		assertTrue(out.contains("ERROR: ANM: UNKNOWN_ANM - Unknown ANM EGLL99Z\nANM Releases:"), out);
	}

	@Test
	void anEmptyStoreEndsTheReleaseNotifierInErrorAndOffersNoDataset(@TempDir File emptyDataFolder) throws Exception {
		Properties settings = new Properties();
		// Pointing cua.data.folder at an empty temporary directory leaves the release notifier and
		// the dataset query with no data.
		settings.setProperty("cua.data.folder", emptyDataFolder.getPath());
		String out = ConsoleRun.run(settings, "release-notifier", "datasets");
		assertTrue(out.contains("ERROR: Release Notifier Task: ended in error"), out);
		assertTrue(out.contains("ERROR: No Datasets Retrieved: No datasets available"), out);
	}
}
