/*
 * Exercises the environment screens through the console. Most tests follow one pattern: query the
 * screen, validate an update, send it, then query again. The combined output is then split on the
 * screen's heading so the screen can be compared before and after. Query and update objects come
 * from the shared Queries helpers and are dated on the same base day. Every command of a test runs
 * in one session, so later commands work on earlier results.
 */
package selveria.cfmu.chmi.task.atfcm.environment;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.atfcm.AdDataReplyUpdate;
import selveria.cfmu.cua.domain.atfcm.AsLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidityUpdate;
import selveria.cfmu.cua.domain.atfcm.DbqAdData;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbqConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqMergeOpticonCriteria;
import selveria.cfmu.cua.domain.atfcm.DbqModAdData;
import selveria.cfmu.cua.domain.atfcm.DbqModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbqSr;
import selveria.cfmu.cua.domain.atfcm.DbqTvActivation;
import selveria.cfmu.cua.domain.atfcm.NdqAimFile;
import selveria.cfmu.cua.domain.atfcm.OpticonCriterion;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.TvActivationUpdate;

import java.io.File;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static selveria.cfmu.chmi.task.atfcm.environment.Queries.DAY;
import static selveria.cfmu.chmi.task.atfcm.environment.Queries.HOUR;
import static selveria.cfmu.chmi.task.atfcm.environment.Queries.at;
import static selveria.cfmu.chmi.task.atfcm.environment.Queries.day;
import static selveria.cfmu.chmi.task.atfcm.environment.Queries.file;

/**
 * Each task of the environment screens, from its console commands: a query, the validation and the
 * sending of an update, and a later query that shows it.
 */
class EnvironmentQueryTasksTest {
	/**
	 * Builds the serialized form of a time on the base day; time(18) is <long>(DAY +
	 * 64800000)</long>, the same value as Queries.at(18).
	 */
	private static String time(int hour) {
		return "<long>" + (DAY + hour * HOUR) + "</long>";
	}

	@Test
	void aerodromeDetailsShowTheValidatedUpdate() throws Exception {
		DbqAdData query = new DbqAdData();
		query.setAerodromeId("EGLL");
		query.setDate(day());
		String queryFile = file(query);
		DbqModAdData update = new DbqModAdData();
		update.setPeriods(new AdDataReplyUpdate[] {Queries.aerodromeData("EGLL", 12, 18, 20, "27L")});
		String updateFile = file(update);
		// Splitting on the heading leaves the text before the first screen in index 0. Index 1
		// holds the first query with its validation and update output, whose headings differ from
		// 'Aerodrome Details:'. Index 2 holds the final query.
		String[] screens = ConsoleRun.run("aerodrome tact " + queryFile, "aerodrome-validate tact " + updateFile,
				"aerodrome-update tact " + updateFile, "aerodrome tact " + queryFile).split("Aerodrome Details:");
		// Cuts the first screen at the validation heading, so runway 27L, which the update adds,
		// must not be there yet.
		String first = screens[1].substring(0, screens[1].indexOf("Aerodrome Details validation:"));
		assertTrue(first.contains("27R") && first.contains("09L") && !first.contains("27L"), first);
		assertTrue(screens[1].contains("<boolean>true</boolean>") && screens[1].contains("Aerodrome Details update:"),
				screens[1]);
		// After the update, the new 27L entry appears next to the runways that were there before.
		assertTrue(screens[2].contains("27R") && screens[2].contains("27L") && screens[2].contains("09L"), screens[2]);
	}

	@Test
	void atcConfigurationShowsTheUpdate() throws Exception {
		DbqAtcConfiguration query = new DbqAtcConfiguration();
		query.setAirspaceId("EGTTACC");
		query.setDate(day());
		DbqModAtcConfiguration update = new DbqModAtcConfiguration();
		update.setPeriods(new ConfigurationValidityUpdate[] {Queries.configuration("EGTTACC", "CONF5A", 18, 24)});
		String updateFile = file(update);
		String out = ConsoleRun.run("atcconfig tact " + file(query), "atcconfig-validate tact " + updateFile,
				"atcconfig-update tact " + updateFile, "atcconfig tact " + file(query));
		assertTrue(out.contains("ATC Configuration validation:") && out.contains("<boolean>true</boolean>"), out);
		String later = out.substring(out.lastIndexOf("ATC Configuration:"));
		// The split length minus one counts the selected configurations in the last screen; three
		// are expected after the update.
		assertEquals(3, later.split("SelectedConfiguration\">").length - 1, later);
		// The later screen still holds CONF7B, gains a period starting at hour 18, and no longer
		// contains CONF3A.
		assertTrue(later.contains("CONF7B") && later.contains(time(18)) && !later.contains("CONF3A"), later);
	}

	@Test
	void optimizerCalculatesAppliesAndConvertsCriteria() throws Exception {
		// Criterion hours are offsets from zero, not from DAY: night allows 3 sectors from 0000 to
		// 0600, and day allows 6 from 0600 to 2400.
		OpticonCriterion night = Queries.criterion(0, 6, 3);
		OpticonCriterion day = Queries.criterion(6, 24, 6);
		DbqCalculateOpticon calculation = new DbqCalculateOpticon();
		calculation.setAirspaceId("EGTTACC");
		calculation.setDate(day());
		calculation.setCriteria(new OpticonCriterion[] {night, day});
		DbqAtcConfiguration configurations = new DbqAtcConfiguration();
		configurations.setAirspaceId("EGTTACC");
		configurations.setDate(day());
		DbqConvertToCriteriaFileFormat save = new DbqConvertToCriteriaFileFormat();
		save.setCriteria(new OpticonCriterion[] {night, day});
		DbqMergeOpticonCriteria merge = new DbqMergeOpticonCriteria();
		// The merge gets the criteria in reverse order, plus another 0000-0600 criterion with 2
		// sectors; the merged output must carry 2 and not night's 3.
		merge.setCriteria(new OpticonCriterion[] {day, night});
		merge.setOtherCriteria(new OpticonCriterion[] {Queries.criterion(0, 6, 2)});
		// The temporary file receives the criteria written by opticon-save and is read back by
		// opticon-load; deleteOnExit removes it when the JVM exits normally.
		File criteria = File.createTempFile("criteria", ".cff");
		criteria.deleteOnExit();
		// opticon-apply takes no file and applies the preceding calculation, so it must come after
		// opticon, and atcconfig must follow it to see the applied choices.
		String out = ConsoleRun.run("opticon tact " + file(calculation), "opticon-apply tact",
				"atcconfig tact " + file(configurations), "opticon-save tact " + file(save) + " " + criteria,
				"opticon-load tact " + criteria, "opticon-merge tact " + file(merge));
		String choices = out.substring(0, out.indexOf("applied:"));
		assertTrue(choices.contains("CONF3A") && choices.contains("CONF5A") && !choices.contains("CONF7B"), choices);
		// Between the ATC Configuration screen and the criteria file output, two selected
		// configurations are expected once the calculation is applied.
		String later = out.substring(out.indexOf("ATC Configuration:"), out.indexOf("criteria file"));
		assertEquals(2, later.split("SelectedConfiguration\">").length - 1, later);
		// The written file holds one 'HHMM HHMM sectors' line per criterion, in the order given to
		// the save query.
		assertTrue(out.contains("written:\n0000 0600 3\n0600 2400 6"), out);
		String loaded = out.substring(out.indexOf("Optimizer criteria:"), out.indexOf("merged criteria:"));
		// 21600000 is 6 * HOUR, the 0600 bound read back from the file.
		assertTrue(loaded.contains("<long>21600000</long>") && loaded.contains("<int>6</int>"), loaded);
		String merged = out.substring(out.indexOf("merged criteria:"));
		assertTrue(merged.contains("<int>2</int>") && !merged.contains("<int>3</int>"), merged);
	}

	@Test
	void atfcmInformationShowsTheFile() throws Exception {
		NdqAimFile query = new NdqAimFile();
		query.setFileName("DAILY_PLAN");
		String out = ConsoleRun.run("atfcminfo " + file(query));
		assertTrue(out.contains("ATFCM Information:") && out.contains("ATFCM daily plan"), out);
	}

	@Test
	void routeCatalogShowsTheRoutesOfTheAerodromes() throws Exception {
		DbqSr query = new DbqSr();
		query.setFrom("EGLL");
		query.setTo("LFPG");
		// The same query runs on predict and then on tact; the last Route Catalog heading starts
		// the tact reply.
		String out = ConsoleRun.run("routecatalog predict " + file(query), "routecatalog tact " + file(query));
		String tact = out.substring(out.lastIndexOf("Route Catalog:"));
		assertTrue(tact.contains("DVR UL9 KONAN DCT ABB") && tact.contains("MID UN859 RESMI DCT ABB"), tact);
		assertFalse(tact.contains("NTM"), tact);
		// Everything before the tact reply must contain exactly one StdRt entry, so the predict
		// reply holds a single route.
		assertEquals(1, out.substring(0, out.lastIndexOf("Route Catalog:")).split("StdRt\">").length - 1, out);
	}

	@Test
	void trafficCapacityShowsTheUpdate() throws Exception {
		AsLocationQuerySelection airspace = new AsLocationQuerySelection();
		airspace.setAirspaceId("EGTTACC");
		String queryFile = file(Queries.capacityQuery(airspace));
		// The update puts capacity 175 on hours 12 to 18 of the airspace, between the existing 150
		// and 160.
		String updateFile = file(Queries.capacityUpdate(airspace, Queries.capacity(12, 18, 175)));
		String out = ConsoleRun.run("capacity tact " + queryFile, "capacity-validate tact " + updateFile,
				"capacity-update tact " + updateFile, "capacity tact " + queryFile);
		assertTrue(out.contains("<int>150</int>") && out.contains("<int>160</int>"), out);
		assertTrue(out.contains("Traffic Capacity validation:") && out.contains("<boolean>true</boolean>"), out);
		String later = out.substring(out.lastIndexOf("Traffic Capacity:"));
		assertTrue(later.contains("<int>150</int>") && later.contains("<int>175</int>") && later.contains("<int>160</int>"),
				later);
	}

	@Test
	void trafficVolumeActivationShowsTheUpdate() throws Exception {
		DbqTvActivation query = new DbqTvActivation();
		query.setTrafficVolumeId("EGLLTV");
		query.setDate(day());
		TvActivationUpdate activation = new TvActivationUpdate();
		activation.setTrafficVolumeId("EGLLTV");
		// at(12) and at(20) give DAY + 12 * HOUR and DAY + 20 * HOUR, the activation window.
		activation.setWefTime(at(12));
		activation.setUntTime(at(20));
		activation.setActivation(StatusYesNo.Y);
		DbqModTvActivation update = new DbqModTvActivation();
		update.setPeriods(new TvActivationUpdate[] {activation});
		String updateFile = file(update);
		String out = ConsoleRun.run("tvactivation tact " + file(query), "tvactivation-validate tact " + updateFile,
				"tvactivation-update tact " + updateFile, "tvactivation tact " + file(query));
		assertTrue(out.contains("<string>N</string>") && out.contains("<boolean>true</boolean>"), out);
		String later = out.substring(out.lastIndexOf("Traffic Volume Activation:"));
		// After the update, the window end at hour 20 appears and no N activation value is left.
		assertTrue(later.contains(time(20)) && !later.contains("<string>N</string>"), later);
	}
}
