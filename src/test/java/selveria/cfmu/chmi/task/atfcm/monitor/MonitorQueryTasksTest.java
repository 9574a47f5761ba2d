/*
 * Builds monitor, OTMV and configuration queries as domain objects, writes each with
 * ConsoleRun.file and runs the matching console command, checking the ids that must appear in the
 * reply, those that must not, and the error lines. The OTMV editor test chains a query, an update
 * and a second query on the predict store in one run and compares positions in the output to tell
 * values before the update from values after it. Unknown ids and missing selections must print the
 * server's error code and text, and two commands must refuse the archive destination.
 */
package selveria.cfmu.chmi.task.atfcm.monitor;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.TvOtmv;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MonitorQueryTasksTest {
	/**
	 * The day as a domain Date; monitorQuery uses its millisecond value and configQuery the Date
	 * itself.
	 */
	static final Date DAY = new Date(1796860800000L);

	/**
	 * The period covers hour 0 to hour 24 of DAY; a null location gives the query that the status
	 * monitor refuses with INVALID_QUERY.
	 */
	static String monitorQuery(String location) throws Exception {
		DbqMonitoringVolId query = new DbqMonitoringVolId();
		query.setLocationId(location);
		query.setQueryPeriod(ConsoleRun.period(DAY.getTime(), 0, 24));
		return ConsoleRun.file(query);
	}

	static String auaQuery(String airspace) throws Exception {
		DbqAuaOtmv query = new DbqAuaOtmv();
		query.setAirspaceId(airspace);
		return ConsoleRun.file(query);
	}

	/**
	 * Sends one OTMV entry with duration 30, peak 27 and sustained 23 for the traffic volume; the
	 * editor test looks for the 27 after the update reply.
	 */
	static String otmvUpdate(String trafficVolume) throws Exception {
		TvOtmv otmv = new TvOtmv();
		otmv.setOtmvDuration(30);
		otmv.setPeakThreshold(27);
		otmv.setSustainedThreshold(23);
		DbqModTvOtmv update = new DbqModTvOtmv();
		update.setTrafficVolumeId(trafficVolume);
		update.setOtmvs(new TvOtmv[] {otmv});
		return ConsoleRun.file(update);
	}

	@Test
	void airspaceMonitorShowsTheTrafficVolumesOfTheAirspace() throws Exception {
		String out = ConsoleRun.run("airspacemonitor tact " + monitorQuery("EGTTACC"));
		assertTrue(out.contains("Airspace Monitor:") && out.contains("EGLLTV") && out.contains("EGKKTV"), out);
		assertFalse(out.contains("LFPGTV") || out.contains("ERROR"), out);
	}

	static String configQuery(String airspace) throws Exception {
		DbqAtcConfiguration query = new DbqAtcConfiguration();
		query.setAirspaceId(airspace);
		query.setDate(DAY);
		return ConsoleRun.file(query);
	}

	@Test
	void configListShowsTheConfigurationsOfTheAirspace() throws Exception {
		String out = ConsoleRun.run("airspacemonitor-configs tact " + configQuery("EGTTACC"));
		assertTrue(out.contains("Airspace Monitor Configurations:") && out.contains("CONF5A") && out.contains("CONF7B"),
				out);
		assertFalse(out.contains("LFFFUIR") || out.contains("ERROR"), out);
	}

	@Test
	void auaOtmvListShowsTheOtmvsOfTheTrafficVolumesOfTheAirspace() throws Exception {
		String out = ConsoleRun.run("auaotmvlist tact " + auaQuery("EGTTACC"));
		assertTrue(out.contains("AUA OTMV List:") && out.contains("<int>45</int>") && out.contains("<int>18</int>"),
				out);
		assertFalse(out.contains("LFPGTV") || out.contains("ERROR"), out);
	}

	@Test
	void fmpMonitorShowsTheTrafficVolumesOfTheFmp() throws Exception {
		String out = ConsoleRun.run("fmpmonitor tact " + monitorQuery("LFFFFMP"));
		assertTrue(out.contains("FMP Monitor:") && out.contains("LFPGTV") && out.contains("LFPG10A"), out);
		assertFalse(out.contains("EGLLTV") || out.contains("ERROR"), out);
	}

	@Test
	void fmpListShowsTheFmpsOfTheVolumeSet() throws Exception {
		DbqVolSet query = new DbqVolSet();
		query.setVolumeSetId("NORTHWEST");
		String out = ConsoleRun.run("fmpmonitor-fmps tact " + ConsoleRun.file(query));
		assertTrue(out.contains("FMP Monitor FMP List:") && out.contains("EGTTFMP") && out.contains("LFFFFMP"), out);
		assertFalse(out.contains("EDGGFMP") || out.contains("ERROR"), out);
	}

	@Test
	void otmvEditorShowsTheOtmvsAndALaterQueryShowsTheirUpdate() throws Exception {
		DbqTvOtmv query = new DbqTvOtmv();
		query.setTrafficVolumeId("EGLLTV");
		String file = ConsoleRun.file(query);
		String out = ConsoleRun.run("otmveditor predict " + file, "otmveditor-update predict " + otmvUpdate("EGLLTV"),
				"otmveditor predict " + file);
		// Positions are measured from the update reply: the 45 value must appear before it, in the
		// first editor reply, and the 27 value after it.
		int update = out.indexOf("OTMV Editor Update:");
		assertTrue(out.indexOf("<int>45</int>") < update && out.indexOf("<int>27</int>", update) > 0, out);
		// The editor reply printed after the update must no longer hold 45, so the second query
		// shows the updated values.
		assertFalse(out.substring(out.lastIndexOf("OTMV Editor:")).contains("<int>45</int>"), out);
	}

	@Test
	void statusMonitorShowsTheRegulatedTrafficVolumesOfTheFmp() throws Exception {
		String out = ConsoleRun.run("statusmonitor tact " + monitorQuery("EGTTFMP"));
		assertTrue(out.contains("Status Monitor:") && out.contains("EGLL10A") && out.contains("EGTT22A"), out);
		assertFalse(out.contains("EGKKTV") || out.contains("ERROR"), out);
	}

	@Test
	void unknownIdsAndMissingSelectionsShowTheServerError() throws Exception {
		// Five failing commands: an unknown FMP, airspace and traffic volume, a monitor query with
		// a null location, and an unknown airspace for the configurations.
		String out = ConsoleRun.run("fmpmonitor tact " + monitorQuery("XXXXFMP"),
				"auaotmvlist tact " + auaQuery("XXXXACC"), "otmveditor-update tact " + otmvUpdate("XXXXTV"),
				"statusmonitor tact " + monitorQuery(null), "airspacemonitor-configs tact " + configQuery("XXXXACC"));
		assertTrue(out.contains("ERROR: FMP Monitor: UNKNOWN_FMP - Unknown FMP XXXXFMP"), out);
		assertTrue(out.contains("ERROR: AUA OTMV List: UNKNOWN_AIRSPACE - Unknown airspace XXXXACC"), out);
		assertTrue(out.contains("ERROR: OTMV Editor: UNKNOWN_TRAFFIC_VOLUME - Unknown traffic volume XXXXTV"), out);
		assertTrue(out.contains("ERROR: Status Monitor: INVALID_QUERY - The monitor query names no FMP or no period"),
				out);
		// The configurations command reports its error under the Airspace Monitor prefix, and the
		// configurations header still follows it.
		assertTrue(out.contains("ERROR: Airspace Monitor: UNKNOWN_AIRSPACE - Unknown airspace XXXXACC\n"
				+ "Airspace Monitor Configurations:"), out);
	}

	@Test
	void theArchiveServesNeitherTheAirspaceMonitorNorTheOtmvUpdate() throws Exception {
		// Both commands name the archive store; each prints an invalid destination error under its
		// own task name.
		String out = ConsoleRun.run("airspacemonitor archive " + monitorQuery("EGTTACC"),
				"otmveditor-update archive " + otmvUpdate("EGLLTV"));
		assertTrue(out.contains("ERROR: ATC Airspace Monitor query: Invalid destination: ARCHIVE"), out);
		assertTrue(out.contains("ERROR: Otmv Monitor query: Invalid destination: ARCHIVE"), out);
	}
}
