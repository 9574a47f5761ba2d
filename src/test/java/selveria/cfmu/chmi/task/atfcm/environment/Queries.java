/*
 * Builds the query and update objects shared by the environment tests, tied to one base day.
 * Update and capacity times are the base day plus whole hours, while optimizer criteria use bare
 * hour offsets. file hands any of them to ConsoleRun.file for use as a console command argument.
 */
package selveria.cfmu.chmi.task.atfcm.environment;

import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AdDataReplyUpdate;
import selveria.cfmu.cua.domain.atfcm.CapacityUpdate;
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidityUpdate;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.LocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.LocationWithTacticalCapacities;
import selveria.cfmu.cua.domain.atfcm.OpticonCriterion;

/**
 * Query files of the environment screens' tests, on 10 December 2026, the day of the stand-in data.
 */
final class Queries {
	/**
	 * Base timestamp in milliseconds of the queried day; day() and at() start from it.
	 */
	static final long DAY = 1796860800000L;

	/**
	 * One hour in milliseconds, 60 * 60 * 1000.
	 */
	static final long HOUR = 3600000L;

	private Queries() {
	}

	static String file(Object query) throws Exception {
		return ConsoleRun.file(query);
	}

	static Date day() {
		return new Date(DAY);
	}

	static DateTime at(int hour) {
		// The product is computed in long because HOUR is long, so at(24) = DAY + 86400000 without
		// int overflow.
		return new DateTime(DAY + hour * HOUR);
	}

	static AdDataReplyUpdate aerodromeData(String aerodrome, int wef, int unt, int taxiTime, String runway) {
		AdDataReplyUpdate update = new AdDataReplyUpdate();
		update.setAerodromeId(aerodrome);
		update.setWefTime(at(wef));
		update.setUntTime(at(unt));
		update.setTaxiTime(taxiTime);
		update.setRunway(runway);
		return update;
	}

	static ConfigurationValidityUpdate configuration(String airspace, String configuration, int wef, int unt) {
		ConfigurationValidityUpdate update = new ConfigurationValidityUpdate();
		update.setAirspaceId(airspace);
		update.setConfigurationId(configuration);
		update.setWefTime(at(wef));
		update.setUntTime(at(unt));
		return update;
	}

	/**
	 * Unlike at, these times carry no DAY: criterion(0, 6, 3) gives wef 0 and unt 21600000,
	 * written to a criteria file as '0000 0600 3'.
	 */
	static OpticonCriterion criterion(int wefHour, int untHour, int maxSectors) {
		OpticonCriterion criterion = new OpticonCriterion();
		criterion.setWefTime(new DateTime(wefHour * HOUR));
		criterion.setUntTime(new DateTime(untHour * HOUR));
		criterion.setMaxSectors(maxSectors);
		return criterion;
	}

	static DbqLocationCapacity capacityQuery(LocationQuerySelection location) {
		DbqLocationCapacity query = new DbqLocationCapacity();
		// Wraps the single location in an array and fixes the date to the base day.
		query.setLocations(new LocationQuerySelection[] {location});
		query.setDate(day());
		return query;
	}

	static CapacityUpdate capacity(int wef, int unt, int capacity) {
		CapacityUpdate update = new CapacityUpdate();
		update.setWefTime(at(wef));
		update.setUntTime(at(unt));
		update.setCapacity(capacity);
		return update;
	}

	/**
	 * The capacities apply to one location; calling it with no capacities sends that location with
	 * an empty capacity array.
	 */
	static DbqModLocationCapacity capacityUpdate(LocationQuerySelection location, CapacityUpdate... capacities) {
		LocationWithTacticalCapacities update = new LocationWithTacticalCapacities();
		update.setSelection(location);
		update.setCapacities(capacities);
		DbqModLocationCapacity query = new DbqModLocationCapacity();
		query.setLocationsWithTacticalCapacities(new LocationWithTacticalCapacities[] {update});
		return query;
	}
}
