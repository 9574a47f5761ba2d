/*
 * Chains several environment commands in one console session per test and then checks the combined
 * output. Each check either splits the output on the screen heading or searches for exact error
 * lines. The order of commands decides which outputs and errors appear.
 */
package selveria.cfmu.chmi.task.atfcm.environment;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.atfcm.AdDataReplyUpdate;
import selveria.cfmu.cua.domain.atfcm.AdLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.AsLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.AzLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.DbqAdData;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbqModAdData;
import selveria.cfmu.cua.domain.atfcm.DbqModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqSr;
import selveria.cfmu.cua.domain.atfcm.NdqAimFile;
import selveria.cfmu.cua.domain.atfcm.OpticonCriterion;
import selveria.cfmu.cua.domain.atfcm.SpLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.TvLocationQuerySelection;

import java.io.File;
import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static selveria.cfmu.chmi.task.atfcm.environment.Queries.capacity;
import static selveria.cfmu.chmi.task.atfcm.environment.Queries.capacityQuery;
import static selveria.cfmu.chmi.task.atfcm.environment.Queries.capacityUpdate;
import static selveria.cfmu.chmi.task.atfcm.environment.Queries.day;
import static selveria.cfmu.chmi.task.atfcm.environment.Queries.file;

/**
 * The branches and error paths of the environment screens: the location kinds of the capacities,
 * the validation of an invalid update, an id that the server does not know and a query that it refuses.
 */
class EnvironmentRulesTest {
	@Test
	void eachLocationKindReachesItsCapacities() throws Exception {
		// One selection per location kind, so each kind's capacity lookup is reached once.
		AdLocationQuerySelection aerodrome = new AdLocationQuerySelection();
		aerodrome.setAerodromeId("EGLL");
		AzLocationQuerySelection aerodromeSet = new AzLocationQuerySelection();
		aerodromeSet.setAerodromeSetId("LONDON");
		SpLocationQuerySelection point = new SpLocationQuerySelection();
		point.setPointId("DVR");
		TvLocationQuerySelection trafficVolume = new TvLocationQuerySelection();
		trafficVolume.setTrafficVolumeId("EGLLTV");
		// The fourth command is an update, whose heading differs from 'Traffic Capacity:'. So only
		// four screens follow that heading: aerodrome, aerodrome set, point, and the traffic
		// volume after its update.
		String out = ConsoleRun.run("capacity tact " + file(capacityQuery(aerodrome)),
				"capacity tact " + file(capacityQuery(aerodromeSet)), "capacity tact " + file(capacityQuery(point)),
				"capacity-update tact " + file(capacityUpdate(trafficVolume, capacity(6, 12, 36))),
				"capacity tact " + file(capacityQuery(trafficVolume)));
		String[] screens = out.split("Traffic Capacity:");
		assertTrue(screens[1].contains("<int>40</int>") && screens[1].contains("<int>44</int>"), screens[1]);
		assertTrue(screens[2].contains("<int>80</int>") && !screens[2].contains("<int>82</int>"), screens[2]);
		assertTrue(screens[3].contains("<int>30</int>") && screens[3].contains("<int>32</int>"), screens[3]);
		// The update puts 36 on hours 6 to 12 of EGLLTV; the screen then shows 36 and 42 and no
		// longer 38.
		assertTrue(screens[4].contains("<int>36</int>") && screens[4].contains("<int>42</int>")
				&& !screens[4].contains("<int>38</int>"), screens[4]);
	}

	@Test
	void validationReportsTheFaultOfAnInvalidUpdate() throws Exception {
		AsLocationQuerySelection airspace = new AsLocationQuerySelection();
		airspace.setAirspaceId("EGTTACC");
		// The first validation comes before any capacity query, so it fails even though its update
		// is valid. The second follows the query and fails on its negative capacity.
		String out = ConsoleRun.run("capacity-validate tact " + file(capacityUpdate(airspace, capacity(6, 8, 100))),
				"capacity tact " + file(capacityQuery(airspace)),
				"capacity-validate tact " + file(capacityUpdate(airspace, capacity(6, 9, -1))));
		assertTrue(out.contains("ERROR: capacity-validate: query the screen first"), out);
		// The fault names the update by its position, here the first and only one.
		assertTrue(out.contains("Update 1: the capacity must be given and not negative"), out);
	}

	@Test
	void unknownIdsShowTheServerError() throws Exception {
		DbqAdData aerodrome = new DbqAdData();
		aerodrome.setAerodromeId("LIRF");
		aerodrome.setDate(day());
		DbqModAdData update = new DbqModAdData();
		update.setPeriods(new AdDataReplyUpdate[] {Queries.aerodromeData("LIRF", 6, 8, 10, "16L")});
		TvLocationQuerySelection trafficVolume = new TvLocationQuerySelection();
		trafficVolume.setTrafficVolumeId("LIRFTV");
		DbqSr routes = new DbqSr();
		routes.setFrom("EGLL");
		routes.setTo("KJFK");
		DbqCalculateOpticon calculation = new DbqCalculateOpticon();
		calculation.setAirspaceId("LIRRACC");
		calculation.setDate(day());
		calculation.setCriteria(new OpticonCriterion[] {Queries.criterion(0, 24, 5)});
		NdqAimFile information = new NdqAimFile();
		information.setFileName("WEEKLY");
		// Each command names an id or aerodrome pair the server does not know; the aerodrome query
		// and its update both fail on LIRF.
		String out = ConsoleRun.run("aerodrome tact " + file(aerodrome), "aerodrome-update tact " + file(update),
				"capacity tact " + file(capacityQuery(trafficVolume)), "routecatalog tact " + file(routes),
				"opticon tact " + file(calculation), "atfcminfo " + file(information));
		// The two identical aerodrome errors must be adjacent lines, the first from the query and
		// the second from the update.
		assertTrue(out.contains("ERROR: Aerodrome Details: UNKNOWN_AERODROME - Unknown aerodrome LIRF\n"
				+ "ERROR: Aerodrome Details: UNKNOWN_AERODROME - Unknown aerodrome LIRF"), out);
		assertTrue(out.contains("ERROR: Traffic Capacity: UNKNOWN_TV_LOCATION - Unknown Tv location LIRFTV"), out);
		assertTrue(out.contains("ERROR: Route Catalog: UNKNOWN_STANDARD_ROUTE - Unknown standard route EGLL KJFK"), out);
		assertTrue(out.contains("ERROR: ATC Configuration Optimizer: UNKNOWN_AIRSPACE - Unknown airspace LIRRACC"), out);
		// The ATFCM information error carries no server error code, unlike the others.
		assertTrue(out.contains("ERROR: ATFCM Information: no information for WEEKLY"), out);
	}

	@Test
	void refusedQueriesAndCriteriaFilesShowAnError() throws Exception {
		File criteria = File.createTempFile("criteria", ".cff");
		criteria.deleteOnExit();
		Files.writeString(criteria.toPath(), "0000 0600 3\n06:00 24:00 6\n");
		// The empty configuration query names no airspace and the empty update carries no periods,
		// so the query, validation and update all fail. opticon-apply then runs with no earlier
		// calculation.
		String out = ConsoleRun.run("atcconfig tact " + file(new DbqAtcConfiguration()), "atcconfig-validate tact "
						+ file(new DbqModAtcConfiguration()), "atcconfig-update tact " + file(new DbqModAtcConfiguration()),
				"opticon-apply tact", "opticon-load tact " + criteria);
		assertTrue(out.contains("ERROR: ATC Configuration: INVALID_QUERY - The ATC configuration query names no airspace"),
				out);
		assertTrue(out.contains("ERROR: ATC Configuration: the updates could not be validated")
				&& out.contains("ERROR: ATC Configuration: the updates could not be sent"), out);
		assertTrue(out.contains("ERROR: opticon-apply: no calculation to apply yet"), out);
		assertTrue(out.contains("INVALID_CRITERIA_FILE - Line 2 is not 'HHMM HHMM sectors': 06:00 24:00 6"), out);
	}
}
