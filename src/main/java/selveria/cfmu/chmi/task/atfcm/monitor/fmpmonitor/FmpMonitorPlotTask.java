/*
 * Builds an FMP monitor overlay on the map from a list of monitors and plots it for the query
 * period. doExecute first checks that a data release matches the start of the period, then waits
 * for the map's ATFCM factory and creates a named monitor proxy. computePlotableStateInfos fills
 * the load and delay state collections, which doExecute then attaches to the proxy before
 * plotting. Those collections live in the loadStates and delayStates fields, so they must be
 * computed before they are set on the proxy. Finally the controller is given the plotted proxy and
 * the map's current time.
 */
package selveria.cfmu.chmi.task.atfcm.monitor.fmpmonitor;

import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.fmpmonitor.FmpMonitorQueryControllerStub;
import selveria.cfmu.chmi.format.DateTimeFormat;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.chmi.model.MessageLevel;
import selveria.cfmu.chmi.model.ProcedureStatus;
import selveria.cfmu.chmi.model.PromptOptions;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.monitor.fmpmonitor.Monitor;
import selveria.cfmu.chmi.model.map.IAtfcmFactory;
import selveria.cfmu.chmi.model.map.ILocationLoadStates;
import selveria.cfmu.chmi.model.map.IRegulationDelayStates;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.chmi.model.map.MonitorPaintProvider;
import selveria.cfmu.chmi.model.map.StateGroup;
import selveria.cfmu.chmi.model.map.StateInfo;
import selveria.cfmu.chmi.model.map.StateType;
import selveria.cfmu.chmi.model.map.States;
import selveria.cfmu.chmi.model.map.UniqueIdentifierProvider;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.ServiceException;
import selveria.cfmu.chmi.task.atfcm.util.DataReleaseHelper;
import selveria.cfmu.chmi.util.StringUtil;
import selveria.cfmu.common.iem.Dataset;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.DelayState;
import selveria.cfmu.cua.domain.atfcm.LoadState;
import selveria.cfmu.cua.domain.atfcm.MonitoredRegulation;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationId;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdAd;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdAs;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdAz;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdSp;
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;

import java.util.List;

public class FmpMonitorPlotTask extends AbstractTask<FmpMonitorQueryControllerStub> {

	private final MapApplicationControllerStub map;
	private final Period queryPeriod;
	private final List<Monitor> monitors;
	private final MonitorPaintProvider paintProvider;
	/**
	 * Delay state groups for regulation monitors, rebuilt by each call to
	 * computePlotableStateInfos, which doExecute makes before reading this field.
	 */
	private StateInfo delayStates;
	private final AtfcmServerDestination destination;
	private final RoutingContext routingContext;
	private final Dataset dataset;
	/**
	 * Load state groups for traffic volume monitors, filled alongside delayStates.
	 */
	private StateInfo loadStates;

	public FmpMonitorPlotTask(UsageContext context, MapApplicationControllerStub map, Period queryPeriod,
			DateTime replyTime, List<Monitor> monitors, MonitorPaintProvider paintProvider,
			AtfcmServerDestination destination, RoutingContext routingContext, Dataset dataset) {
		super(context, "Plot");
		this.map = map;
		this.queryPeriod = queryPeriod;
		this.monitors = monitors;
		this.paintProvider = paintProvider;
		this.destination = destination;
		this.routingContext = routingContext;
		this.dataset = dataset;
	}

	public boolean canBeForgotten() {
		return true;
	}

	@Override
	protected void doExecute() throws ServiceException {
		// The data release is chosen from the start of the query period. Any status other than
		// SUCCESS shows an error prompt and stops before the map is touched.
		if (DataReleaseHelper.selectDataRelease(DataReleaseHelper.getDataRelease(queryPeriod.getStart().getTime())) != ProcedureStatus.SUCCESS) {
			getResponsibleController().notifyMessage(MessageLevel.ERROR, "FMP Monitor", "Unable to find a matching Data Release!", "", PromptOptions.OK);
			return;
		}
		
		// Wait until the map cache provides its ATFCM factory
		IAtfcmFactory atfcmFactory = map.getMapComponent(getContext()).getAtfcmFactory();
		// Polls once a second with no upper bound. An interrupt restores the thread's interrupt
		// flag and returns without plotting.
		while (atfcmFactory == null) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				LoggerAccess.getLogger().trace("Interrupted while waiting for fully loaded map cache");
				Thread.currentThread().interrupt();
				return;
			}
			atfcmFactory = map.getMapComponent(getContext()).getAtfcmFactory();
		}

		DateTimeFormat fromDateFormatter = new DateTimeFormat("yyyy/MM/dd HH:mm");
		DateTimeFormat toDateFormatter = new DateTimeFormat("HH:mm");
		// The name shows the full start date and time but only the hour and minute of the end,
		// following the two patterns above.
		String mapName = "FMP Monitor (" + fromDateFormatter.format(queryPeriod.getStart()) + "-"
				+ toDateFormatter.format(queryPeriod.getEnd()) + ")";

		MapMonitor mapMonitorProxy = atfcmFactory.createMapMonitorProxy(mapName, queryPeriod, destination,
				routingContext, dataset);
		mapMonitorProxy.setPaintProvider(paintProvider);
		// Must run before the two setStateInfo calls, since it assigns the loadStates and
		// delayStates fields they read.
		computePlotableStateInfos(getContext(), map, atfcmFactory, monitors);
		mapMonitorProxy.setStateInfo(StateType.LOAD, loadStates);
		mapMonitorProxy.setStateInfo(StateType.DELAY, delayStates);
		map.getMapComponent(getContext()).plotMonitor(mapMonitorProxy);
		// The time reported is read back from the map component after plotting, not taken from the
		// query period.
		getResponsibleController().plotted(mapMonitorProxy,
				map.getMapComponent(getContext()).getTime().getTime());
	}

	/**
	 * Walks the monitors in list order, resolves each one's location into a map unique identifier
	 * and sorts it into load or delay groups. A TRAFFICVOLUMESET or REGULATIONSUMMARY monitor
	 * opens a new group built from its tvMonitoring with 0. Each later TRAFFICVOLUME or REGULATION
	 * monitor joins the most recent group of its kind, so the list must present a group before its
	 * members.
	 */
	private void computePlotableStateInfos(UsageContext context, MapApplicationControllerStub map,
			IAtfcmFactory atfcmFactory, List<Monitor> monitors) {

		loadStates = atfcmFactory.createStateInfo();
		delayStates = atfcmFactory.createStateInfo();
		StateGroup fmpLoad = null;
		StateGroup fmpDelay = null;
		IUniqueIdentifier[] uid = null;
		UniqueIdentifierProvider uip = map.getUniqueIdentifierProvider(getContext());

		for (Monitor monitor : monitors) {
			EnvObjectType envObjectType = null;
			String locationId = null;
			uid = null;

			// A protected aerodrome id takes precedence over the reference location. A monitor
			// with neither keeps a null location and gets no identifier.
			if (monitor.getProtectedAdId() != null) {
				envObjectType = EnvObjectType.AERODROME;
				locationId = monitor.getProtectedAdId();
			} else if (monitor.getRefLocId() != null) {

				ReferenceLocationId refLocId = monitor.getRefLocId().getId();
				// Each reference location subtype maps to its own environment object type. Any
				// other discriminator aborts the whole computation with a RuntimeException.
				switch (ReferenceLocationId.discriminator(refLocId)) {
				case _atfcm_ReferenceLocationIdAd:
					envObjectType = EnvObjectType.AERODROME;
					locationId = ((ReferenceLocationIdAd) refLocId).getId();
					break;
				case _atfcm_ReferenceLocationIdAs:
					envObjectType = EnvObjectType.AIRSPACE;
					locationId = ((ReferenceLocationIdAs) refLocId).getId();
					break;
				case _atfcm_ReferenceLocationIdAz:
					envObjectType = EnvObjectType.AERODROME_SET;
					locationId = ((ReferenceLocationIdAz) refLocId).getId();
					break;
				case _atfcm_ReferenceLocationIdSp:
					envObjectType = EnvObjectType.POINT;
					locationId = ((ReferenceLocationIdSp) refLocId).getId();
					break;
				default:
					throw new RuntimeException("Unsupported Reference Location Id Type '" + refLocId.getClass().getName()
							+ "'");
				}
			}
			// A blank id produces no identifier. Otherwise the type is passed through the
			// deprecated-type converter before the lookup.
			if (StringUtil.isNotBlank(locationId)) {
				uid = uip.createUniqueIdentifier(locationId,
						EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(envObjectType));
			}

			if (monitor.getType() == Monitor.MonitorType.TRAFFICVOLUMESET) {
				fmpLoad = atfcmFactory.createStateGroup(monitor.getTvMonitoring(), 0);
				loadStates.add(fmpLoad);
			} else if (monitor.getType() == Monitor.MonitorType.REGULATIONSUMMARY) {
				fmpDelay = atfcmFactory.createStateGroup(monitor.getTvMonitoring(), 0);
				delayStates.add(fmpDelay);
			} else {
				// Per-location entries are made only when the lookup yields exactly one
				// identifier; none or several leave the monitor out of the plot.
				if (uid != null && uid.length == 1) {
					if (monitor.getType() == Monitor.MonitorType.TRAFFICVOLUME) {
						ILocationLoadStates locLoad = atfcmFactory.createLocationLoadStates(uid[0]);
						locLoad.setTVolId(monitor.getTvId());
						locLoad.setReferenceLocationCategory(getEnvReferenceLocationCategory(monitor.getRefLocId()
								.getCategory()));

						List<Monitor.LoadStatePeriod> loadStatePeriods = monitor.getLoadStatePeriods();
						States state = atfcmFactory.createStates();
						// Load period bounds are offsets added to the query period's date. For
						// example, a date value of 1000 with a period from 60 to 120 yields a
						// period from 1060 to 1120. Delay periods below use their bounds as
						// absolute values.
						long refDate = monitor.getQueryPeriod().getDate().getTime();
						for (Monitor.LoadStatePeriod loadStatePeriod : loadStatePeriods) {
							Period period = new Period();
							period.setStart(DateHelper.createDateTime(refDate + loadStatePeriod.getStart()));
							period.setEnd(DateHelper.createDateTime(refDate + loadStatePeriod.getEnd()));
							state.add(getMapLoadState(loadStatePeriod.getLoadState()), period);
						}
						locLoad.setStates(StateType.LOAD, state);
						fmpLoad.add(locLoad);

					} else if (monitor.getType() == Monitor.MonitorType.REGULATION) {
						IRegulationDelayStates regDelay = atfcmFactory.createRegulationDelayStates(uid[0]);
						// For a regulation monitor the tvId carries the regulation id, and the
						// traffic volume id is looked up among the other monitors.
						regDelay.setRegulationId(monitor.getTvId());
						regDelay.setTotalDelay(monitor.getTotalRegDelays());

						regDelay.setTVolId(getTvIdFromRegulationMonitor(monitors, monitor.getTvId(),
								monitor.getTvMonitoring()));
						regDelay.setReferenceLocationCategory(getEnvReferenceLocationCategory(monitor.getRefLocId()
								.getCategory()));

						List<MonitoredRegulation> regulations = monitor.getRegulations();
						// Only the first monitored regulation supplies the cancel time; an empty
						// list leaves it unset.
						if (regulations.size() != 0) {
							regDelay.setCanceledDateTime(regulations.get(0).getCanceledDateTime());
						}

						List<Monitor.DelayStatePeriod> delayStatePeriods = monitor.getDelayStatePeriods();
						States state = atfcmFactory.createStates();
						for (Monitor.DelayStatePeriod delayStatePeriod : delayStatePeriods) {
							Period period = new Period();
							period.setStart(DateHelper.createDateTime(delayStatePeriod.getStart()));
							period.setEnd(DateHelper.createDateTime(delayStatePeriod.getEnd()));
							state.add(getMapDelayState(delayStatePeriod.getDelayState()), period);
						}
						regDelay.setStates(StateType.DELAY, state);
						fmpDelay.add(regDelay);
					}
				}
			}
		}
	}

	/**
	 * Returns the tvId of the first TRAFFICVOLUME monitor in the same FMP, compared by
	 * tvMonitoring, whose regulations include the given regulation id. Returns an empty string
	 * when none does. Monitors with a null regulations list are skipped.
	 */
	private static String getTvIdFromRegulationMonitor(List<Monitor> monitors, String regulationId, String fmp) {
		for (Monitor monitor : monitors) {
			if ((monitor.getType() == Monitor.MonitorType.TRAFFICVOLUME) && (monitor.getTvMonitoring().equals(fmp))) {
				if (monitor.getRegulations() != null) {
					for (MonitoredRegulation regulation : monitor.getRegulations()) {
						if (regulation.getRegulationId().equals(regulationId)) {
							return monitor.getTvId();
						}
					}
				}
			}
		}
		return "";
	}

	private static ReferenceLocationCategory getEnvReferenceLocationCategory(
			selveria.cfmu.cua.domain.atfcm.ReferenceLocationCategory category) {
		// Converts A, G and D to the environment category of the same name; any other constant
		// gives null.
		switch (category) {
		case A:
			return ReferenceLocationCategory.A;
		case G:
			return ReferenceLocationCategory.G;
		case D:
			return ReferenceLocationCategory.D;
		default:
			return null;
		}
	}

	/**
	 * Maps load state constants U, N, L, H and O to the map's integer levels 0 to 4 in that order,
	 * and any constant not listed to -1.
	 */
	private static int getMapLoadState(LoadState state) {
		switch (state) {
		case U:
			return 0;
		case N:
			return 1;
		case L:
			return 2;
		case H:
			return 3;
		case O:
			return 4;
		}
		return -1;
	}

	/**
	 * Maps delay states N, L, M and H to levels 0 to 3 in that order, and any constant not listed
	 * to -1.
	 */
	private static int getMapDelayState(DelayState state) {
		switch (state) {
		case N:
			return 0;
		case L:
			return 1;
		case M:
			return 2;
		case H:
			return 3;
		}
		return -1;
	}
}
