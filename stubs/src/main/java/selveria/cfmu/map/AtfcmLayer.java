/*
 * Stand-in for the map renderer (not available here): its ATFCM layer. Its factory creates plain
 * objects holding the load and delay states of the monitors' locations; it keeps the monitors plotted
 * and the map time, and describes what the map would draw: each location of a plotted monitor with
 * its states, and the state of each location at the map time.
 */
package selveria.cfmu.map;

import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.map.IAtfcmFactory;
import selveria.cfmu.chmi.model.map.ILocationLoadStates;
import selveria.cfmu.chmi.model.map.ILocationStates;
import selveria.cfmu.chmi.model.map.IRegulationDelayStates;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.chmi.model.map.MonitorPaintProvider;
import selveria.cfmu.chmi.model.map.StateGroup;
import selveria.cfmu.chmi.model.map.StateInfo;
import selveria.cfmu.chmi.model.map.StateType;
import selveria.cfmu.chmi.model.map.States;
import selveria.cfmu.common.iem.Dataset;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

class AtfcmLayer implements IAtfcmFactory {
	/**
	 * The names of the map's load states (0 to 4) and delay states (0 to 3).
	 */
	private static final Map<StateType, String[]> STATE_NAMES = new EnumMap<StateType, String[]>(Map.of(
			StateType.LOAD, new String[] {"underloaded", "normal", "loaded", "high", "overloaded"},
			StateType.DELAY, new String[] {"no delay", "low delay", "medium delay", "high delay"}));

	/**
	 * A monitor: its states of each type, by group of locations.
	 */
	static class Monitor implements MapMonitor {
		final String name;
		final Map<StateType, Groups> stateInfos = new EnumMap<StateType, Groups>(StateType.class);

		Monitor(String name) {
			this.name = name;
		}

		@Override
		public void setPaintProvider(MonitorPaintProvider paintProvider) {
		}

		@Override
		public void setStateInfo(StateType type, StateInfo stateInfo) {
			stateInfos.put(type, (Groups) stateInfo);
		}

		/**
		 * @return each location with its states in every period, or (at a time) in the period of the time.
		 */
		String describe(DateTime time) {
			StringBuilder drawing = new StringBuilder(name);
			stateInfos.forEach((type, groups) -> {
				for (Group group : groups.groups) {
					drawing.append("\n  ").append(type).append(group.groupType == 1 ? " airspace " : " FMP ")
							.append(group.id);
					for (Location location : group.locations) {
						List<String> states = new ArrayList<String>();
						Periods periods = location.states.get(type);
						for (int index = 0; periods != null && index < periods.periods.size(); index++) {
							Period period = periods.periods.get(index);
							if (time == null || period.getStart().getTime() <= time.getTime()
									&& time.getTime() < period.getEnd().getTime()) {
								states.add(ProfileFactory.time(period.getStart(), ProfileFactory.TIME) + "-"
										+ ProfileFactory.time(period.getEnd(), ProfileFactory.TIME) + " "
										+ STATE_NAMES.get(type)[periods.states.get(index)]);
							}
						}
						drawing.append("\n   ").append(location).append(": ")
								.append(states.isEmpty() ? "no state" : String.join(", ", states));
					}
				}
			});
			return drawing.toString();
		}
	}

	/**
	 * The groups of locations of one state type.
	 */
	static class Groups implements StateInfo {
		final List<Group> groups = new ArrayList<Group>();

		@Override
		public void add(StateGroup group) {
			groups.add((Group) group);
		}
	}

	/**
	 * The locations of an airspace (group type 1) or of an FMP (0).
	 */
	static class Group implements StateGroup {
		final String id;
		final int groupType;
		final List<Location> locations = new ArrayList<Location>();

		Group(String id, int groupType) {
			this.id = id;
			this.groupType = groupType;
		}

		@Override
		public void add(ILocationStates location) {
			locations.add((Location) location);
		}
	}

	/**
	 * A traffic volume or a regulation at its location, with its states.
	 */
	static class Location implements ILocationLoadStates, IRegulationDelayStates {
		final IUniqueIdentifier location;
		final Map<StateType, Periods> states = new EnumMap<StateType, Periods>(StateType.class);
		String trafficVolumeId;
		String regulationId;
		ReferenceLocationCategory category;
		String delay = "";

		Location(IUniqueIdentifier location) {
			this.location = location;
		}

		@Override
		public void setTVolId(String trafficVolumeId) {
			this.trafficVolumeId = trafficVolumeId;
		}

		@Override
		public void setReferenceLocationCategory(ReferenceLocationCategory category) {
			this.category = category;
		}

		@Override
		public void setStates(StateType type, States states) {
			this.states.put(type, (Periods) states);
		}

		@Override
		public void setRegulationId(String regulationId) {
			this.regulationId = regulationId;
		}

		@Override
		public void setTotalDelay(int totalDelay) {
			delay += ", total delay " + totalDelay + " min";
		}

		@Override
		public void setCanceledDateTime(DateTime canceledDateTime) {
			if (canceledDateTime != null) {
				delay += ", cancelled at " + ProfileFactory.time(canceledDateTime, ProfileFactory.DATE_TIME);
			}
		}

		@Override
		public String toString() {
			return location + (regulationId == null ? "" : " regulation " + regulationId) + " TV " + trafficVolumeId
					+ " category " + category + delay;
		}
	}

	/**
	 * The states of a location, one a period.
	 */
	static class Periods implements States {
		final List<Integer> states = new ArrayList<Integer>();
		final List<Period> periods = new ArrayList<Period>();

		@Override
		public void add(int state, Period period) {
			states.add(state);
			periods.add(period);
		}
	}

	private final List<Monitor> plotted = new ArrayList<Monitor>();

	private DateTime time = new DateTime(System.currentTimeMillis());

	@Override
	public MapMonitor createMapMonitorProxy(String name, Period queryPeriod, AtfcmServerDestination destination,
			RoutingContext routingContext, Dataset dataset) {
		return new Monitor(name);
	}

	@Override
	public StateInfo createStateInfo() {
		return new Groups();
	}

	@Override
	public StateGroup createStateGroup(String id, int groupType) {
		return new Group(id, groupType);
	}

	@Override
	public ILocationLoadStates createLocationLoadStates(IUniqueIdentifier location) {
		return new Location(location);
	}

	@Override
	public IRegulationDelayStates createRegulationDelayStates(IUniqueIdentifier location) {
		return new Location(location);
	}

	@Override
	public States createStates() {
		return new Periods();
	}

	/**
	 * @return the drawing of the monitor, now plotted
	 */
	synchronized String plot(MapMonitor monitor) {
		plotted.add((Monitor) monitor);
		return "MAP plot monitor " + ((Monitor) monitor).describe(null);
	}

	/**
	 * @return what the map removes
	 */
	synchronized String remove(MapMonitor monitor) {
		plotted.remove(monitor);
		return "MAP remove monitor " + ((Monitor) monitor).name;
	}

	synchronized DateTime getTime() {
		return time;
	}

	/**
	 * @return the map at its new time: the state of each location of the plotted monitors then
	 */
	synchronized String setTime(DateTime time, Period spanPeriod) {
		this.time = time;
		StringBuilder drawing = new StringBuilder("MAP time " + ProfileFactory.time(time, ProfileFactory.DATE_TIME)
				+ ", span " + ProfileFactory.time(spanPeriod.getStart(), ProfileFactory.DATE_TIME) + " - "
				+ ProfileFactory.time(spanPeriod.getEnd(), ProfileFactory.DATE_TIME));
		for (Monitor monitor : plotted) {
			drawing.append("\n ").append(monitor.describe(time));
		}
		return drawing.toString();
	}
}
