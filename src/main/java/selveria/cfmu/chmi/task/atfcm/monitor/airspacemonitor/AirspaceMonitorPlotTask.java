/*
 * Builds a map layer from a set of queried airspace monitors and plots it. doExecute selects the
 * data release that matches the start of the query period. It then waits until the map exposes an
 * ATFCM factory and creates a map monitor proxy named after the period. Finally it fills the proxy
 * with load and delay state information and plots it. computePlotableStateInfos writes that
 * information into the loadStates and delayStates fields, which doExecute reads straight
 * afterwards, so the two steps must stay in that order. The static helpers convert server enums
 * into the map model's categories and integer state codes.
 */
package selveria.cfmu.chmi.task.atfcm.monitor.airspacemonitor;

import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.airspacemonitor.AirspaceMonitorQueryControllerStub;
import selveria.cfmu.chmi.format.DateTimeFormat;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.chmi.model.MessageLevel;
import selveria.cfmu.chmi.model.ProcedureStatus;
import selveria.cfmu.chmi.model.PromptOptions;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.monitor.airspacemonitor.Monitor;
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

/**
 * Task to request a plot of the queried ATC airspace monitor information.
 */
public class AirspaceMonitorPlotTask extends AbstractTask<AirspaceMonitorQueryControllerStub> {

    /**
     * The instance of the MapApplication to be updated with the result of this Task: A new plot of
     * the queried ATC Airspace Monitor.
     */
    private final MapApplicationControllerStub map;
    /**
     * The start of this period selects the data release, and both of its ends appear in the map
     * name.
     */
    private final Period queryPeriod;
    private final List<Monitor> monitors;
    private final MonitorPaintProvider paintProvider;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final Dataset dataset;
    /**
     * Both state fields are null until computePlotableStateInfos runs, and each call to it
     * replaces them with new state infos.
     */
    private StateInfo loadStates;
    private StateInfo delayStates;

    /**
     * Constructor for the plot task
     */
    public AirspaceMonitorPlotTask(UsageContext context, MapApplicationControllerStub map,
            Period queryPeriod, DateTime replyTime, List<Monitor> monitors,
            MonitorPaintProvider paintProvider, AtfcmServerDestination destination,
            RoutingContext routingContext, Dataset dataset) {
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
        // always allow forget notification to be sent
        return true;
    }

    @Override
    protected void doExecute() throws ServiceException {
        // If selecting the release for the query start does not return SUCCESS, an error prompt is
        // shown and the task returns before any map is created or plotted is called.
        if (DataReleaseHelper.selectDataRelease(DataReleaseHelper.getDataRelease(queryPeriod.getStart().getTime()))
                != ProcedureStatus.SUCCESS) {
            getResponsibleController()
                    .notifyMessage(
                            MessageLevel.ERROR,
                            "ATC Airspace Monitor",
                            "Unable to find a matching Data Release!",
                            "",
                            PromptOptions.OK);
            return;
        }

        // wait until the map cache is fully loaded
        IAtfcmFactory atfcmFactory = map.getMapComponent(getContext()).getAtfcmFactory();
        // Polls once a second with no time limit until the map component returns a factory; only
        // an interrupt ends the wait early.
        while (atfcmFactory == null) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                LoggerAccess.getLogger().trace(
                        "Interrupted while waiting for fully loaded map cache");
                // Restores the interrupt flag that the InterruptedException cleared, so code
                // further up can still see it, then gives up on the plot.
                Thread.currentThread().interrupt();
                return;
            }

            atfcmFactory = map.getMapComponent(getContext()).getAtfcmFactory();
        }

        // create the map
        DateTimeFormat fromDateFormatter = new DateTimeFormat("yyyy/MM/dd HH:mm");
        DateTimeFormat toDateFormatter = new DateTimeFormat("HH:mm");
        // The end is formatted as a time of day only, so the name does not show a change of date
        // between start and end.
        String mapName =
                "ATC Airspace Monitor (" + fromDateFormatter.format(queryPeriod.getStart()) + "-"
                        + toDateFormatter.format(queryPeriod.getEnd()) + ")";
        MapMonitor mapMonitorProxy =
                atfcmFactory.createMapMonitorProxy(mapName, queryPeriod, destination,
                        routingContext, dataset);

        // The paint provider is set on the proxy before any state information is attached.
        mapMonitorProxy.setPaintProvider(paintProvider);

        // fill the map with data
        computePlotableStateInfos(getContext(), map, atfcmFactory, monitors);
        // These calls read the fields that the line above has just filled; moved ahead of it, they
        // would pass null.
        mapMonitorProxy.setStateInfo(StateType.LOAD, loadStates);
        mapMonitorProxy.setStateInfo(StateType.DELAY, delayStates);

        map.getMapComponent(getContext()).plotMonitor(mapMonitorProxy);
        // The controller receives the new proxy together with the map's current time, which is
        // read back from the map component after plotting.
        getResponsibleController().plotted(mapMonitorProxy,
                map.getMapComponent(getContext()).getTime().getTime());
    }

    /**
     * Walks the monitors in list order, resolves each monitor's location to a map identifier and
     * sorts it into load or delay groups. An AIRSPACE monitor opens a new load group and a
     * REGULATIONSUMMARY monitor opens a new delay group. Each later TRAFFICVOLUME or REGULATION
     * monitor joins the group opened most recently. A group monitor must therefore come before its
     * members in the list.
     */
    private void computePlotableStateInfos(UsageContext context, MapApplicationControllerStub map,
            IAtfcmFactory atfcmFactory, List<Monitor> monitors) {

        this.loadStates = atfcmFactory.createStateInfo();
        this.delayStates = atfcmFactory.createStateInfo();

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
            }
            else if (monitor.getRefLocId() != null) {
                ReferenceLocationId refLocId = monitor.getRefLocId().getId();
                // The discriminator sets the object type: Ad gives aerodrome, As airspace, Az
                // aerodrome set and Sp point. Any other kind throws, which aborts the whole
                // computation and the plot with it.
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
                    throw new RuntimeException("Unsupported Reference Location Id Type '"
                            + refLocId.getClass().getName() + "'");
                }
            }

            // A null or blank id skips identifier creation, so uid stays null and the monitor can
            // only act as a group monitor.
            if (StringUtil.isNotBlank(locationId)) {
                uid =
                        uip.createUniqueIdentifier(locationId,
                                EnvObjectHeaderHelper
                                        .convertDeprecatedEnvObjectType(envObjectType));
            }

            // Create airspace monitor
            if (monitor.getType() == Monitor.MonitorType.AIRSPACE) {
                // This replaces fmpLoad, so the traffic-volume monitors that follow are added to
                // this new group.
                fmpLoad = atfcmFactory.createStateGroup(monitor.getDisplayId(), 1);
                loadStates.add(fmpLoad);
            }
            else if (monitor.getType() == Monitor.MonitorType.REGULATIONSUMMARY) {
                fmpDelay = atfcmFactory.createStateGroup(monitor.getAirspaceId(), 1);
                delayStates.add(fmpDelay);
            }
            else if ((uid != null) && (uid.length == 1)) {
                if (monitor.getType() == Monitor.MonitorType.TRAFFICVOLUME) {
                    ILocationLoadStates locLoad = atfcmFactory.createLocationLoadStates(uid[0]);
                    locLoad.setTVolId(monitor.getTvId());
                    locLoad.setReferenceLocationCategory(getEnvReferenceLocationCategory(monitor.getRefLocId()
                            .getCategory()));
                    List<Monitor.LoadStatePeriod> loadStatePeriods = monitor.getLoadStatePeriods();
                    States state = atfcmFactory.createStates();

                    // Load-period bounds are offsets added to the monitor's query date. For
                    // example, a date value of 1000 with offsets 200 and 500 gives a period from
                    // 1200 to 1500. Delay periods below use their bounds as absolute times
                    // instead.
                    long refDate = monitor.getQueryPeriod().getDate().getTime();
                    for (Monitor.LoadStatePeriod loadStatePeriod : loadStatePeriods) {
                        Period period = new Period();
                        period.setStart(DateHelper.createDateTime(refDate
                                + loadStatePeriod.getStart()));
                        period.setEnd(DateHelper.createDateTime(refDate
                                + loadStatePeriod.getEnd()));
                        state.add(getMapLoadState(loadStatePeriod.getLoadState()), period);
                    }
                    locLoad.setStates(StateType.LOAD, state);
                    fmpLoad.add(locLoad);
                }
                else if (monitor.getType() == Monitor.MonitorType.REGULATION) {
                    IRegulationDelayStates regDelay =
                            atfcmFactory.createRegulationDelayStates(uid[0]);

                    // The monitor's tv id is used here as the regulation id, and it is also the
                    // key used to find the owning traffic volume.
                    regDelay.setRegulationId(monitor.getTvId());
                    regDelay.setTotalDelay(monitor.getTotalRegDelays());
                    regDelay.setTVolId(getTvIdFromRegulationMonitor(monitors, monitor.getTvId(),
                            monitor.getAirspaceId()));
                    regDelay.setReferenceLocationCategory(getEnvReferenceLocationCategory(monitor.getRefLocId()
                            .getCategory()));
                    List<MonitoredRegulation> regulations = monitor.getRegulations();
                    // Only the first regulation's cancellation time is copied; an empty list
                    // leaves the value unset.
                    if (regulations.size() != 0) {
                        regDelay.setCanceledDateTime(regulations.get(0).getCanceledDateTime());
                    }

                    List<Monitor.DelayStatePeriod> delayStatePeriods =
                            monitor.getDelayStatePeriods();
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

    /**
     * Returns the tv id of the first TRAFFICVOLUME monitor in the same airspace that lists a
     * regulation with the given id. Monitors whose regulation list is null are skipped, and an
     * empty string is returned when nothing matches.
     */
    private static String getTvIdFromRegulationMonitor(List<Monitor> monitors, String regulationId,
            String airspace) {
        for (Monitor monitor : monitors) {
            if (monitor.getType() == Monitor.MonitorType.TRAFFICVOLUME
                    && monitor.getAirspaceId().equals(airspace)
                    && monitor.getRegulations() != null) {
                for (MonitoredRegulation regulation : monitor.getRegulations()) {
                    if (regulation.getRegulationId().equals(regulationId)) {
                        return monitor.getTvId();
                    }
                }
            }
        }
        return "";
    }

    /**
     * The A, G and D constants map to the environment-model constants of the same name; any other
     * constant yields null.
     */
    private static ReferenceLocationCategory getEnvReferenceLocationCategory(
            selveria.cfmu.cua.domain.atfcm.ReferenceLocationCategory category) {
        ReferenceLocationCategory res;
        switch (category) {
        case A:
            res = ReferenceLocationCategory.A;
            break;
        case G:
            res = ReferenceLocationCategory.G;
            break;
        case D:
            res = ReferenceLocationCategory.D;
            break;
        default:
            res = null;
        }
        return res;
    }

    /**
     * Codes follow the order of the cases, 0 through 4, and any constant not listed yields -1.
     */
    private static int getMapLoadState(LoadState state) {
        int res;

        switch (state) {
        case U:
            res = 0;
            break;
        case N:
            res = 1;
            break;
        case L:
            res = 2;
            break;
        case H:
            res = 3;
            break;
        case O:
            res = 4;
            break;
        default:
            res = -1;
        }
        return res;
    }

    /**
     * Here N gives 0, whereas the load mapping gives N 1, so load and delay codes are separate
     * scales; unlisted constants give -1.
     */
    private static int getMapDelayState(DelayState state) {
        int res;

        switch (state) {
        case N:
            res = 0;
            break;
        case L:
            res = 1;
            break;
        case M:
            res = 2;
            break;
        case H:
            res = 3;
            break;
        default:
            res = -1;
        }
        return res;
    }

}
