/*
 * Exercises the tower departure commands: a list query built from an aerodrome or aerodrome set
 * selection, then follow-ups acting on a row of the last list shown, such as CTOT, taxi time,
 * ready to depart and status updates. Each update test runs the list query, the update and, where
 * the effect is checked, the same query again in one ConsoleRun.run call, and inspects only the
 * text after the last list header so the earlier list cannot satisfy the assertion. Expected times
 * are millisecond offsets added to DAY.
 */
package selveria.cfmu.chmi.task.atfcm.flight.towerdeparture;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.atfcm.AdFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AzFlightQuery;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FlightQuery;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TowerDepartureTest {
	/**
	 * Start of the day in epoch milliseconds; every expected time in this class is an offset from
	 * it.
	 */
	private static final long DAY = 1796860800000L;

	private static final long HOUR = 3600000L;

	/**
	 * @return a query file: the flights of the location from one hour to another on 10 December 2026
	 */
	static String query(FlightQuery selection, int fromHour, int toHour) throws Exception {
		// The period runs from fromHour to toHour of DAY; the selection decides whether an
		// aerodrome or an aerodrome set is listed.
		DbqFlightGeneral query = new DbqFlightGeneral();
		query.setQueryPeriod(ConsoleRun.period(DAY, fromHour, toHour));
		query.setSelection(selection);
		return ConsoleRun.file(query);
	}

	static String aerodrome(String aerodrome, int fromHour, int toHour) throws Exception {
		AdFlightQuery selection = new AdFlightQuery();
		selection.setAerodromeId(aerodrome);
		return query(selection, fromHour, toHour);
	}

	/**
	 * The departure list of EGLL from 08:00 to 10:00: BAW123 (off-block 08:30) on row 1.
	 */
	static String baw123() throws Exception {
		return "tower tact " + aerodrome("EGLL", 8, 10);
	}

	@Test
	void departureListShowsTheFlightsOfTheAerodromeOrAerodromeSet() throws Exception {
		AzFlightQuery london = new AzFlightQuery();
		london.setAerodromeSetId("LONDON");
		// Splitting on the header puts the EGLL list at index 1 and the LONDON list, from 09:00 to
		// 15:00, at index 2, so BAW123 at 08:30 is expected only in the first.
		String[] lists = ConsoleRun.run("tower tact " + aerodrome("EGLL", 0, 0), "tower tact " + query(london, 9, 15))
				.split("Tower Departure List:");
		assertTrue(lists[1].contains("BAW123") && lists[1].contains("DLH789") && !lists[1].contains("AFR456"), lists[1]);
		assertTrue(lists[2].contains("DLH789") && !lists[2].contains("BAW123"), lists[2]);
	}

	@Test
	void suspendedListShowsTheSuspendedFlightsOfTheAerodrome() throws Exception {
		String out = ConsoleRun.run("tower-suspended tact " + aerodrome("EGLL", 0, 0));
		assertTrue(out.contains("Tower Departure List (suspended flights):") && out.contains("RYR202")
				&& out.contains("EZY501") && !out.contains("BAW123"), out);
	}

	@Test
	void ctotUpdateChangesTheCtotOfTheLaterList() throws Exception {
		// A CTOT of 09:45 is sent for row 1, BAW123, and the following list must carry DAY + 9 h +
		// 45 min, that is DAY + 35,100,000 ms.
		String out = ConsoleRun.run(baw123(), "tower-ctot 1 09:45", baw123());
		String later = out.substring(out.lastIndexOf("Tower Departure List:"));
		assertTrue(out.contains("Tower Departure List (CTOT update):") && later.contains(
				"<long>" + (DAY + 9 * HOUR + 45 * 60000L) + "</long>"), out);
	}

	@Test
	void taxiUpdateSetsTheEstimatedTakeOffOfTheLaterList() throws Exception {
		// The later list must hold an etot field and the value DAY + 8 h + 42 min, that is DAY +
		// 31,320,000 ms.
		String out = ConsoleRun.run(baw123(), "tower-taxi 1 12", baw123());
		String later = out.substring(out.lastIndexOf("Tower Departure List:"));
		// off-block 08:30 and 12 minutes of taxi
		assertTrue(out.contains("Tower Departure List (taxi time update):") && later.contains("\"etot\"")
				&& later.contains("<long>" + (DAY + 8 * HOUR + 42 * 60000L) + "</long>"), out);
	}

	@Test
	void readyToDepartIsSentForTheFlightOfTheRow() throws Exception {
		String out = ConsoleRun.run(baw123(), "tower-rea 1");
		// Only text from the ready-to-depart reply onward is searched, so the BAW123 printed by
		// the list query does not count.
		String sent = out.substring(out.indexOf("Tower Departure List (ready to depart):"));
		assertTrue(sent.contains("BAW123") && sent.contains("<string>REA</string>"), out);
	}

	@Test
	void flightStatusIsSentForTheFlightOfTheRow() throws Exception {
		String out = ConsoleRun.run(baw123(), "tower-status 1 TAXIING");
		String sent = out.substring(out.indexOf("Tower Departure List (flight status update):"));
		assertTrue(sent.contains("BAW123") && sent.contains("<string>TAXIING</string>"), out);
	}

	@Test
	void errorsOfTheServerAndOfTheUpdatesAreShown() throws Exception {
		// In order: two failing list queries, a good EGLL list, a CTOT before off-block, a
		// negative taxi time, a predict list and a CTOT against it; each failure prints its error
		// and later commands still run.
		String out = ConsoleRun.run("tower tact " + aerodrome("ZZZZ", 0, 0), "tower tact " + aerodrome(null, 0, 0),
				baw123(), "tower-ctot 1 07:00", "tower-taxi 1 -5", "tower predict " + aerodrome("EGLL", 0, 0),
				"tower-ctot 1 09:00");
		// an unknown aerodrome (error in the reply), a selection without its location (business exception)
		assertTrue(out.contains("ERROR: Tower Departure List: UNKNOWN_AD_LOCATION - Unknown Ad location ZZZZ"), out);
		assertTrue(out.contains("ERROR: Tower Departure List: INVALID_QUERY - The AdFlightQuery selection names no "
				+ "location"), out);
		// a CTOT before the off-block time (error in the reply), a negative taxi time (business exception)
		assertTrue(out.contains("ERROR: Tower Departure List: INVALID_CTOT - The CTOT of BAW123 would be before its "
				+ "off-block time"), out);
		assertTrue(out.contains("ERROR: Tower Departure List: INVALID_QUERY - The taxi time update gives no taxi time"),
				out);
		// only TACT takes CTOT updates
		assertTrue(out.contains("ERROR: Ctot Update Task: Invalid destination: PREDICT"), out);
		// Neither CTOT command printed a CTOT update reply: the first is refused by the server,
		// the second by its destination.
		assertFalse(out.contains("CTOT update):"), out);
	}
}
