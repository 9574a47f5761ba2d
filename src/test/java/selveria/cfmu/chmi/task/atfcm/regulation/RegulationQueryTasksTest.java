/*
 * Each test writes its queries to files with ConsoleRun.file and runs one or more screen commands
 * in a single ConsoleRun.run, then searches the output for regulation ids and FMP ids. The FMP
 * lists come from a volume-set query passed to the "-fmps" variant of a command. The error test
 * puts four failing commands in one run, so every error has to be reported without stopping the
 * later commands.
 */
package selveria.cfmu.chmi.task.atfcm.regulation;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.atfcm.DbqRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The regulation screens run from the console: CASA regulation, regulation description, reroutings,
 * and their FMP lists.
 */
class RegulationQueryTasksTest {
	/**
	 * This is the base time given to ConsoleRun.period; the hours 0 to 24 make a whole-day query
	 * period.
	 */
	private static final long DAY = 1796860800000L;

	/**
	 * A query period is set only when an FMP is named, so a lookup by regulation id alone carries
	 * no period. With both ids null the query names nothing, which the error test expects to be
	 * refused as INVALID_QUERY.
	 */
	private static DbqRetrieveMeasure measures(String regulationId, String fmpId) {
		DbqRetrieveMeasure query = new DbqRetrieveMeasure();
		query.setRegulationId(regulationId);
		query.setFmpId(fmpId);
		query.setQueryPeriod(fmpId == null ? null : ConsoleRun.period(DAY, 0, 24));
		return query;
	}

	private static String volumeSet(String id) throws Exception {
		DbqVolSet query = new DbqVolSet();
		query.setVolumeSetId(id);
		return ConsoleRun.file(query);
	}

	@Test
	void casaRegulationShowsTheRegulationsOfTheFmpAndTheFmpList() throws Exception {
		String out = ConsoleRun.run("casaregulation tact " + ConsoleRun.file(measures(null, "EGTTFMP")),
				"casaregulation-fmps tact " + volumeSet("NORTHWEST"));
		// The regulations of EGTTFMP appear and LFPG10A does not. The NORTHWEST set lists LFFFFMP
		// but not EDGGFMP, while the CENTRAL set in the rerouting test is expected to list
		// EDGGFMP.
		assertTrue(out.contains("CASA Regulation:") && out.contains("EGLL10A") && out.contains("EGTT22A"), out);
		assertTrue(out.contains("CASA Regulation FMP List:") && out.contains("LFFFFMP"), out);
		assertFalse(out.contains("LFPG10A") || out.contains("EDGGFMP"), out);
	}

	@Test
	void regulationDescriptionShowsTheRegulation() throws Exception {
		String out = ConsoleRun.run("regulationdescription tact " + ConsoleRun.file(measures("EGLL10A", null)));
		assertTrue(out.contains("Regulation Description:") && out.contains("EGLL arrivals, weather"), out);
		assertFalse(out.contains("EGTT22A"), out);
	}

	@Test
	void reroutingsShowTheReroutingsOfTheFmpAndTheFmpList() throws Exception {
		DbqRerouteMonitoring query = new DbqRerouteMonitoring();
		query.setFmpId("EGTTFMP");
		query.setQueryPeriod(ConsoleRun.period(DAY, 0, 24));
		String out = ConsoleRun.run("reroutings tact " + ConsoleRun.file(query),
				"reroutings-fmps tact " + volumeSet("CENTRAL"));
		assertTrue(out.contains("RR-EGLL-01") && out.contains("RR-EGLL-02"), out);
		assertTrue(out.contains("Reroutings FMP List:") && out.contains("EDGGFMP"), out);
		assertFalse(out.contains("RR-LFPG-01") || out.contains("LFFFFMP"), out);
	}

	@Test
	void unknownIdsAndMissingSelectionsShowErrors() throws Exception {
		DbqRerouteMonitoring reroutings = new DbqRerouteMonitoring();
		reroutings.setFmpId("ZZFMP");
		reroutings.setQueryPeriod(ConsoleRun.period(DAY, 0, 24));
		// The four commands fail in different ways: an unknown regulation, a query naming no
		// regulation or FMP, an unknown FMP and an unknown volume set. All of them run in one
		// call, so each later error also shows that the earlier failures did not end the run.
		String out = ConsoleRun.run("regulationdescription tact " + ConsoleRun.file(measures("ZZ99", null)),
				"casaregulation tact " + ConsoleRun.file(measures(null, null)),
				"reroutings tact " + ConsoleRun.file(reroutings),
				"casaregulation-fmps tact " + volumeSet("ZZSET"));
		assertTrue(out.contains("ERROR: Regulation Description: UNKNOWN_REGULATION - Unknown regulation ZZ99"), out);
		assertTrue(out.contains("ERROR: CASA Regulation: INVALID_QUERY"), out);
		assertTrue(out.contains("ERROR: Reroutings: UNKNOWN_FMP - Unknown FMP ZZFMP"), out);
		// after the error, the FMP list task still hands the screen an empty list
		assertTrue(out.contains("ERROR: CASA Regulation: UNKNOWN_VOLUME_SET - Unknown volume set ZZSET")
				&& out.contains("<object class=\"java.util.ArrayList\"/>"), out);
	}
}
