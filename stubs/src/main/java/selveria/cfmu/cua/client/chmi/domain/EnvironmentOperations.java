/*
 * Stand-in for the CUA server (not available here): the environment operations of the backends.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AdDataReplyUpdate;
import selveria.cfmu.cua.domain.atfcm.AdLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.AimMessage;
import selveria.cfmu.cua.domain.atfcm.AsLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.AzLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.CapacityUpdate;
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidityUpdate;
import selveria.cfmu.cua.domain.atfcm.DbaError;
import selveria.cfmu.cua.domain.atfcm.DbqAdData;
import selveria.cfmu.cua.domain.atfcm.DbqApplyOpticonChoice;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbqConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbqMergeOpticonCriteria;
import selveria.cfmu.cua.domain.atfcm.DbqModAdData;
import selveria.cfmu.cua.domain.atfcm.DbqModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbqModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbqSr;
import selveria.cfmu.cua.domain.atfcm.DbqSrCat;
import selveria.cfmu.cua.domain.atfcm.DbqTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrAdData;
import selveria.cfmu.cua.domain.atfcm.DbrApplyOpticonChoice;
import selveria.cfmu.cua.domain.atfcm.DbrAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbrConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbrMergeOpticonCriteria;
import selveria.cfmu.cua.domain.atfcm.DbrModAdData;
import selveria.cfmu.cua.domain.atfcm.DbrModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbrModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrSr;
import selveria.cfmu.cua.domain.atfcm.DbrTvActivation;
import selveria.cfmu.cua.domain.atfcm.LocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.LocationWithTacticalCapacities;
import selveria.cfmu.cua.domain.atfcm.NdqAimFile;
import selveria.cfmu.cua.domain.atfcm.NdrAim;
import selveria.cfmu.cua.domain.atfcm.OpticonCriterion;
import selveria.cfmu.cua.domain.atfcm.SectorConfiguration;
import selveria.cfmu.cua.domain.atfcm.SelectedConfiguration;
import selveria.cfmu.cua.domain.atfcm.SpLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.StandardRouteId;
import selveria.cfmu.cua.domain.atfcm.StdRt;
import selveria.cfmu.cua.domain.atfcm.TvActivationUpdate;
import selveria.cfmu.cua.domain.atfcm.TvLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The environment data are stored records with a period (wefTime to untTime): the aerodrome data
 * (kind "aerodromeData"), the traffic volume activations ("tvActivations"), the ATC configurations in
 * force ("selectedConfigurations") and the tactical capacities of each location ("capacities"). A
 * query answers with the records of its location that overlap its day; an update puts each record
 * in place of the stored ones of its location that overlap its period. The sector configurations
 * ("sectorConfigurations": sectors and capacity of each configuration of an airspace) tell the
 * known airspaces and configurations; the optimizer chooses, for each criterion period, the
 * configuration of highest capacity that opens at most the criterion's sectors. The route catalog
 * holds the standard routes ("standardRoutes"); the ATFCM information files are AIMs by file name
 * ("atfcmInformationFiles", a map).
 */
class EnvironmentOperations {
	static final long DAY = 24 * 60 * 60 * 1000L;

	/**
	 * A line of the criteria file format: start and end time of day (HHMM) and the most sectors.
	 */
	private static final Pattern CRITERION = Pattern.compile("(\\d\\d)(\\d\\d)\\s+(\\d\\d)(\\d\\d)\\s+(\\d+)");

	private static final Periods<AdDataReplyUpdate> AERODROME_DATA = new Periods<AdDataReplyUpdate>(
			AdDataReplyUpdate::getAerodromeId, AdDataReplyUpdate::getWefTime, AdDataReplyUpdate::getUntTime,
			AdDataReplyUpdate::setWefTime, AdDataReplyUpdate::setUntTime);

	private static final Periods<TvActivationUpdate> TV_ACTIVATIONS = new Periods<TvActivationUpdate>(
			TvActivationUpdate::getTrafficVolumeId, TvActivationUpdate::getWefTime, TvActivationUpdate::getUntTime,
			TvActivationUpdate::setWefTime, TvActivationUpdate::setUntTime);

	private static final Periods<SelectedConfiguration> CONFIGURATIONS = new Periods<SelectedConfiguration>(
			SelectedConfiguration::getAirspaceId, SelectedConfiguration::getWefTime, SelectedConfiguration::getUntTime,
			SelectedConfiguration::setWefTime, SelectedConfiguration::setUntTime);

	private static final Periods<ConfigurationValidityUpdate> CONFIGURATION_UPDATES = new Periods<ConfigurationValidityUpdate>(
			ConfigurationValidityUpdate::getAirspaceId, ConfigurationValidityUpdate::getWefTime,
			ConfigurationValidityUpdate::getUntTime, ConfigurationValidityUpdate::setWefTime,
			ConfigurationValidityUpdate::setUntTime);

	/**
	 * The capacities of one location.
	 */
	private static final Periods<CapacityUpdate> CAPACITIES = new Periods<CapacityUpdate>(capacity -> "",
			CapacityUpdate::getWefTime, CapacityUpdate::getUntTime, CapacityUpdate::setWefTime, CapacityUpdate::setUntTime);

	private static final Periods<OpticonCriterion> CRITERIA = new Periods<OpticonCriterion>(criterion -> "",
			OpticonCriterion::getWefTime, OpticonCriterion::getUntTime, OpticonCriterion::setWefTime,
			OpticonCriterion::setUntTime);

	/**
	 * How the records of a kind give their location and period.
	 */
	private static final class Periods<T> {
		private final Function<T, String> location;
		private final Function<T, DateTime> wef;
		private final Function<T, DateTime> unt;
		private final BiConsumer<T, DateTime> setWef;
		private final BiConsumer<T, DateTime> setUnt;

		Periods(Function<T, String> location, Function<T, DateTime> wef, Function<T, DateTime> unt,
				BiConsumer<T, DateTime> setWef, BiConsumer<T, DateTime> setUnt) {
			this.location = location;
			this.wef = wef;
			this.unt = unt;
			this.setWef = setWef;
			this.setUnt = setUnt;
		}
	}

	static DbrSr alt_rte_cat(etfms backend, DbqSrCat query) throws RemoteCUAException {
		DbqSr selection = query.getDelegate();
		if (selection == null || selection.getFrom() == null) {
			throw StandIn.invalidQuery("The route catalog query names no departure aerodrome (from)");
		}
		List<StdRt> routes = new ArrayList<StdRt>();
		for (StdRt route : backend.<StdRt>records("standardRoutes")) {
			StandardRouteId id = route.getStdRouteId().getStandardRouteId();
			if (id.getFrom().equals(selection.getFrom())
					&& (selection.getTo() == null || id.getTo().equals(selection.getTo()))) {
				routes.add(StandIn.copy(route));
			}
		}
		DbrSr reply = new DbrSr();
		if (routes.isEmpty()) {
			reply.setError(StandIn.unknown("standard route",
					selection.getFrom() + (selection.getTo() == null ? "" : " " + selection.getTo())));
			return reply;
		}
		reply.setRoutes(routes.toArray(new StdRt[0]));
		return reply;
	}

	static DbrApplyOpticonChoice apply_opt_choice(etfms backend, DbqApplyOpticonChoice query) throws RemoteCUAException {
		requirePeriods(query.getChoices(), CONFIGURATION_UPDATES, "optimizer choice");
		DbrApplyOpticonChoice reply = new DbrApplyOpticonChoice();
		String unknown = unknownAirspace(backend, query.getChoices());
		if (unknown != null) {
			reply.setError(StandIn.unknown("airspace", unknown));
			return reply;
		}
		reply.setSelectedConfigurations(storeConfigurations(backend, query.getChoices()));
		return reply;
	}

	static DbrCalculateOpticon calculate_opt(etfms backend, DbqCalculateOpticon query) throws RemoteCUAException {
		String id = query.getAirspaceId();
		if (id == null || query.getDate() == null) {
			throw StandIn.invalidQuery("The optimizer query names no airspace or no date");
		}
		requireCriteria(query.getCriteria());
		DbrCalculateOpticon reply = new DbrCalculateOpticon();
		if (!isKnownAirspace(backend, id)) {
			reply.setError(StandIn.unknown("airspace", id));
			return reply;
		}
		List<ConfigurationValidityUpdate> choices = new ArrayList<ConfigurationValidityUpdate>();
		for (OpticonCriterion criterion : query.getCriteria()) {
			SectorConfiguration best = null;
			for (SectorConfiguration configuration : backend.<SectorConfiguration>records("sectorConfigurations")) {
				if (configuration.getAirspaceId().equals(id) && configuration.getSectorCount() <= criterion.getMaxSectors()
						&& (best == null || configuration.getCapacity() > best.getCapacity())) {
					best = configuration;
				}
			}
			if (best != null) {
				ConfigurationValidityUpdate choice = new ConfigurationValidityUpdate();
				choice.setAirspaceId(id);
				choice.setConfigurationId(best.getConfigurationId());
				choice.setWefTime(new DateTime(query.getDate().getTime() + criterion.getWefTime().getTime()));
				choice.setUntTime(new DateTime(query.getDate().getTime() + criterion.getUntTime().getTime()));
				choices.add(choice);
			}
		}
		reply.setChoices(choices.toArray(new ConfigurationValidityUpdate[0]));
		return reply;
	}

	static DbrConvertFromCriteriaFileFormat convert_from_cff(etfms backend, DbqConvertFromCriteriaFileFormat query) throws RemoteCUAException {
		if (query.getCriteriaFile() == null) {
			throw StandIn.invalidQuery("The criteria conversion query has no criteria file");
		}
		DbrConvertFromCriteriaFileFormat reply = new DbrConvertFromCriteriaFileFormat();
		List<OpticonCriterion> criteria = new ArrayList<OpticonCriterion>();
		String[] lines = query.getCriteriaFile().split("\\R");
		for (int index = 0; index < lines.length; index++) {
			if (lines[index].isBlank()) {
				continue;
			}
			Matcher matcher = CRITERION.matcher(lines[index].trim());
			if (!matcher.matches()) {
				reply.setError(StandIn.error("INVALID_CRITERIA_FILE",
						"Line " + (index + 1) + " is not 'HHMM HHMM sectors': " + lines[index]));
				return reply;
			}
			OpticonCriterion criterion = new OpticonCriterion();
			criterion.setWefTime(timeOfDay(matcher.group(1), matcher.group(2)));
			criterion.setUntTime(timeOfDay(matcher.group(3), matcher.group(4)));
			criterion.setMaxSectors(Integer.parseInt(matcher.group(5)));
			criteria.add(criterion);
		}
		reply.setCriteria(criteria.toArray(new OpticonCriterion[0]));
		return reply;
	}

	static DbrConvertToCriteriaFileFormat convert_to_cff(etfms backend, DbqConvertToCriteriaFileFormat query) throws RemoteCUAException {
		requireCriteria(query.getCriteria());
		StringBuilder file = new StringBuilder();
		for (OpticonCriterion criterion : query.getCriteria()) {
			file.append(String.format("%s %s %d%n", hhmm(criterion.getWefTime()), hhmm(criterion.getUntTime()),
					criterion.getMaxSectors()));
		}
		DbrConvertToCriteriaFileFormat reply = new DbrConvertToCriteriaFileFormat();
		reply.setCriteriaFile(file.toString());
		return reply;
	}

	static DbrAtcConfiguration env_acf_as(etfms backend, DbqAtcConfiguration query) throws RemoteCUAException {
		String id = query.getAirspaceId();
		if (id == null || query.getDate() == null) {
			throw StandIn.invalidQuery("The ATC configuration query names no airspace or no date");
		}
		DbrAtcConfiguration reply = new DbrAtcConfiguration();
		if (!isKnownAirspace(backend, id)) {
			reply.setError(StandIn.unknown("airspace", id));
			return reply;
		}
		reply.setSelectedConfigurations(onDay(backend.records("selectedConfigurations"), CONFIGURATIONS, id,
				query.getDate()).toArray(new SelectedConfiguration[0]));
		return reply;
	}

	static DbrAdData env_ad_dat(etfms backend, DbqAdData query) throws RemoteCUAException {
		String id = query.getAerodromeId();
		if (id == null || query.getDate() == null) {
			throw StandIn.invalidQuery("The aerodrome details query names no aerodrome or no date");
		}
		DbrAdData reply = new DbrAdData();
		List<AdDataReplyUpdate> stored = backend.records("aerodromeData");
		if (!isKnown(stored, AdDataReplyUpdate::getAerodromeId, id)) {
			reply.setError(StandIn.unknown("aerodrome", id));
			return reply;
		}
		reply.setPeriods(onDay(stored, AERODROME_DATA, id, query.getDate()).toArray(new AdDataReplyUpdate[0]));
		return reply;
	}

	static DbrTvActivation env_tv_act(etfms backend, DbqTvActivation query) throws RemoteCUAException {
		String id = query.getTrafficVolumeId();
		if (id == null || query.getDate() == null) {
			throw StandIn.invalidQuery("The traffic volume activation query names no traffic volume or no date");
		}
		DbrTvActivation reply = new DbrTvActivation();
		List<TvActivationUpdate> stored = backend.records("tvActivations");
		if (!isKnown(stored, TvActivationUpdate::getTrafficVolumeId, id)) {
			reply.setError(StandIn.unknown("traffic volume", id));
			return reply;
		}
		reply.setPeriods(onDay(stored, TV_ACTIVATIONS, id, query.getDate()).toArray(new TvActivationUpdate[0]));
		return reply;
	}

	static NdrAim file_cfmu_info(etfms backend, NdqAimFile query) throws RemoteCUAException {
		if (query.getFileName() == null) {
			throw StandIn.invalidQuery("The ATFCM information query names no file");
		}
		Map<String, AimMessage> files = backend.value("atfcmInformationFiles");
		NdrAim reply = new NdrAim();
		if (files == null || !files.containsKey(query.getFileName())) {
			reply.setError(StandIn.unknown("ATFCM information file", query.getFileName()));
			return reply;
		}
		reply.setAim(StandIn.copy(files.get(query.getFileName())));
		return reply;
	}

	static DbrMergeOpticonCriteria merge_opt_crit(etfms backend, DbqMergeOpticonCriteria query) throws RemoteCUAException {
		requireCriteria(query.getCriteria());
		requireCriteria(query.getOtherCriteria());
		List<OpticonCriterion> merged = new ArrayList<OpticonCriterion>(Arrays.asList(StandIn.copy(query.getCriteria())));
		for (OpticonCriterion other : query.getOtherCriteria()) {
			OpticonCriterion same = null;
			for (OpticonCriterion criterion : merged) {
				if (criterion.getWefTime().equals(other.getWefTime()) && criterion.getUntTime().equals(other.getUntTime())) {
					same = criterion;
				}
			}
			if (same == null) {
				merged.add(StandIn.copy(other));
			} else if (other.getMaxSectors() < same.getMaxSectors()) {
				same.setMaxSectors(other.getMaxSectors());
			}
		}
		merged.sort(Comparator.comparingLong(criterion -> criterion.getWefTime().getTime()));
		DbrMergeOpticonCriteria reply = new DbrMergeOpticonCriteria();
		reply.setCriteria(merged.toArray(new OpticonCriterion[0]));
		return reply;
	}

	static DbrModAtcConfiguration mod_acf_as(etfms backend, DbqModAtcConfiguration query) throws RemoteCUAException {
		requirePeriods(query.getPeriods(), CONFIGURATION_UPDATES, "ATC configuration update");
		DbrModAtcConfiguration reply = new DbrModAtcConfiguration();
		String unknown = unknownAirspace(backend, query.getPeriods());
		if (unknown != null) {
			reply.setError(StandIn.unknown("airspace", unknown));
			return reply;
		}
		reply.setSelectedConfigurations(storeConfigurations(backend, query.getPeriods()));
		return reply;
	}

	static DbrModAdData mod_ad_dat(etfms backend, DbqModAdData query) throws RemoteCUAException {
		AdDataReplyUpdate[] periods = query.getPeriods();
		requirePeriods(periods, AERODROME_DATA, "aerodrome update");
		DbrModAdData reply = new DbrModAdData();
		List<AdDataReplyUpdate> stored = backend.records("aerodromeData");
		for (AdDataReplyUpdate period : periods) {
			if (!isKnown(stored, AdDataReplyUpdate::getAerodromeId, period.getAerodromeId())) {
				reply.setError(StandIn.unknown("aerodrome", period.getAerodromeId()));
				return reply;
			}
		}
		for (AdDataReplyUpdate period : periods) {
			replace(stored, period, AERODROME_DATA);
		}
		reply.setPeriods(StandIn.copy(periods));
		return reply;
	}

	static DbrModTvActivation mod_tv_act(etfms backend, DbqModTvActivation query) throws RemoteCUAException {
		TvActivationUpdate[] periods = query.getPeriods();
		requirePeriods(periods, TV_ACTIVATIONS, "traffic volume activation update");
		DbrModTvActivation reply = new DbrModTvActivation();
		List<TvActivationUpdate> stored = backend.records("tvActivations");
		for (TvActivationUpdate period : periods) {
			if (!isKnown(stored, TvActivationUpdate::getTrafficVolumeId, period.getTrafficVolumeId())) {
				reply.setError(StandIn.unknown("traffic volume", period.getTrafficVolumeId()));
				return reply;
			}
		}
		for (TvActivationUpdate period : periods) {
			replace(stored, period, TV_ACTIVATIONS);
		}
		reply.setPeriods(StandIn.copy(periods));
		return reply;
	}

	static ValidationReport val_acf_as(etfms backend, Date observedPeriod, ConfigurationValidityUpdate[] periods) throws RemoteCUAException {
		return validate(observedPeriod, periods, CONFIGURATION_UPDATES,
				period -> isKnown(backend.<SectorConfiguration>records("sectorConfigurations"),
						configuration -> configuration.getAirspaceId() + " " + configuration.getConfigurationId(),
						period.getAirspaceId() + " " + period.getConfigurationId()) ? null
						: "unknown configuration " + period.getConfigurationId() + " of airspace " + period.getAirspaceId());
	}

	static ValidationReport val_ad_dat(etfms backend, Date observedPeriod, AdDataReplyUpdate[] periods) throws RemoteCUAException {
		return validate(observedPeriod, periods, AERODROME_DATA,
				period -> !isKnown(backend.<AdDataReplyUpdate>records("aerodromeData"), AdDataReplyUpdate::getAerodromeId,
						period.getAerodromeId()) ? "unknown aerodrome " + period.getAerodromeId()
						: period.isTaxiTimeNull() || period.getTaxiTime() < 0 ? "the taxi time must be given and not negative"
						: null);
	}

	static ValidationReport val_tv_act(etfms backend, Date observedPeriod, TvActivationUpdate[] periods) throws RemoteCUAException {
		return validate(observedPeriod, periods, TV_ACTIVATIONS,
				period -> !isKnown(backend.<TvActivationUpdate>records("tvActivations"), TvActivationUpdate::getTrafficVolumeId,
						period.getTrafficVolumeId()) ? "unknown traffic volume " + period.getTrafficVolumeId()
						: period.getActivation() == null ? "the activation must be given" : null);
	}

	static DbrLocationCapacity capacities(etfms backend, DbqLocationCapacity query) throws RemoteCUAException {
		if (query == null || query.getLocations() == null || query.getLocations().length == 0 || query.getDate() == null) {
			throw StandIn.invalidQuery("The traffic capacity query names no location or no date");
		}
		DbrLocationCapacity reply = new DbrLocationCapacity();
		List<LocationWithTacticalCapacities> locations = new ArrayList<LocationWithTacticalCapacities>();
		for (LocationQuerySelection selection : query.getLocations()) {
			LocationWithTacticalCapacities stored = storedCapacities(backend, selection);
			if (stored == null) {
				reply.setError(unknownLocation(selection));
				return reply;
			}
			LocationWithTacticalCapacities location = new LocationWithTacticalCapacities();
			location.setSelection(StandIn.copy(stored.getSelection()));
			location.setCapacities(onDay(Arrays.asList(stored.getCapacities()), CAPACITIES, "", query.getDate())
					.toArray(new CapacityUpdate[0]));
			locations.add(location);
		}
		reply.setLocationsWithTacticalCapacities(locations.toArray(new LocationWithTacticalCapacities[0]));
		return reply;
	}

	static DbrModLocationCapacity updateCapacities(etfms backend, DbqModLocationCapacity query)
			throws RemoteCUAException {
		LocationWithTacticalCapacities[] updates = query == null ? null : query.getLocationsWithTacticalCapacities();
		if (updates == null || updates.length == 0) {
			throw StandIn.invalidQuery("The traffic capacity update names no location");
		}
		DbrModLocationCapacity reply = new DbrModLocationCapacity();
		for (LocationWithTacticalCapacities update : updates) {
			requirePeriods(update.getCapacities(), CAPACITIES, "traffic capacity update");
			if (storedCapacities(backend, update.getSelection()) == null) {
				reply.setError(unknownLocation(update.getSelection()));
				return reply;
			}
		}
		for (LocationWithTacticalCapacities update : updates) {
			LocationWithTacticalCapacities stored = storedCapacities(backend, update.getSelection());
			List<CapacityUpdate> capacities = new ArrayList<CapacityUpdate>(Arrays.asList(stored.getCapacities()));
			for (CapacityUpdate capacity : update.getCapacities()) {
				replace(capacities, capacity, CAPACITIES);
			}
			stored.setCapacities(capacities.toArray(new CapacityUpdate[0]));
		}
		reply.setLocationsWithTacticalCapacities(StandIn.copy(updates));
		return reply;
	}

	static ValidationReport validateCapacities(Date observedPeriod, CapacityUpdate[] periods)
			throws RemoteCUAException {
		return validate(observedPeriod, periods, CAPACITIES,
				period -> period.isCapacityNull() || period.getCapacity() < 0 ? "the capacity must be given and not negative"
						: null);
	}

	/**
	 * @return the stored capacities of the selected location, null if the store holds none.
	 */
	private static LocationWithTacticalCapacities storedCapacities(etfms backend, LocationQuerySelection selection)
			throws RemoteCUAException {
		String id = locationId(selection);
		for (LocationWithTacticalCapacities stored : backend.<LocationWithTacticalCapacities>records("capacities")) {
			if (stored.getSelection().getClass() == selection.getClass() && id.equals(locationId(stored.getSelection()))) {
				return stored;
			}
		}
		return null;
	}

	private static String locationId(LocationQuerySelection selection) throws RemoteCUAException {
		String id = null;
		if (selection instanceof AdLocationQuerySelection) {
			id = ((AdLocationQuerySelection) selection).getAerodromeId();
		} else if (selection instanceof AsLocationQuerySelection) {
			id = ((AsLocationQuerySelection) selection).getAirspaceId();
		} else if (selection instanceof AzLocationQuerySelection) {
			id = ((AzLocationQuerySelection) selection).getAerodromeSetId();
		} else if (selection instanceof SpLocationQuerySelection) {
			id = ((SpLocationQuerySelection) selection).getPointId();
		} else if (selection instanceof TvLocationQuerySelection) {
			id = ((TvLocationQuerySelection) selection).getTrafficVolumeId();
		}
		if (id == null) {
			throw StandIn.invalidQuery("The traffic capacity query has a location selection without its id");
		}
		return id;
	}

	private static DbaError unknownLocation(LocationQuerySelection selection)
			throws RemoteCUAException {
		return StandIn.unknown(selection.getClass().getSimpleName().replace("LocationQuerySelection", "") + " location",
				locationId(selection));
	}

	private static boolean isKnownAirspace(etfms backend, String id) {
		return isKnown(backend.<SectorConfiguration>records("sectorConfigurations"), SectorConfiguration::getAirspaceId,
				id);
	}

	/**
	 * @return the first airspace of the updates that the store does not know, null if it knows them all.
	 */
	private static String unknownAirspace(etfms backend, ConfigurationValidityUpdate[] updates) {
		for (ConfigurationValidityUpdate update : updates) {
			if (!isKnownAirspace(backend, update.getAirspaceId())) {
				return update.getAirspaceId();
			}
		}
		return null;
	}

	/**
	 * Puts the configurations in force for the updates' periods.
	 *
	 * @return the configurations put in force
	 */
	private static SelectedConfiguration[] storeConfigurations(etfms backend, ConfigurationValidityUpdate[] updates) {
		List<SelectedConfiguration> stored = backend.records("selectedConfigurations");
		List<SelectedConfiguration> changed = new ArrayList<SelectedConfiguration>();
		for (ConfigurationValidityUpdate update : updates) {
			SelectedConfiguration configuration = new SelectedConfiguration();
			configuration.setAirspaceId(update.getAirspaceId());
			configuration.setConfigurationId(update.getConfigurationId());
			configuration.setWefTime(update.getWefTime());
			configuration.setUntTime(update.getUntTime());
			replace(stored, configuration, CONFIGURATIONS);
			changed.add(StandIn.copy(configuration));
		}
		return changed.toArray(new SelectedConfiguration[0]);
	}

	private static <T> boolean isKnown(List<T> records, Function<T, String> location, String id) {
		for (T record : records) {
			if (location.apply(record).equals(id)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return copies of the records of the location whose period overlaps the day
	 */
	private static <T> List<T> onDay(List<T> records, Periods<T> periods, String id, Date day) {
		List<T> found = new ArrayList<T>();
		for (T record : records) {
			if (periods.location.apply(record).equals(id) && periods.wef.apply(record).getTime() < day.getTime() + DAY
					&& periods.unt.apply(record).getTime() > day.getTime()) {
				found.add(StandIn.copy(record));
			}
		}
		return found;
	}

	/**
	 * Puts a copy of the record in the store; the stored records of its location keep only what lies
	 * outside its period.
	 */
	private static <T> void replace(List<T> records, T record, Periods<T> periods) {
		DateTime wef = periods.wef.apply(record);
		DateTime unt = periods.unt.apply(record);
		List<T> kept = new ArrayList<T>();
		for (Iterator<T> stored = records.iterator(); stored.hasNext(); ) {
			T other = stored.next();
			if (periods.location.apply(other).equals(periods.location.apply(record))
					&& overlap(periods.wef.apply(other), periods.unt.apply(other), wef, unt)) {
				stored.remove();
				if (periods.wef.apply(other).getTime() < wef.getTime()) {
					T before = StandIn.copy(other);
					periods.setUnt.accept(before, new DateTime(wef.getTime()));
					kept.add(before);
				}
				if (periods.unt.apply(other).getTime() > unt.getTime()) {
					T after = StandIn.copy(other);
					periods.setWef.accept(after, new DateTime(unt.getTime()));
					kept.add(after);
				}
			}
		}
		records.addAll(kept);
		records.add(StandIn.copy(record));
		records.sort(Comparator.comparingLong(other -> periods.wef.apply(other).getTime()));
	}

	private static boolean overlap(DateTime wef, DateTime unt, DateTime otherWef, DateTime otherUnt) {
		return wef.getTime() < otherUnt.getTime() && otherWef.getTime() < unt.getTime();
	}

	/**
	 * Checks the proposed periods: each starts before it ends, within the observed day, does not
	 * overlap an other period of its location, and passes the check of its kind.
	 *
	 * @param check the error of a period, null if none
	 */
	private static <T> ValidationReport validate(Date observedPeriod, T[] updates, Periods<T> periods,
			Function<T, String> check) throws RemoteCUAException {
		if (observedPeriod == null || updates == null || updates.length == 0) {
			throw StandIn.invalidQuery("The validation has no observed day or no update");
		}
		List<String> messages = new ArrayList<String>();
		for (int index = 0; index < updates.length; index++) {
			T update = updates[index];
			String label = "Update " + (index + 1) + ": ";
			DateTime wef = periods.wef.apply(update);
			DateTime unt = periods.unt.apply(update);
			if (wef == null || unt == null || wef.getTime() >= unt.getTime()) {
				messages.add(label + "the period must start before it ends");
				continue;
			}
			if (wef.getTime() < observedPeriod.getTime() || unt.getTime() > observedPeriod.getTime() + DAY) {
				messages.add(label + "the period is not within the observed day");
			}
			for (int other = 0; other < index; other++) {
				T previous = updates[other];
				if (periods.location.apply(previous).equals(periods.location.apply(update))
						&& periods.wef.apply(previous) != null && periods.unt.apply(previous) != null
						&& overlap(periods.wef.apply(previous), periods.unt.apply(previous), wef, unt)) {
					messages.add(label + "the period overlaps update " + (other + 1));
				}
			}
			String error = check.apply(update);
			if (error != null) {
				messages.add(label + error);
			}
		}
		ValidationReport report = new ValidationReport();
		report.setValid(messages.isEmpty());
		report.setMessages(messages.toArray(new String[0]));
		return report;
	}

	private static <T> void requirePeriods(T[] updates, Periods<T> periods, String what) throws RemoteCUAException {
		if (updates == null || updates.length == 0) {
			throw StandIn.invalidQuery("The " + what + " has no period");
		}
		for (T update : updates) {
			if (periods.wef.apply(update) == null || periods.unt.apply(update) == null) {
				throw StandIn.invalidQuery("The " + what + " has a period without its start or end");
			}
		}
	}

	private static void requireCriteria(OpticonCriterion[] criteria) throws RemoteCUAException {
		requirePeriods(criteria, CRITERIA, "optimizer criteria");
		for (OpticonCriterion criterion : criteria) {
			if (criterion.isMaxSectorsNull()) {
				throw StandIn.invalidQuery("The optimizer criteria have a criterion without its sectors");
			}
		}
	}

	private static DateTime timeOfDay(String hours, String minutes) {
		return new DateTime((Integer.parseInt(hours) * 60 + Integer.parseInt(minutes)) * FlightOperations.MINUTE);
	}

	private static String hhmm(DateTime timeOfDay) {
		long minutes = timeOfDay.getTime() / FlightOperations.MINUTE;
		return String.format("%02d%02d", minutes / 60, minutes % 60);
	}
}
