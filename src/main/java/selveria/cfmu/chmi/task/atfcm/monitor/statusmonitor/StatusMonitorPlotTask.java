package selveria.cfmu.chmi.task.atfcm.monitor.statusmonitor;

import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.statusmonitor.StatusMonitorQueryControllerStub;
import selveria.cfmu.chmi.format.DateTimeFormat;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.chmi.model.MessageLevel;
import selveria.cfmu.chmi.model.ProcedureStatus;
import selveria.cfmu.chmi.model.PromptOptions;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.monitor.statusmonitor.Monitor;
import selveria.cfmu.chmi.model.map.IAtfcmFactory;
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
import selveria.cfmu.cua.domain.atfcm.MonitoredRegulation;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationId;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdAd;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdAs;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdAz;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdSp;
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;

import java.util.List;

/**
 * <p>
 * Plot a list of monitors to map
 */
public class StatusMonitorPlotTask extends AbstractTask<StatusMonitorQueryControllerStub> {

	/**
	 * reference to the map application controller stub to display the result
	 */
	private final MapApplicationControllerStub map;

	/**
	 * Query period: used as reference for qTime
	 */
	private final Period queryPeriod;

	/**
	 * The list of monitors to be displayed on the map
	 */
	private final List<Monitor> monitors;

	/**
	 * The paints to be used to display this monitor.
	 */
	private final MonitorPaintProvider paintProvider;

	/**
	 * The progressive delay states to be displayed in map monitor
	 */
	private StateInfo delayStates;

	/**
	 * Destination of the query
	 */
	private final AtfcmServerDestination destination;

	/**
	 * Routing context of the query
	 */
	private final RoutingContext routingContext;

	/**
	 * Dataset of the query
	 */
	private final Dataset dataset;

	/**
	 * Constructs a new <code>StatusMonitorPlotTask</code>.
	 *
	 * @param _context Context of this request (usually from a map controller)
	 * @param _map reference to map application controller stub for delayed display
	 * @param _queryPeriod Query period to determine DataRelease
	 * @param _queryTime Reply time (not used)
	 * @param _monitors list of {@link Monitor}
	 * @param _paint Paint used to plot monitor to map
	 * @param _destination Destination of this response
	 * @param _routingContext Routing context on the response
	 * @param _dataset The dataset of the response
	 */
	public StatusMonitorPlotTask(final UsageContext _context,
										final MapApplicationControllerStub _map,
										final Period _queryPeriod,
										final DateTime _queryTime,
										final List<Monitor> _monitors,
										final MonitorPaintProvider _paint,
										final AtfcmServerDestination _destination,
										final RoutingContext _routingContext,
										final Dataset _dataset) {
		super(_context, "Plot");
		map = _map;
		queryPeriod = _queryPeriod;
		monitors = _monitors;
		paintProvider = _paint;
		destination = _destination;
		routingContext = _routingContext;
		dataset = _dataset;
	}

	public boolean canBeForgotten() {
		return true;
	}

	/**
	 * Plots only if a data release matching the start of the query period can be selected;
	 * otherwise an error message is shown and nothing is plotted. The task thread blocks until the
	 * map exposes its ATFCM factory.
	 */
	protected void doExecute() throws ServiceException {
		// Getting data release information to know
		// which data release to use (for airspace/aerodrome/SSR location)
		if (DataReleaseHelper.selectDataRelease(DataReleaseHelper.getDataRelease(queryPeriod.getStart().getTime()))
		    == ProcedureStatus.SUCCESS)
		{	// wait until the map provides its factory
			// The factory is null until the map provides it. Polling every 1000 ms keeps the task
			// waiting instead of failing. There is no timeout: the loop ends only when the factory
			// appears or the thread is interrupted.
			IAtfcmFactory atfcmFactory = map.getMapComponent(getContext()).getAtfcmFactory();
			while (atfcmFactory == null) {
				try {
					Thread.sleep(1000);
				}
				catch (InterruptedException e) {
					LoggerAccess.getLogger().trace("Interrupted while waiting for fully loaded map cache");
					// Restoring the interrupt flag keeps the interruption visible to the caller.
					// The task then returns without plotting and without notifying the controller.
					Thread.currentThread().interrupt();
					return;
				}
				atfcmFactory = map.getMapComponent(getContext()).getAtfcmFactory();
			}
			DateTimeFormat fromDateFormatter = new DateTimeFormat("yyyy/MM/dd HH:mm");
			DateTimeFormat toDateFormatter = new DateTimeFormat("HH:mm");
			// The title shows the start with its full date and the end with hour and minute only,
			// as in "ATFCM Monitor (yyyy/MM/dd HH:mm-HH:mm)". A period that crosses midnight
			// therefore still shows no end date.
			String mapName = "ATFCM Monitor (" + fromDateFormatter.format(queryPeriod.getStart())
					+ "-" + toDateFormatter.format(queryPeriod.getEnd()) + ")";
			MapMonitor
					mapMonitorProxy =
					atfcmFactory.createMapMonitorProxy(mapName, queryPeriod,
																						 destination, routingContext,
																						 dataset);
			// apply paint properties to map monitor
			mapMonitorProxy.setPaintProvider(paintProvider);
			// Build the mapping between the monitors' delay states
			// and the map States and
			// attach them to the mapMonitorProxy
			computePlotableStateInfos(getContext(), map, atfcmFactory, monitors);
			// delayStates is only assigned inside computePlotableStateInfos, so this line must
			// stay after that call.
			mapMonitorProxy.setStateInfo(StateType.DELAY, delayStates);
			// actually plot the result to map
			map.getMapComponent(getContext()).plotMonitor(mapMonitorProxy);

			// info for the controller to be managed
			getResponsibleController()
					.plotted(mapMonitorProxy,
									 map.getMapComponent(getContext())
											 .getTime().getTime());

		}
        else {
            // Reached when no data release matches the query period start; the user is told and
            // nothing is plotted.
            getResponsibleController()
                    .notifyMessage(
                            MessageLevel.ERROR,
                            "ATFCM Monitor",
                            "Unable to find a matching Data Release!",
                            "",
                            PromptOptions.OK);
        }
	}

	/**
	 * Creates the list of plotable States from domain.monitoring.Monitor
	 * @param _context context
	 * @param _map current map application controller (to retrieve identifiers from)
	 * @param _monitors source list of Monitor
	 */
	private void computePlotableStateInfos(final UsageContext _context,
																				 final MapApplicationControllerStub _map,
																				 final IAtfcmFactory _atfcmFactory,
																				 final List<Monitor> _monitors) {
		// initialze the internal delay states
		delayStates = _atfcmFactory.createStateInfo();

		// Holds the most recent REGULATIONSUMMARY group. Each later REGULATION monitor is added to
		// it, so the list order decides the grouping: a summary first, then its regulations.
		StateGroup fmpDelay = null;

		IUniqueIdentifier[] uid = null;
		UniqueIdentifierProvider
				uip =
				_map.getUniqueIdentifierProvider(getContext());
		// build the list
		for (Monitor monitor : _monitors) {
			EnvObjectType envObjectType = null;
			String locationId = null;
			// Reset for each monitor so an identifier from the previous monitor is never reused.
			uid = null;

			// A protected aerodrome id takes precedence over the reference location. If both are
			// null, locationId stays null and no identifier is created.
			if (monitor.getProtectedAdId() != null) {
				envObjectType = EnvObjectType.AERODROME;
				locationId = monitor.getProtectedAdId();
			}
			else if (monitor.getRefLocId() != null) {
				ReferenceLocationId refLocId = monitor.getRefLocId().getId();

				// Ad maps to AERODROME, As to AIRSPACE, Az to AERODROME_SET and Sp to POINT. Any
				// other variant throws and aborts the whole plot.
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
						throw new RuntimeException("Unsupported Reference Location " +
																							 "Id Type '" + refLocId.getClass().getName() +
																							 "'");
				}
			}

			// A null or blank id gets no identifier. uid then stays null, so a REGULATION monitor
			// with such an id is skipped below.
			if (StringUtil.isNotBlank(locationId)) {
				uid =
						uip.createUniqueIdentifier(locationId,
																			 EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(envObjectType));
			}
			// check if this monitor is describing a summary
			if (monitor.getType() == Monitor.MonitorType.REGULATIONSUMMARY) {
				// FMP Delay Monitor (summary)
				fmpDelay = _atfcmFactory.createStateGroup(monitor.getTvMonitoring(), 0);
				// add this summary group to delayStates
				delayStates.add(fmpDelay);
				// as this is a summary the site propeties are not required
				continue;
			}

			// regulation monitor
			// Don't process this regulation if uid is null
			if (uid != null && uid.length == 1 &&
					// (beware of the order of conditions) only process
					// normal regulations not rules!
					monitor.getType() == Monitor.MonitorType.REGULATION) {
				// these objects covers the FMP delay states
				// note: for the site information (monitor.getSiteProperties)
				// the model and ReferenceLocationIdType allows several sites
				// but for the moment it supports only one site!
				IRegulationDelayStates
						regDelay =
						_atfcmFactory.createRegulationDelayStates(uid[0]);
				// Only monitors whose id resolved to exactly one identifier get here, and that
				// single identifier keys these delay states.
				regDelay.setRegulationId(monitor.getRegulationId());
				regDelay.setTotalDelay(monitor.getTotalRegDelays());
				regDelay.setTVolId(monitor.getTvId());
				// The mapped category is null for any category other than A, G or D, and is set as
				// is.
				regDelay.setReferenceLocationCategory(getEnvReferenceLocationCategory(monitor.getRefLocId()
																															.getCategory()));

				// attach the canceled date time, if existing
				List<MonitoredRegulation>
						regulations =
						monitor.getRegulations();
				// Only the first monitored regulation's cancellation time is used. With an empty
				// list no cancellation time is set.
				if (0 != regulations.size()) {
					regDelay.setCanceledDateTime(regulations.get(0)
																 .getCanceledDateTime());
				}

				// for the delay states
				List<Monitor.DelayStatePeriod>
						delayStatePeriods =
						monitor.getDelayStatePeriods();
				// create the States factory
				States state = _atfcmFactory.createStates();
				// Each domain period becomes a DateTime Period, stored under its map delay level
				// (N=0 up to H=3).
				for (Monitor.DelayStatePeriod delayStatePeriod : delayStatePeriods) {
					// create the DateTime representation of domain's Dates
					Period period = new Period();
					period.setStart(DateHelper.createDateTime(delayStatePeriod
																															.getStart()));
					period.setEnd(DateHelper.createDateTime(delayStatePeriod.getEnd()));
					// add this Period for a specific delay representation
					state.add(getMapDelayState(delayStatePeriod.getDelayState()),
										period);
				}
				// The same StateType.DELAY key is used for the monitor-level state info, so both
				// levels describe delay.
				regDelay.setStates(StateType.DELAY, state);

				// finally add this regulation delay states object to the list
				fmpDelay.add(regDelay);
			}
		}
	}

	/**
	 * Returns Map's ReferenceLocationCategory
	 * @param category domain reference location category
	 * @return Map's ReferenceLocationCategory
	 */
	private static ReferenceLocationCategory getEnvReferenceLocationCategory(final selveria.cfmu.cua.domain.atfcm
	                                                                             .ReferenceLocationCategory
	                                                                             category) {
		// A, G and D map by name; any other domain category yields null.
		switch (category) {
			case A:
				return ReferenceLocationCategory.A;
			case G:
				return ReferenceLocationCategory.G;
			case D:
				return ReferenceLocationCategory.D;
			default:
				// unknown
				return null;
		}
	}

	/**
	 * Returns Map's DelayState
	 * @param _delayState Non-null delayState
	 * @return Map's DelayState
	 */
	private static int getMapDelayState(final DelayState _delayState) {
		// Levels rise with severity: N=0, L=1, M=2, H=3, and any other value gives -1. A null
		// argument throws NullPointerException, because switching on a null enum does.
		switch (_delayState) {
			case N:
				return 0;
			case L:
				return 1;
			case M:
				return 2;
			case H:
				return 3;
			default:
				// shouldn't happend anyway...
				return -1;
		}
	}
}
