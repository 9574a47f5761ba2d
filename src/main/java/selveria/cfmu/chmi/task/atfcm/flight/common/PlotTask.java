/*
 * Builds map profiles for a list of flights and plots them together on a map component. doExecute
 * picks and activates the data release that matches the query date, asking the user before going
 * on with an older release. It then waits until the map can supply a profile factory, turns each
 * FieldDataSet into an IProfile through plotFlight, and hands the filled proxy to the map.
 * plotFlight first rewrites percentage-based vector point ids into coordinate strings. It then
 * builds point, airspace, restriction and regulation sub-profiles for the CTFM, FTFM and RTFM
 * trajectories and adds each set with its preference colour and description. Point and route
 * identifiers are cached both in the instance maps pointIds and routeIds and in per-call maps. The
 * mapProfileFactory field must be set by doExecute before any profile building runs.
 */
package selveria.cfmu.chmi.task.atfcm.flight.common;

import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.chmi.controller.ControllerStub;
import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.format.DateTimeFormat;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.chmi.model.ChmiDataRelease;
import selveria.cfmu.chmi.model.IFlaggedUniqueIdentifier;
import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.chmi.model.MessageLevel;
import selveria.cfmu.chmi.model.ProcedureStatus;
import selveria.cfmu.chmi.model.PromptChoices;
import selveria.cfmu.chmi.model.PromptOptions;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.flight.flightdata.AirspacePointProfile;
import selveria.cfmu.chmi.model.atfcm.flight.flightdata.AirspacePointProfileElement;
import selveria.cfmu.chmi.model.atfcm.flight.flightdata.AirspaceProfileCuaModelAdapter;
import selveria.cfmu.chmi.model.atfcm.flight.flightdata.FlightPointProfile;
import selveria.cfmu.chmi.model.atfcm.flight.flightdata.FlightPointProfileElement;
import selveria.cfmu.chmi.model.atfcm.flight.flightdata.FlightPointProfilePointData;
import selveria.cfmu.chmi.model.atfcm.flight.flightdata.PointProfileCuaModelAdapter;
import selveria.cfmu.chmi.model.atfcm.flight.flightdata.PointProfileCuaModelAdapter.ElementType;
import selveria.cfmu.chmi.model.map.IAirspaceProfile;
import selveria.cfmu.chmi.model.map.IAirspaceProfileElement;
import selveria.cfmu.chmi.model.map.IPointProfile;
import selveria.cfmu.chmi.model.map.IPointProfileElement;
import selveria.cfmu.chmi.model.map.IProfile;
import selveria.cfmu.chmi.model.map.IProfileFactory;
import selveria.cfmu.chmi.model.map.IProfileListProxy;
import selveria.cfmu.chmi.model.map.IPublishedPointProfileElement;
import selveria.cfmu.chmi.model.map.IRegulationProfile;
import selveria.cfmu.chmi.model.map.IRegulationProfileElement;
import selveria.cfmu.chmi.model.map.IRestrictionProfile;
import selveria.cfmu.chmi.model.map.IRestrictionProfileElement;
import selveria.cfmu.chmi.model.map.MonitorPaintProvider;
import selveria.cfmu.chmi.model.map.UniqueIdentifierProvider;
import selveria.cfmu.chmi.preference.PreferenceKey;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.util.DataReleaseHelper;
import selveria.cfmu.chmi.util.CoordinateHelper;
import selveria.cfmu.chmi.util.StringUtil;
import selveria.cfmu.cua.domain.Cardinal;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;
import selveria.cfmu.cua.domain.atfcm.CommonRestrictionProfile;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationId;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdAd;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdAs;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdAz;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdSp;
import selveria.cfmu.cua.domain.atfcm.RegulationLocation;
import selveria.cfmu.cua.domain.atfcm.RequestedFl;
import selveria.cfmu.cua.domain.atfcm.RestrictionProfileElement;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the Task for plotting a profile on the map.
 */
public class PlotTask<S extends ControllerStub> extends AbstractTask<S> {

    /**
     * Plot mode handed unchanged to plotProfile once every flight has been converted.
     */
    private int plotType;
    /**
     * Colour preference keys, one per trajectory kind; the profile added under latestDesc reuses
     * the colour of whichever trajectory it was built from.
     */
    private PreferenceKey<Color> ctfmColor;
    private PreferenceKey<Color> ftfmColor;
    private PreferenceKey<Color> rtfmColor;
    /**
     * Legend text preference keys for the CTFM, FTFM and RTFM sets; latestDesc labels the extra
     * set that plotFlight adds when plottingFlightData is false.
     */
    private PreferenceKey<String> ctfmDesc;
    private PreferenceKey<String> ftfmDesc;
    private PreferenceKey<String> rtfmDesc;
    private PreferenceKey<String> latestDesc;
    /**
     * Installed on the profile proxy before any flight profile is added to it.
     */
    private MonitorPaintProvider paintProvider;

    /**
     * Names both the task ("Plot " plus this id) and the profile proxy created in doExecute.
     */
    private String profileProxyId;
    private List<FieldDataSet> flights;
    private QueryPeriod queryPeriod;
    /**
     * When false, getRestrictionProfile returns null and getPointProfile inserts no restriction
     * points, so restrictions are absent from every trajectory.
     */
    private boolean canSeeRestrictions;
    /**
     * Chooses a profile list proxy instead of a flight list proxy, suppresses the extra latest
     * profile in plotFlight, and is the value canBeForgotten reports.
     */
    private boolean plottingFlightData;

    /**
     * Instance cache of point identifiers keyed by the trimmed point id alone, so the same id
     * looked up as an aerodrome and as a point shares one entry. Only the synchronized getPointUid
     * fills it, and null results are not stored, so failed lookups are tried again.
     */
    private final Map<String, IUniqueIdentifier> pointIds = new HashMap<String, IUniqueIdentifier>(50);
    /**
     * Instance cache of route identifiers keyed by the blank-normalised route name; only results
     * that the provider flags as unique are stored.
     */
    private final Map<String, IUniqueIdentifier> routeIds =  new HashMap<String, IUniqueIdentifier>(50);

    /**
     * Null until the polling loop in doExecute obtains it. plotFlight,
     * calculatePointFromVectorPoints and getRelativeDistancePoint read this field, so none of them
     * may run before doExecute reaches the plotting loop.
     */
    private IProfileFactory mapProfileFactory;
    private MapApplicationControllerStub map;
    /**
     * Loaded at the start of doExecute and read again by isPlotOverDataRelease to map flight dates
     * to releases.
     */
    private List<ChmiDataRelease> publishedDataReleases;

    public PlotTask(UsageContext context, int plotType, MapApplicationControllerStub map,
                    QueryPeriod queryPeriod, List<FieldDataSet> flights, MonitorPaintProvider paintProvider,
                    String profileProxyId, boolean canSeeRestrictions, boolean plottingFlightData,
                    PreferenceKey<Color> ctfmColor, PreferenceKey<Color> ftfmColor,
                    PreferenceKey<Color> rtfmColor, PreferenceKey<String> ctfmDesc, PreferenceKey<String> ftfmDesc,
                    PreferenceKey<String> rtfmDesc, PreferenceKey<String> latestDesc) {
        // Only stores its arguments; every lookup, prompt and map call waits for doExecute.
        super(context, "Plot " + profileProxyId);
        this.plotType = plotType;
        this.map = map;
        this.queryPeriod = queryPeriod;
        this.flights = flights;
        this.paintProvider = paintProvider;
        this.profileProxyId = profileProxyId;
        this.canSeeRestrictions = canSeeRestrictions;
        this.plottingFlightData = plottingFlightData;
        this.ctfmColor = ctfmColor;
        this.ftfmColor = ftfmColor;
        this.rtfmColor = rtfmColor;
        this.ctfmDesc = ctfmDesc;
        this.ftfmDesc = ftfmDesc;
        this.rtfmDesc = rtfmDesc;
        this.latestDesc = latestDesc;
    }

    /**
     * Runs the plot in order: choose and activate the data release for the query date, warn when
     * flights span releases, wait for the map's profile factory, convert every flight and plot
     * them all in one call. Each early return leaves nothing plotted.
     */
    @Override
    protected void doExecute() throws Throwable {
        // Release management preparation
        publishedDataReleases = DataReleaseHelper.getPublishedDataReleases();

        // Selecting the right Data Release for plotting (corresponding to the data expected to be displayed)
        long queryPeriodTime = queryPeriod.getDate().getTime();
        // Finds the published release that covers the query date. A null result skips the prompt
        // below but is still passed to selectDataRelease.
        ChmiDataRelease dataRelease = DataReleaseHelper.getDataRelease(publishedDataReleases, queryPeriodTime);
        if (null != dataRelease) {
            DateTime drReleaseDate = dataRelease.getMdr().getReleaseId().getReleaseDate();
            // The chosen release was published after the requested time, which the message treats
            // as the matching release being gone and the oldest one used instead, so the user
            // decides whether to continue.
            if (queryPeriodTime < drReleaseDate.getTime()) {
                // The requested Data Release is no longer present in the database
                DateTimeFormat dateFormat = new DateTimeFormat("dd MMM yyyy");
                StringBuilder sb = new StringBuilder();
                sb.append("The Data Release corresponding to the flight(s) selected for plotting is no longer ")
                        .append("available. ");
                sb.append("The system can proceed with the plot operation using the oldest Data Release available, ")
                        .append("published on ");
                sb.append(dateFormat.format(drReleaseDate)).append(".");
                sb.append("\n\nHowever, some plotted details may be incorrect if the corresponding definition changed ")
                        .append("between Data Releases.\n\n");
                // Any answer other than OK ends the task before a release is selected or anything
                // is plotted.
                if (PromptChoices.OK != getResponsibleController().notifyMessage(MessageLevel.WARNING,
                        "Data Release No Longer Available!", sb.toString(),
                        "Please press OK to proceed or Cancel to interrupt the plot request.", PromptOptions.OK_CANCEL)) {
                    return;
                }
            }
        }

        // Data Release selection
        if (DataReleaseHelper.selectDataRelease(dataRelease) != ProcedureStatus.SUCCESS) {
            getResponsibleController().notifyMessage(MessageLevel.ERROR, getName(),
                    "There was a problem setting the Data Release!", "", PromptOptions.OK);
            return;
        }

        // check if the flights travel over a data release.
        if (flights.size() > 1 && isPlotOverDataRelease()) {
            String message = "The flights selected for plotting refer to different AIRAC Data Releases.";
            String details = "This might result in changed or missing Environment Data Definitions for these flights.";

            getResponsibleController().notifyMessage(MessageLevel.WARNING, "Warning", message, details, PromptOptions.OK);
        }

        // Polls once a second until the map component can hand out a profile factory. The
        // assignment inside the condition stores it in the field that plotFlight and the vector
        // calculations depend on. The wait has no upper bound.
        while (null == (mapProfileFactory = map.getMapComponent(getContext()).getProfileFactory())) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                LoggerAccess.getLogger().trace("Interrupted while waiting for fully loaded map cache");
                // Restores the interrupt flag for the caller and abandons the plot, since no
                // factory is available to build profiles.
                Thread.currentThread().interrupt();
                return;
            }
        }

        final IProfileListProxy profileProxy;
        // Flight data plots go into a profile list proxy, other plots into a flight list proxy;
        // both are named by profileProxyId.
        if (plottingFlightData) {
            profileProxy = mapProfileFactory.createProfileListProxy(profileProxyId);
        } else {
            profileProxy = mapProfileFactory.createFlightListProxy(profileProxyId);
        }
        profileProxy.setPaintProvider(paintProvider);

        // Plotting
        for (FieldDataSet flightData : flights) {
            // Flights are converted one at a time in list order, and the instance identifier
            // caches filled for one flight are reused by the next.
            profileProxy.add(plotFlight(flightData));
        }
        // A single call hands the map every converted flight at once, with the plot mode given to
        // the constructor.
        map.getMapComponent(getContext()).plotProfile(profileProxy, plotType);
    }

    /**
     * Returns plottingFlightData unchanged, so only flight data plots answer true.
     */
    public boolean canBeForgotten() {
        return plottingFlightData;
    }

    /**
     * Collects the distinct IOBT dates with the time of day removed (createDate then
     * createDateTime) and stops at the second distinct date. It returns true when those two dates
     * map to different published releases. For example, IOBTs late on one day and early on the
     * next give two dates, and the answer is true only if a release boundary falls between them.
     * Flights after the second distinct date are not inspected.
     */
    private boolean isPlotOverDataRelease() {
        boolean result = false;
        Set<DateTime> iobdsSet = new HashSet<DateTime>();
        for (FieldDataSet flight : flights) {
            iobdsSet.add(DateHelper.createDateTime(DateHelper.createDate(flight.getIobt())));
            // break when more than one date is found
            if (iobdsSet.size() > 1) {
                break;
            }
        }
        // more than one candidates?
        if (iobdsSet.size() > 1) {
            // HashSet order is arbitrary, but the comparison below is symmetric, so it does not
            // matter which date lands at index 0.
            DateTime[] iobdsArray = iobdsSet.toArray(new DateTime[iobdsSet.size()]);
            result =
                    !DataReleaseHelper.getDataRelease(publishedDataReleases, iobdsArray[0].getTime())
                            .equals(DataReleaseHelper.getDataRelease(publishedDataReleases, iobdsArray[1].getTime()));
        }
        return result;
    }

    /**
     * Turns one flight into a map profile holding up to four trajectory sets. Vector points are
     * resolved first because getPointProfileList parses every PercentageShort point id as a
     * 15-character coordinate string. The regulation profile is built once and shared by every
     * set.
     */
    protected IProfile plotFlight(FieldDataSet flightData) {
        RegulationLocation[] regulations = flightData.getRegulationList();

        FlightPointProfile pointProfile = PointProfileCuaModelAdapter.getFlightPointProfile(flightData);
        AirspacePointProfile airspaceProfile = AirspaceProfileCuaModelAdapter.getAirspacePointProfile(flightData);
        // One provider serves every identifier lookup for this flight, including the lookups
        // cached across flights in pointIds and routeIds.
        UniqueIdentifierProvider uip = map.getUniqueIdentifierProvider(getContext());

        List<FlightPointProfileElement> ftfmPointProfile = pointProfile.getFtfmFlightPointProfileElements();
        List<AirspacePointProfileElement> ftfmAirspaceProfile = airspaceProfile.getFtfmAirspacePointProfileElements();
        RequestedFl[] ftfmRequestedFl = pointProfile.getFtfmRequestedFl();

        List<FlightPointProfileElement> rtfmPointProfile = pointProfile.getRtfmFlightPointProfileElements();
        List<AirspacePointProfileElement> rtfmAirspaceProfile = airspaceProfile.getRtfmAirspacePointProfileElements();
        RequestedFl[] rtfmRequestedFl = pointProfile.getRtfmRequestedFl();

        List<FlightPointProfileElement> ctfmPointProfile = pointProfile.getCtfmFlightPointProfileElements();
        List<AirspacePointProfileElement> ctfmAirspaceProfile = airspaceProfile.getCtfmAirspacePointProfileElements();
        RequestedFl[] ctfmRequestedFl = pointProfile.getCtfmRequestedFl();

        // We may need to calculate latlong for relative distance

        if (ftfmPointProfile != null && ftfmPointProfile.size() > 0) {
            // Rewrites relative-distance point ids into coordinate strings in place, so the same
            // element lists read below already carry coordinates.
            updateVectorElements(ftfmPointProfile, uip);
        }
        if (rtfmPointProfile != null && rtfmPointProfile.size() > 0) {
            updateVectorElements(rtfmPointProfile, uip);
        }
        if (ctfmPointProfile != null && ctfmPointProfile.size() > 0) {
            updateVectorElements(ctfmPointProfile, uip);
        }

        // Looks up the departure aerodrome. The first returned identifier anchors the profile, or
        // null is used when the lookup returns null.
        IUniqueIdentifier[] adepId = uip.createUniqueIdentifier(flightData.getAdepId(),
                                                                EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(EnvObjectType.AERODROME));
        // The profile name is the departure id, a dash and the destination id; for example,
        // departure AAAA and destination BBBB give AAAA-BBBB.
        IProfile mapProfile = mapProfileFactory.createProfile(
                        flightData.getAdepId() + "-" + flightData.getAdesId(),
                        flightData.getAircraftId(), flightData.getIobt(),
                        (adepId != null) ? adepId[0] : null,
                        pointProfile.getRequestedFl());

        IRegulationProfile regulationProfile = getRegulationProfile(mapProfileFactory, uip, regulations);

        // Stays 0 unless the CTFM trajectory yields a CPR point; the latest profile below reuses
        // the same value.
        int cprPointIndex = 0;
        if (ctfmPointProfile != null && ctfmPointProfile.size() > 0) {
            // CTFM is built with showRFL false, so its points get requested level 800 and no RFL
            // change points; FTFM and RTFM below pass true.
            IPointProfile pointProf = getPointProfile(mapProfileFactory, uip, ctfmPointProfile, ctfmRequestedFl, false,
                                                                           flightData.getCommonCtfmRsProfile());
            IAirspaceProfile airspaceProf = getAirspaceProfile(mapProfileFactory, uip, ctfmAirspaceProfile);
            IRestrictionProfile restrictionProfile = getRestrictionProfile(mapProfileFactory, uip,
                                                                           flightData.getCommonCtfmRsProfile());
            // A result of -1 means no point lies within the confirmed distance, and then the
            // default 0 is kept.
            int ctfmCprPointIndex = getCprPointIndex(ctfmPointProfile, flightData);
            if (ctfmCprPointIndex > -1) {
                cprPointIndex = ctfmCprPointIndex;
            }

            mapProfile.addProfiles(pointProf, airspaceProf, restrictionProfile, regulationProfile, ctfmColor,
                                   ctfmDesc, getFlightLength(ctfmPointProfile), cprPointIndex);
        }

        if (ftfmPointProfile != null && ftfmPointProfile.size() > 0) {
            IPointProfile pointProf = getPointProfile(mapProfileFactory, uip, ftfmPointProfile, ftfmRequestedFl, true,
                                                                           flightData.getCommonFtfmRsProfile());
            IAirspaceProfile airspaceProf = getAirspaceProfile(mapProfileFactory, uip, ftfmAirspaceProfile);
            IRestrictionProfile restrictionProfile = getRestrictionProfile(mapProfileFactory, uip,
                                                                           flightData.getCommonFtfmRsProfile());

            // FTFM and RTFM sets are added with CPR index 0; only CTFM carries a computed one.
            mapProfile.addProfiles(pointProf, airspaceProf, restrictionProfile, regulationProfile, ftfmColor,
                                   ftfmDesc, getFlightLength(ftfmPointProfile), 0);
        }

        if (rtfmPointProfile != null && rtfmPointProfile.size() > 0) {
            IPointProfile pointProf = getPointProfile(mapProfileFactory, uip, rtfmPointProfile, rtfmRequestedFl, true,
                                                                           flightData.getCommonRtfmRsProfile());
            IAirspaceProfile airspaceProf = getAirspaceProfile(mapProfileFactory, uip, rtfmAirspaceProfile);
            IRestrictionProfile restrictionProfile = getRestrictionProfile(mapProfileFactory, uip,
                                                                           flightData.getCommonRtfmRsProfile());

            mapProfile.addProfiles(pointProf, airspaceProf, restrictionProfile, regulationProfile, rtfmColor,
                                   rtfmDesc, getFlightLength(rtfmPointProfile), 0);
        }

        // Try to plot the profile in the best way we can
        if (!plottingFlightData) {
            if (ctfmPointProfile != null && ctfmPointProfile.size() > 0) {
                IPointProfile pointProf = getPointProfile(mapProfileFactory, uip, ctfmPointProfile, ctfmRequestedFl, false,
                                                                               flightData.getCommonCtfmRsProfile());
                IAirspaceProfile airspaceProf = getAirspaceProfile(mapProfileFactory, uip, ctfmAirspaceProfile);
                IRestrictionProfile restrictionProfile = getRestrictionProfile(mapProfileFactory, uip,
                                                                               flightData.getCommonCtfmRsProfile());

                mapProfile.addProfiles( pointProf, airspaceProf, restrictionProfile, regulationProfile,
                                        ctfmColor, latestDesc, getFlightLength(ctfmPointProfile), cprPointIndex);

            } else if (rtfmPointProfile != null && rtfmPointProfile.size() > 0) {
                IPointProfile pointProf = getPointProfile(mapProfileFactory, uip, rtfmPointProfile, rtfmRequestedFl, true,
                                                                               flightData.getCommonRtfmRsProfile());
                IAirspaceProfile airspaceProf = getAirspaceProfile(mapProfileFactory, uip, rtfmAirspaceProfile);
                IRestrictionProfile restrictionProfile = getRestrictionProfile(mapProfileFactory, uip,
                                                                               flightData.getCommonRtfmRsProfile());

                mapProfile.addProfiles( pointProf, airspaceProf, restrictionProfile, regulationProfile,
                                        rtfmColor, latestDesc, getFlightLength(rtfmPointProfile), 0);

            } else if (ftfmPointProfile != null && ftfmPointProfile.size() > 0) {
                IPointProfile pointProf = getPointProfile(mapProfileFactory, uip, ftfmPointProfile, ftfmRequestedFl, true,
                                                                               flightData.getCommonFtfmRsProfile());

                IAirspaceProfile airspaceProf = getAirspaceProfile(mapProfileFactory, uip, ftfmAirspaceProfile);
                IRestrictionProfile restrictionProfile = getRestrictionProfile(mapProfileFactory, uip,
                                                                               flightData.getCommonFtfmRsProfile());

                mapProfile.addProfiles( pointProf, airspaceProf, restrictionProfile, regulationProfile,
                                        ftfmColor, latestDesc, getFlightLength(ftfmPointProfile), 0);
            }
        }
        return mapProfile;
    }

    /**
     * Builds the restriction crossings of one trajectory, or returns null when restrictions are
     * hidden or the trajectory has none. Records are sorted so that the two records of each
     * restriction sit side by side and are read as an entry and exit pair. For example, R2 10:05,
     * R1 10:20, R1 10:00, R2 10:30 sort to R1 10:00, R1 10:20, R2 10:05, R2 10:30. That yields R1
     * from 10:00 to 10:20 and R2 from 10:05 to 10:30.
     */
    protected IRestrictionProfile getRestrictionProfile(IProfileFactory mapProfile, UniqueIdentifierProvider uip,
                                                        CommonRestrictionProfile profile) {
        IRestrictionProfile result = null;
        boolean violated = false;
        if (canSeeRestrictions && profile != null) {
            result = mapProfile.createRestrictionProfile();

            RestrictionProfileElement[] elements = profile.getRestrictionProfileElements();

            // we need to sort the RestrictionProfileElement list to make sure that they are ordered by restriction id,
            // time over and event.
            Comparator<RestrictionProfileElement> restrictionTimeOverComparator =
                    new Comparator<RestrictionProfileElement>() {
                        public int compare(RestrictionProfileElement objA, RestrictionProfileElement objB) {
                            // Restriction id decides first, then time over, then event, so records
                            // with the same id and time still sort in a fixed order.
                            int order = objA.getRestrictionid().compareTo(objB.getRestrictionid());
                            if (order == 0) {
                                order = Long.compare(objA.getTimeOver().getTime(), objB.getTimeOver().getTime());
                            }

                            return order != 0 ? order : objA.getEvent().compareTo(objB.getEvent());
                        }
                    };
            Arrays.sort(elements, restrictionTimeOverComparator);

            // Index i is read as the entry record and i + 1 as the exit record of the same
            // restriction, which relies on the sort above.
            for (int i = 0; i < elements.length; i+=2) { // we take them two by two.
                IUniqueIdentifier uid =
                         uip.createOneUniqueIdentifier( elements[i].getRestrictionid(),
                                 EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(EnvObjectType.RESTRICTION));
                // An unresolved restriction drops only its own pair; the loop still advances by
                // two.
                if ( uid == null) {
                    LoggerAccess.getLogger().log("A restriction element could not be added ... : " + elements[i].getRestrictionid());
                } else {
                    DateTime entryDate = DateHelper.createDateTime(elements[i].getTimeOver());
                    DateTime exitDate = DateHelper.createDateTime(elements[i + 1].getTimeOver());
                    IRestrictionProfileElement profileElement =
                             mapProfile.createRestrictionProfileElement(uid, entryDate, exitDate, violated);
                    result.add(profileElement);
                }
            }
        }
        return result;
    }

    /**
     * Tries to add points with coordinates at the right positions where a restriction profile element demands a different position then the point profile
     * @param pointList the list of point elements that need have points
     * @param restArray the list of restriction proile elements that might need to have match points in the point list
     */
    protected void addMissingRestrictionProfilePoints(IProfileFactory mapProfileFactory,
                                                      List<IPointProfileElement> pointList,
                                                      RestrictionProfileElement[] restArray) {
        // Merges two time-ordered sequences: pointList in flight order and restArray sorted
        // ascending by time over, which getPointProfile does first. For each restriction time the
        // point index moves to the first point not earlier than it, or to the last point. The list
        // is changed in place, so it must be mutable. For example, with points at 10:00, 10:10 and
        // 10:20 and a restriction at 10:05, the index stops at 1, a point is inserted there, and
        // the list becomes 10:00, 10:05, 10:10, 10:20.
        int pointIdx = 0;
        int restIdx = 0;
        Coordinate coord;
        RestrictionProfileElement rest;
        IPointProfileElement refPoint;
        IUniqueIdentifier routeUid;
        int pointProfileRouteType;
        int rfl;
        boolean visible;
        IPointProfileElement missingPoint;

        while (pointIdx < pointList.size() && restIdx < restArray.length) {
            long pointTime = pointList.get(pointIdx).getDateTime().getTime();
            long restTime = restArray[restIdx].getTimeOver().getTime();
            // seek the point; it may still be later then the restriction
            while (pointIdx < pointList.size() - 1 && pointTime < restTime) {
                pointIdx++;
                pointTime = pointList.get(pointIdx).getDateTime().getTime();
            }
            // A point is inserted only when the found point is strictly later. A point at exactly
            // the restriction time already marks it. A restriction after the last point ends on an
            // earlier last point and is skipped.
            if (pointTime > restTime) {
                rest = restArray[restIdx];
                coord = createCoordinate(rest.getLongitude(), rest.getLatitude());
                // Route, route type, requested level and visibility come from the point before the
                // gap, or from the first point when the restriction precedes every point; the
                // flight level comes from the restriction itself.
                refPoint = pointList.get((pointIdx != 0) ? pointIdx - 1 : 0);
                routeUid = refPoint.getRouteId();
                pointProfileRouteType = refPoint.getPointProfileRouteType();
                rfl = refPoint.getRfl();
                visible = refPoint.isVisible();
                missingPoint = mapProfileFactory.createGeoPointProfileElement(coord, 0, routeUid, pointProfileRouteType,
                                                                              DateHelper.createDateTime(restTime),
                                                                              rest.getFl(), rfl, visible);
                // Inserting at pointIdx pushes the later point one place to the right, so the new
                // point now sits at pointIdx.
                pointList.add(pointIdx, missingPoint);
            }

            // Go to the next item both in the list of points and the list of restrictions
            while (pointIdx < pointList.size() && pointList.get(pointIdx).getDateTime().getTime() == restTime) {
                pointIdx++;
            }
            while (restIdx < restArray.length && restArray[restIdx].getTimeOver().getTime() == restTime) {
                restIdx++;
            }
        }
    }

    /**
     * Takes longitude first; callers pass getLon() before getLat().
     */
    protected static Coordinate createCoordinate(Longitude lon, Latitude lat) {
        final Coordinate coor = new Coordinate();
        coor.setLat(lat);
        coor.setLon(lon);
        return coor;
    }

    /**
     * Orders by time over only. Arrays.sort on objects is stable, so records with equal times keep
     * their earlier relative order.
     */
    protected void sortRestrictionsOnTimeOver(RestrictionProfileElement[] elements) {
        // we sort the RestrictionProfileElement list ASC by timeOver.
        Comparator<RestrictionProfileElement> restrictionTimeOverComparator =
                new Comparator<RestrictionProfileElement>() {
                    public int compare(RestrictionProfileElement objA, RestrictionProfileElement objB) {
                        return (int) (objA.getTimeOver().getTime() - objB.getTimeOver().getTime());
                    }
                };
        Arrays.sort(elements, restrictionTimeOverComparator);
    }


    /**
     * Finds runs of consecutive PercentageShort points whose id is not yet a 15-character
     * coordinate string. Each run is resolved against the last ordinary point before it and the
     * first ordinary point after it, and a run may span several elements.
     * calculatePointFromVectorPoints then overwrites each run point's id with its computed
     * coordinate. For example, A, 25, 60, B with percentage ids in the middle become coordinates
     * 25% and 60% of the way from A to B. A run still open when the list ends is left unconverted.
     */
    protected void updateVectorElements(List<FlightPointProfileElement> profile, UniqueIdentifierProvider uip){
        FlightPointProfilePointData previousPoint = null;
        FlightPointProfilePointData nextPoint = null;
        String previousAirRoute = null;
        String nextAirRoute = null;
        boolean isVectorPoint = false;
        List<FlightPointProfilePointData> vectorsPoints = new ArrayList<FlightPointProfilePointData>();

        for (FlightPointProfileElement element : profile){
            for (FlightPointProfilePointData point :
                    element.getFlightPointProfilePointDataList()) {

                // Inside a run, further percentage points join it and the first ordinary point
                // closes it.
                if (isVectorPoint) {
                    if (point.getElementType() == ElementType.PercentageShort) {
                        // A length of 15 after trimming dots is the coordinate-string form that
                        // convertStringToCfmuCoordinate accepts, so such a point is logged and
                        // left out of the run.
                        if (trimDots(point.getPointId()).length() != 15) {
                            vectorsPoints.add(point);
                        } else { // That's trouble, already a latlong ?
                            LoggerAccess.getLogger().log("Oops, found a VectorElement whose relative distance was already converted to a latlong");
                        }
                    } else {
                        // found the first element after a consecutive vector elements group
                        isVectorPoint = false;
                        // The closing point is passed with its element's air route, which also
                        // becomes the route context for any run that follows.
                        nextPoint = point;
                        nextAirRoute = element.getAirRoute();
                        // the aggregated previous and next point, plus all the elements in between are all the
                        // data we need to calculate the intermediate point(s) coordinates.
                        calculatePointFromVectorPoints(vectorsPoints, previousPoint, previousAirRoute, nextPoint,
                                                       nextAirRoute, uip);
                        previousPoint = nextPoint;
                        previousAirRoute = element.getAirRoute();
                    }
                } else {
                    if (point.getElementType() == ElementType.PercentageShort) {
                        // we do nothing if the point contains already a latlong
                        if (trimDots(point.getPointId()).length() != 15) {
                            isVectorPoint = true;
                            // Starting a new run discards the points of the previous run, which
                            // were already converted.
                            vectorsPoints.clear();
                            vectorsPoints.add(point);
                        }
                    } else {
                        // An ordinary point outside a run becomes the start anchor for the next
                        // run, together with its element's route.
                        previousPoint = point;
                        previousAirRoute = element.getAirRoute();
                    }
                }
            }
        }
    }

    /**
     * Strips at most one leading and one trailing dot, and null stays null; for example, ".X."
     * gives "X" and "..X" gives ".X".
     */
    protected String trimDots(String source) {
        String result = null;
        if (source != null) {
            if (source.startsWith(".")) {
                source = source.substring(1);
            }
            if (source.endsWith(".")) {
                source = source.substring(0, source.length() - 1);
            }
            result = source;
        }
        return result;
    }

    /**
     * Calculates vector points.
     *
     * @param vectorsPoints - a list with vector points to calculate.
     * @param previousPoint - point before the vectors
     * @param previousAirRoute - airRoute on which the vectors are positioned
     * @param nextPoint - next point
     * @param nextAirRoute - next airRoute
     * @param uip - uip that provides a unique id for the profile elements.
     */
    private void calculatePointFromVectorPoints(List<FlightPointProfilePointData> vectorsPoints,
                                                FlightPointProfilePointData previousPoint,
                                                String previousAirRoute, FlightPointProfilePointData nextPoint,
                                                String nextAirRoute, UniqueIdentifierProvider uip) {
        // Builds map elements for both anchors. For each run point it then computes the coordinate
        // at that point's relative distance between the anchors and writes it back as the point's
        // id. The geo element built for each point only carries the coordinate into createLatLong
        // and is not kept.
        IUniqueIdentifier routeUid = null;
        IPointProfileElement profElement;
        String trimmedPrevPointId = trimDots(previousPoint.getPointId());
        String trimmedNextPointId = trimDots(nextPoint.getPointId());

        // Step 1 .. create points for this previous and next point
        // Step 1a (if needed) .. create the route for the previous point
        if (!previousAirRoute.startsWith("DCT")) {
            IUniqueIdentifier pointUid = getPointUid(trimmedPrevPointId, getEnvType(previousPoint), uip);
            routeUid = getRouteUid(previousAirRoute, pointUid, uip);
        }
        Object previousElement;
        // Coordinate-type anchors are built from their 15-character id, which
        // convertStringToCfmuCoordinate rejects with IllegalArgumentException otherwise; every
        // other type is resolved to a published point through its identifier.
        switch (previousPoint.getElementType()) {
            case GeoPoint:
            case PercentageShort:
            case SplitPoint:
                    previousElement = mapProfileFactory.createGeoPointProfileElement(
                                    convertStringToCfmuCoordinate(trimmedPrevPointId), 0, routeUid,
                                    previousAirRoute.startsWith("DCT") ? 1 : 2,
                                    DateHelper.createDateTime(previousPoint.getFlyingTime()),
                                    previousPoint.getFlightLevel(), 0, previousPoint.getVisibility() == StatusYesNo.Y);
                    break;
            default:
                {
                    IUniqueIdentifier pointUid = getPointUid(trimmedPrevPointId, getEnvType(previousPoint), uip);
                    // Published anchors are created without a route identifier; only the route
                    // type separates DCT from other routes.
                    previousElement = mapProfileFactory.createPublishedPointProfileElement(pointUid, null,
                            previousAirRoute.startsWith("DCT") ? 1 : 2,
                            DateHelper.createDateTime(previousPoint.getFlyingTime()),
                            previousPoint.getFlightLevel(), 0, previousPoint.getVisibility() == StatusYesNo.Y);
                }
        }

        // Step 1b .. create the nextPoint
        Object nextElement;
        // The next anchor uses its own air route for the route type but shares the route
        // identifier found for the previous point.
        switch (nextPoint.getElementType()) {
            case GeoPoint:
            case PercentageShort:
            case SplitPoint:
                nextElement = mapProfileFactory.createGeoPointProfileElement(
                        convertStringToCfmuCoordinate(trimmedNextPointId), 0, routeUid,
                        nextAirRoute.startsWith("DCT") ? 1 : 2,
                        DateHelper.createDateTime(nextPoint.getFlyingTime()),
                        nextPoint.getFlightLevel(), 0, nextPoint.getVisibility() == StatusYesNo.Y);
                break;
            default:
                {
                    IUniqueIdentifier pointUID = getPointUid(trimmedNextPointId, getEnvType(nextPoint), uip);
                    nextElement = mapProfileFactory.createPublishedPointProfileElement(pointUID, null,
                            nextAirRoute.startsWith("DCT") ? 1 : 2,
                            DateHelper.createDateTime(nextPoint.getFlyingTime()),
                            nextPoint.getFlightLevel(), 0, nextPoint.getVisibility() == StatusYesNo.Y);
                }
        }

        // Step 2 .. let's step through the vector points
        for (FlightPointProfilePointData point : vectorsPoints) {
            // first, get the relative distance
            double relativeDistance =0;
            try {
                // The trimmed id is read as the distance fraction for the segment; an id that
                // cannot be parsed is logged and treated as 0.
                relativeDistance = Double.parseDouble(trimDots(point.getPointId()));
            } catch (NumberFormatException nfe) {
                LoggerAccess.getLogger().log("relativeDistance could not be parsed from pointProfileSummary.getPointId()", nfe);
            }

            // then calculate the coordinate of the vectorpoint.
            Coordinate coord = calculateSegmentFractionPoint((IPointProfileElement) previousElement,
                    (IPointProfileElement) nextElement, relativeDistance); // for calculation of latlong

            profElement = mapProfileFactory.createGeoPointProfileElement(coord, 0, routeUid,
                                                                         previousAirRoute.startsWith("DCT") ? 1 : 2,
                                                                         DateHelper.createDateTime(point.getFlyingTime()),
                                                                         point.getFlightLevel(), 0,
                                                                         point.getVisibility() == StatusYesNo.Y);
            // Overwriting the id in place is how the result reaches the rest of plotFlight. The
            // new 15-character id also makes updateVectorElements skip this point on any later
            // pass.
            point.setPointId(createLatLong(profElement));
        }
    }

    /**
     * Only the Aerodrome element type maps to AERODROME; every other type is looked up as a POINT.
     */
    private static EnvObjectType getEnvType(FlightPointProfilePointData point) {
        return (point.getElementType() == ElementType.Aerodrome) ? EnvObjectType.AERODROME : EnvObjectType.POINT;
    }

    /**
     * Converts a string with (Latitude and Longitude) to a CFMU coordinate object.
     * @param latlong a string with a length of 15 signs. the first 7 represent the latitude, the last 8 the longitude
     * @return the CFMU coordinate object
     */
    private static Coordinate convertStringToCfmuCoordinate(String latlong) {
        // The exception is not caught in calculatePointFromVectorPoints, so a malformed anchor id
        // propagates out through plotFlight and doExecute.
        if ( StringUtil.isEmpty(latlong) || (latlong.length() != 15)) {
            throw new IllegalArgumentException("Latlong string is empty or has incorrect length");
        }

        // Characters 0 to 6 hold the latitude and 7 to 14 the longitude, the same layout that
        // createLatitude and createLongitude read.
        final Latitude lat = convertStringToCfmuLatitude(latlong.substring(0, 7));
        final Longitude lon = convertStringToCfmuLongitute(latlong.substring(7, 15));

        return createCoordinate(lon, lat);
    }

    private static Latitude convertStringToCfmuLatitude(String latitude) {
        if ( StringUtil.isEmpty(latitude) || (latitude.length() != 7)) {
            throw new IllegalArgumentException("latitude string is empty or has incorrect length");
        }

        // Two digits each of degrees, minutes and seconds, then the hemisphere letter, where any
        // letter other than N is taken as south; for example, 453015N is 45 degrees 30 minutes 15
        // seconds north.
        return CoordinateHelper.createLatitude(Integer.parseInt(latitude.substring(0, 2)),
                                           Integer.parseInt(latitude.substring(2, 4)),
                                           Integer.parseInt(latitude.substring(4, 6)),
                                           latitude.substring(6, 7).equals("N") ? Cardinal.NORTH : Cardinal.SOUTH);
    }

    private static Longitude convertStringToCfmuLongitute(String longitude) {
        if ( StringUtil.isEmpty(longitude) || (longitude.length() != 8)) {
            throw new IllegalArgumentException("longitude string is empty or has incorrect length");
        }

        // Three digits of degrees, two of minutes and two of seconds, then the hemisphere letter,
        // where any letter other than W is taken as east; for example, 0123045E is 12 degrees 30
        // minutes 45 seconds east.
        return CoordinateHelper.createLongitude(Integer.parseInt(longitude.substring(0, 3)),
                                                   Integer.parseInt(longitude.substring(3, 5)),
                                                   Integer.parseInt(longitude.substring(5, 7)),
                                                   longitude.substring(7, 8).equals("W") ? Cardinal.WEST : Cardinal.EAST);
    }

    /**
     * Creates a latlong string based on an IPointProfileElement implementing object.
     * @param profElement the IPointProfileElement implementing object (e.g.: GeoPointProfileElement)
     * @return The latlong string
     */
    private static String createLatLong(IPointProfileElement profElement) {
        // Produces the 15-character form read back by createLatitude, createLongitude and
        // convertStringToCfmuCoordinate. Both values hold signed total seconds; the absolute value
        // is split into degrees, minutes and seconds, and the sign picks the letter. For example,
        // latitude -163815 gives 45, 30, 15 and 453015S, and longitude 45045 gives 12, 30, 45 and
        // 0123045E.
        final NumberFormat formatter2 = new DecimalFormat("00");
        final NumberFormat formatter3 = new DecimalFormat("000");

        final StringBuffer result = new StringBuffer();

        // 2 digits for the degree, 2 digits for the minutes and 2 digits for the seconds
        Latitude lat = profElement.getLat();
        long cuaSeconds = Math.abs(lat.getSeconds());
        int degrees = (int) (cuaSeconds / 3600);
        int minutes = (int) ((cuaSeconds - degrees * 3600) / 60);
        int seconds = (int) (cuaSeconds - degrees *3600 - minutes * 60);
        result.append(formatter2.format(degrees));
        result.append(formatter2.format(minutes));
        result.append(formatter2.format(seconds));
        // Zero and positive latitudes get N; only negative values get S.
        result.append((lat.getSeconds() >= 0) ? "N" : "S");

        // 3 digits for the degree, 2 digits for the minutes and 2 digits for the seconds
        Longitude lon = profElement.getLon();
        cuaSeconds = Math.abs(lon.getSeconds());
        degrees = (int) (cuaSeconds / 3600);
        minutes = (int) ((cuaSeconds - degrees * 3600) / 60);
        seconds = (int) (cuaSeconds - degrees *3600 - minutes * 60);
        result.append(formatter3.format(degrees));
        result.append(formatter2.format(minutes));
        result.append(formatter2.format(seconds));
        result.append((lon.getSeconds() < 0) ? "W" : "E");

        return result.toString();

    }

    /**
     * Resolves a point identifier through the instance cache pointIds and is synchronized, so the
     * lookup and the store happen together. A null result is logged and not cached, so the
     * provider is asked again next time.
     */
    private synchronized IUniqueIdentifier getPointUid( String id, EnvObjectType type,
                                           UniqueIdentifierProvider uip) {
        IUniqueIdentifier uniqueId = pointIds.get(id);
        if (uniqueId == null) {
            uniqueId =  uip.createOneUniqueIdentifier(id,
                                                      EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(type));
            if (uniqueId == null) {
                LoggerAccess.getLogger().log("getPointUid() - oeps, no unique id found for " +
                                             id + " and type " + type);
            } else {
                pointIds.put(id, uniqueId);
            }
        }
        return uniqueId;
    }

    /**
     * Returns the factory's regulation profile, left empty when regulations is null. Each
     * regulation's reference location is mapped by its subtype to an environment type. Only
     * aerodrome locations carry a category (A or D, anything else G), and the others keep G. A
     * subtype not listed leaves the location unset, and that regulation is skipped.
     */
    protected IRegulationProfile getRegulationProfile(IProfileFactory mapProfileFactory, UniqueIdentifierProvider uip,
                                                      RegulationLocation[] regulations) {
        IRegulationProfile regulationProfile = mapProfileFactory.createRegulationProfile();

        if ( regulations == null ) {
            return regulationProfile;
        }

        RegulationLocation regulation;

        for ( int i = 0; i < regulations.length; i++) {
            regulation = regulations[i];
            String regulationId = regulation.getRegulationId();
            // Only StatusYesNo.Y marks the regulation as still to be confirmed.
            boolean regulationToConfirm = regulation.getToConfirm() == StatusYesNo.Y;
            String locationId = null;
            EnvObjectType type = null;
            ReferenceLocationCategory referenceLocationCategory = ReferenceLocationCategory.G;

            // The subtype of the identifier, not a field value, decides the lookup type:
            // aerodrome, airspace, aerodrome set or point.
            ReferenceLocationId refLocId = regulation.getReferenceLocationId().getId();
            if ( refLocId instanceof ReferenceLocationIdAd ) {
                locationId = ((ReferenceLocationIdAd)refLocId).getId();
                type = EnvObjectType.AERODROME;

                switch(regulation.getReferenceLocationId().getCategory()){
                case A:
                    referenceLocationCategory = ReferenceLocationCategory.A;
                    break;
                case D:
                    referenceLocationCategory = ReferenceLocationCategory.D;
                    break;
                case G:
                default:
                    referenceLocationCategory = ReferenceLocationCategory.G;
                    break;
                }
            } else if ( refLocId instanceof ReferenceLocationIdAs ) {
                locationId = ((ReferenceLocationIdAs)refLocId).getId();
                type = EnvObjectType.AIRSPACE;
            } else if ( refLocId instanceof ReferenceLocationIdAz ) {
                locationId = ((ReferenceLocationIdAz)refLocId).getId();
                type = EnvObjectType.AERODROME_SET;
            } else if ( refLocId instanceof ReferenceLocationIdSp ) {
                locationId = ((ReferenceLocationIdSp)refLocId).getId();
                type = EnvObjectType.POINT;
            }

            if ((locationId != null) && (type != null)) {
                IUniqueIdentifier locationUid =
                    uip.createOneUniqueIdentifier(locationId, EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(type));
                IRegulationProfileElement regulationProfileElement
                                          = mapProfileFactory.createRegulationProfileElement(regulationId, locationUid,
                                          referenceLocationCategory, regulationToConfirm);
                regulationProfile.add(regulationProfileElement);
            }
        }
        return regulationProfile;
    }

    /**
     * Calculates the Coordinate of the point lying at the given percentage of a route segment, delegating
     * the calculation to the map component.
     *
     * @param aFirstPoint First point on a route segment of the horizontal profile
     * @param aSecondPoint Last point on a route segment of the horizontal profile
     * @param aDistancePercentage percentage of the segment length
     * @return an object of class Coordinate with the calculated coordinates.
     */
    protected Coordinate calculateSegmentFractionPoint(IPointProfileElement aFirstPoint,
                                                       IPointProfileElement aSecondPoint,
                                                       double aDistancePercentage) {
        // Only the two endpoints' coordinates are extracted; the fraction is passed to the map
        // component unchanged, and that component does the calculation.
        Coordinate firstCoord = createCoordinate(aFirstPoint.getLon(), aFirstPoint.getLat());
        Coordinate secondCoord = createCoordinate(aSecondPoint.getLon(), aSecondPoint.getLat());

        return map.getMapComponent(getContext()).calculateSegmentFractionPoint(firstCoord, secondCoord,
                                                                               aDistancePercentage );
    }

    /**
     * Returns the covered distance at the last point of a FlightPointProfile.
     *
     * @param pointProfile The FlightPointProfileElement or null
     * @return The flightLength or null
     */
    protected String getFlightLength(List<FlightPointProfileElement> pointProfile) {
        // Reads the covered distance of the final point data of the final element, truncates it
        // with intValue and appends NM; for example, a distance whose intValue is 1234 gives
        // 1234NM. A missing list, element or distance anywhere on that path yields null.
        String result = null;
        if (pointProfile != null && pointProfile.size() > 0) {
            FlightPointProfileElement fppe = pointProfile.get(pointProfile.size() - 1);
            if (fppe != null && fppe.getFlightPointProfilePointDataList() != null
                    && fppe.getFlightPointProfilePointDataList().size() > 0) {
                FlightPointProfilePointData fpppd = fppe.getFlightPointProfilePointDataList().get(
                        fppe.getFlightPointProfilePointDataList().size() - 1);
                if (fpppd != null && fpppd.getCoveredDistance() != null) {
                    result = Integer.toString(fpppd.getCoveredDistance().intValue()) + "NM";
                }
            }
        }
        return result;
    }

    /**
     * Calculates the cpr point index of a FlightPointProfileElements.
     * -1 indicates that no cpr point was found.
     *
     * @param pointProfile The FlightPointProfileElement or null
     * @param flightData The flight data
     * @return The cprPointIndex (location of the cpr point in the point profile)
     */
    protected int getCprPointIndex(List<FlightPointProfileElement> pointProfile, FieldDataSet flightData) {
        // Counts point data across all elements as one flat index and keeps the index of the last
        // point whose covered distance does not exceed the confirmed CTFM distance. Points without
        // a distance still advance the index. For example, distances 0, 50, 120 and 200 with a
        // confirmed distance of 130 give 2. A null confirmed value or an empty profile gives -1.
        int cprPointIndex = -1;
        if (!flightData.isConfirmedCTFMNull() && pointProfile != null && pointProfile.size() > 0) {
            int confirmedDistance = flightData.getConfirmedCTFM();
            int pointIndex = -1;
            for (FlightPointProfileElement fppe : pointProfile) {
                if (fppe.getFlightPointProfilePointDataList() != null) {
                    for (FlightPointProfilePointData fpppd : fppe.getFlightPointProfilePointDataList()) {
                        pointIndex++;
                        // cpr point is the index of the last point whose covered distance is within the CPR distance
                        if (fpppd.getCoveredDistance() != null
                                && fpppd.getCoveredDistance().intValue() <= confirmedDistance) {
                            cprPointIndex = pointIndex;
                        }
                    }
                }
            }
        }
        return cprPointIndex;
    }

    /**
     * Builds the ordered point list and inserts a point wherever a visible restriction is crossed
     * between two trajectory points. Only after that does it copy the list into a factory profile,
     * since the profile is filled from the finished list.
     */
    protected IPointProfile getPointProfile( IProfileFactory mapProfileFactory, UniqueIdentifierProvider uip,
                                             List<FlightPointProfileElement> profile,
                                             RequestedFl[] requestedFl, boolean showRFL,
                                             CommonRestrictionProfile cuaRestrictionProfile) {

        final List<IPointProfileElement> pointProfileList = getPointProfileList(mapProfileFactory, uip,
                                                                                profile, requestedFl, showRFL);

        if (canSeeRestrictions && cuaRestrictionProfile != null) {
            RestrictionProfileElement[] cuaRestrictions = cuaRestrictionProfile.getRestrictionProfileElements();
            // sortRestrictionsOnTimeOver puts the records in the time order that
            // addMissingRestrictionProfilePoints requires.
            if (cuaRestrictions.length > 0) {
                sortRestrictionsOnTimeOver(cuaRestrictions);
                addMissingRestrictionProfilePoints(mapProfileFactory, pointProfileList, cuaRestrictions);
            }
        }

        IPointProfile pointProfile = mapProfileFactory.createPointProfile();
        for(IPointProfileElement point : pointProfileList) {
           pointProfile.add(point);
        }
        return pointProfile;
    }

    /**
     * Converts each point data of the trajectory, in order, into a map point element.
     * Coordinate-type points are parsed from their 15-character id, and other points become
     * published points with a route identifier; identifiers are cached in the two per-call maps.
     * currentSegment counts the non-percentage points processed, starting at 1. When showRFL is
     * set, an RFL entry for segment k with relative distance strictly between 0 and 100 is
     * inserted just before the kth such point.
     */
    private List<IPointProfileElement> getPointProfileList(IProfileFactory mapProfileFactory,
                                                           UniqueIdentifierProvider uip,
                                                           List<FlightPointProfileElement> profile,
                                                           RequestedFl[] requestedFl, boolean showRFL)  {
        final List<IPointProfileElement> pointProfileList = new ArrayList<IPointProfileElement>();
        final Map<String, IUniqueIdentifier> envPointMap = new HashMap<String, IUniqueIdentifier>();
        final Map<String, IUniqueIdentifier> envRouteMap = new HashMap<String, IUniqueIdentifier>();

        FlightPointProfileElement element;
        List<FlightPointProfilePointData> points;
        FlightPointProfilePointData point;

        IUniqueIdentifier uniquePointId = null;
        IUniqueIdentifier routeUid = null;
        EnvObjectType objType = null;
        String currentRoute;
        IPointProfileElement currentElement;
        Object previousElement = null;
        IUniqueIdentifier previousRouteUid = null;
        boolean previousVisibility = false;
        int currentSegment = 1;
        int fl;
        int previousFl = 0;
        int previousRouteType = -1;
        String pointId;
        DateTime flyingTime;
        DateTime previousFlDate = null;
        boolean visibility;
        Latitude latitude;
        Longitude longitude;
        int rfl = 0;
        int rflAtSegment;
        // One flag per requestedFl entry, so each requested level change is inserted only once
        // even when several points fall in its segment.
        boolean[] addedPointsOnSegment = null;
        if ( requestedFl != null && requestedFl.length > 0 ) {
        	addedPointsOnSegment = new boolean[ requestedFl.length ];
        }

        // we fill up all the points
        for (int i = 0; i < profile.size(); i++ ){
            element = profile.get(i);
            points = element.getFlightPointProfilePointDataList();
            currentRoute = element.getAirRoute();
            // remove duplicate spaces from route name if any.
            int ind = currentRoute.indexOf(" ");
            if (ind > -1) {
                currentRoute = currentRoute.substring(0, ind) + currentRoute.substring(ind).trim();
            }
            for (int  j= 0; j < points.size(); j++){
                point = points.get(j);
                //we check always the first point of the profile and the last point of the profile
                //since we don't know the final destination
                //if they are !=  ADEP/ADES they will not be plotted correctly
                if ( (i == 0 && j == 0) || (i == profile.size()-1 && j == points.size()-1)) {
                    objType = EnvObjectType.AERODROME;
                } else {
                    objType = EnvObjectType.POINT;
                }
                currentElement = null;
                fl = point.getFlightLevel();
                visibility = point.getVisibility() == StatusYesNo.Y;
                flyingTime = DateHelper.createDateTime(point.getFlyingTime());
                pointId = trimDots(point.getPointId());

                ElementType pointType = point.getElementType();

                // use the requested flight level of the segment, or 800 when RFLs are not shown
                if (showRFL) {
 		            if (pointType != ElementType.PercentageShort) {
   	                    rflAtSegment = getRequestedRflAtSegment(requestedFl, currentSegment);
		                if (rflAtSegment > -1) {
		                    rfl = rflAtSegment;
		                }
		            }
                } else {
                    rfl = 800;
                }

                switch (point.getElementType()) {
                    case GeoPoint:
                    case SplitPoint:
                    case PercentageShort:
                        // The id must already be a 15-character coordinate string here, because
                        // vector points were converted by updateVectorElements; a shorter id makes
                        // substring throw.
                        latitude = createLatitude(pointId);
                        longitude = createLongitude(pointId);
                        if (showRFL) {
                            rflAtSegment = getRequestedRflAtSegment(requestedFl, currentSegment);
                            if (rflAtSegment > -1) {
                                rfl = rflAtSegment;
                            }
                        }

                        Coordinate coord = createCoordinate(longitude, latitude);
                        // Split points get element type 1 and other geo points 0. routeUid is
                        // whatever the last published point left behind, and it decides the route
                        // type: 1 without a route, 2 with one.
                        currentElement = mapProfileFactory.createGeoPointProfileElement(coord,
                                (point.getElementType() == ElementType.SplitPoint) ? 1 : 0, routeUid,
                                (routeUid == null) ? 1 : 2, flyingTime, fl, rfl, visibility);

                        // in case of a percentage element, we need to get the following point.
                        IPublishedPointProfileElement nextElement = null;

                        // Looks ahead for the first ordinary point, first in the rest of this
                        // element and then in the following ones, passing over percentage points,
                        // coordinate-string ids and aerodromes. That point becomes the end of the
                        // segment on which this point's RFL change points are placed. An
                        // IllegalArgumentException during the search leaves no end point, so no
                        // change points are added.
                        if (currentElement != null) {
                                try {
                                    boolean exit = false;

                                    int startPointIndex = j+1;
                                    for (int segmentIndex = i; segmentIndex < profile.size(); segmentIndex++) {
                                        List<FlightPointProfilePointData> segmentPoints =
                                                profile.get(segmentIndex).getFlightPointProfilePointDataList();

                                        for (int nextPointIndex = startPointIndex; nextPointIndex < segmentPoints.size(); nextPointIndex++) {
                                            FlightPointProfilePointData nextPoint = segmentPoints.get(nextPointIndex);
                                            ElementType nextProfileElementType = nextPoint.getElementType();
                                            if (nextProfileElementType == ElementType.PercentageShort || trimDots(nextPoint.getPointId()).length() == 15 ||
                                                    nextProfileElementType == ElementType.Aerodrome) {
                                                continue;
                                            }

                                            String nextPointId = nextPoint.getPointId();
                                            IUniqueIdentifier nextUniquePointId = getPointUid(nextPointId, EnvObjectType.POINT, envPointMap, uip);
                                            // The look-ahead point's route is resolved with the
                                            // current element's air route name, even when the
                                            // point belongs to a later element.
                                            IUniqueIdentifier nextRouteUid = getRouteUid(currentRoute, nextUniquePointId, envRouteMap, uip);
                                            DateTime nextFlyingTime = DateHelper.createDateTime(nextPoint.getFlyingTime());
                                            int nextFl = nextPoint.getFlightLevel();
                                            boolean nextVisibility = nextPoint.getVisibility() == StatusYesNo.Y;

                                            nextElement = mapProfileFactory.createPublishedPointProfileElement(nextUniquePointId, nextRouteUid,1,
                                                                                                            nextFlyingTime, nextFl, rfl, nextVisibility);
                                            exit = true;
                                            break;
                                        }
                                        if (exit) {
                                            break;
                                        }
                                        // Later elements are searched from their first point.
                                        startPointIndex = 0;
                                    }

                            } catch (IllegalArgumentException e) {
                                nextElement = null;
                            }

                            // RFL change points are added before the current point, so the list
                            // stays in flight order.
                            if (showRFL) {
                            	List<IPointProfileElement> relativeDistancePoints =
                                getRelativeDistancePoint( (IPointProfileElement) previousElement,
                                                nextElement, previousRouteUid, previousRouteType,
                                                previousFlDate, previousFl, previousVisibility, requestedFl, currentSegment, addedPointsOnSegment);

                            	for(IPointProfileElement p : relativeDistancePoints) {
                            		// Each inserted change point updates rfl for the points that
                            		// follow; the current element was already built with the
                            		// earlier level.
                            		rflAtSegment = getRequestedRflAtSegmentNoRd(requestedFl, currentSegment);
                                    if (rflAtSegment > -1) {
                                        rfl = rflAtSegment;
                                    }
                            		pointProfileList.add(p);
                            	}
                            }
                            // The geo point itself follows any change points inserted before it.
                            pointProfileList.add(currentElement);
                        } else {
                            LoggerAccess.getLogger().log("A trajectory element could not be added ... PT: " + pointId);
                        }
                    break;

                    default:
                        uniquePointId = getPointUid(pointId, objType, envPointMap, uip);
                        if ( uniquePointId != null) {
                            // Only the exact route name DCT counts as direct here; the element
                            // gets no route identifier and route type 1.
                            if (currentRoute.equals("DCT")) {
                                routeUid = null;
                                currentElement = mapProfileFactory.createPublishedPointProfileElement(uniquePointId, routeUid,
                                                                                                      1, flyingTime, fl, rfl, visibility);
                            } else {
                                routeUid = getRouteUid(currentRoute, uniquePointId, envRouteMap, uip);

                                // A route the provider cannot resolve is plotted as route type 1
                                // without an identifier.
                                if (routeUid == null) {
                                    currentElement = mapProfileFactory.createPublishedPointProfileElement(uniquePointId, routeUid,
                                                                                                          1, flyingTime, fl, rfl, visibility);
                                } else {
                                     // On the last element the route identifier is resolved again
                                     // with the last point after this one that still lies on the
                                     // same route, as found by getLastPointOfRoute.
                                     if ((profile.size() - 1) == i) {
                                         IUniqueIdentifier last_point_of_current_route =
                                                         getLastPointOfRoute(uniquePointId, routeUid, points, j, envPointMap,
                                                                             envRouteMap, uip);

                                         routeUid = getRouteUid(currentRoute, last_point_of_current_route, envRouteMap, uip);
                                     }

                                    currentElement = mapProfileFactory.createPublishedPointProfileElement(uniquePointId, routeUid,
                                                                                                          2, flyingTime, fl, rfl, visibility);
                                }
                            }

                            if (currentElement != null) {
                                    if (showRFL) {
                                    	// add the points for requested flight level changes on this segment
                                    	List<IPointProfileElement> relativeDistancePoints =
                                        getRelativeDistancePoint( (IPointProfileElement) previousElement,
                                                        currentElement, previousRouteUid, previousRouteType,
                                                        previousFlDate, previousFl, previousVisibility, requestedFl, currentSegment, addedPointsOnSegment);

                                    	for(IPointProfileElement p : relativeDistancePoints) {
                                    		rflAtSegment = getRequestedRflAtSegmentNoRd(requestedFl, currentSegment);
                                            if (rflAtSegment > -1) {
                                                rfl = rflAtSegment;
                                            }
                                    		pointProfileList.add(p);
                                    	}
                                    }
                                    pointProfileList.add(currentElement);
                            } else {
                                LoggerAccess.getLogger().log("A trajectory element could not be added ... RT: " + currentRoute +
                                                             " - PT: " + pointId);
                            }
                        } else {
                            LoggerAccess.getLogger().log("A trajectory element could not be added ... PT: " + pointId);
                        }
                    break;
                }
                // Percentage points are added to the list but never become the previous point or
                // advance the segment count, so segments, and the RFL points placed on them, run
                // between non-percentage points only.
                if (pointType != ElementType.PercentageShort) {
                    previousElement = currentElement;
                    previousRouteUid = routeUid;
                    previousRouteType = (routeUid == null) ? 1 : 2;
                    previousFlDate = flyingTime;
                    previousFl = fl;
                    previousVisibility = visibility;
                    currentSegment++;
                }
            }
        }
        return pointProfileList;
    }

    /**
     * Adds one element for each airspace crossing whose identifier resolves, carrying the first
     * entry time, the last exit time and whether the airspace was activated (StatusYesNo.Y).
     * Unresolved airspaces are logged and skipped, and a null list gives an empty profile. Despite
     * the parameter name it serves all three trajectories.
     */
    protected IAirspaceProfile getAirspaceProfile( IProfileFactory mapProfile, UniqueIdentifierProvider uip,
                                                   List<AirspacePointProfileElement> ctfmAirspaceProfile){

        IAirspaceProfile airspaceProfile = mapProfile.createAirspaceProfile();
        if (ctfmAirspaceProfile != null){

            for (AirspacePointProfileElement element : ctfmAirspaceProfile) {
                IUniqueIdentifier uid =  uip.createOneUniqueIdentifier( element.getAirspaceId(),
                        EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(EnvObjectType.AIRSPACE));

                if ( uid == null) {
                    LoggerAccess.getLogger().log("A trajectory element could not be added ... AS: " + element.getAirspaceId());
                } else {
                    boolean active = element.getActivated() == StatusYesNo.Y;
                    DateTime entryDate = DateHelper.createDateTime(element.getFirstEntryTime());
                    DateTime exitDate = DateHelper.createDateTime(element.getLastExitTime());

                    IAirspaceProfileElement profileElement =
                            mapProfile.createAirspaceProfileElement(uid, entryDate, exitDate, active);
                    airspaceProfile.add(profileElement);
                }
            }
        }
        return airspaceProfile;
    }

    /**
     * Returns the level of the first entry for this segment whose relative distance is exactly 0,
     * meaning a level requested from the start of the segment, or -1 when there is none or the
     * array is null.
     */
    private static int getRequestedRflAtSegment(RequestedFl[] requestedFl, int requestedSegment) {
        if (requestedFl != null) {
            for (int i = 0; i < requestedFl.length; i++) {
                if (requestedFl[i].getSegment().getValue() == requestedSegment &&
                	requestedFl[i].getRelativeDistance() == 0) {
                    return requestedFl[i].getFl();
                }
             }
        }
        return -1;
    }

    /**
     * Like getRequestedRflAtSegment, but accepts any relative distance from 0 up to 99 and returns
     * the first match in array order; for example, entries for segment 3 at distance 40 (FL 350)
     * then 0 (FL 330) give 350.
     */
    private static int getRequestedRflAtSegmentNoRd(RequestedFl[] requestedFl, int requestedSegment) {
        if (requestedFl != null) {
            for (int i = 0; i < requestedFl.length; i++) {
                if (requestedFl[i].getSegment().getValue() == requestedSegment &&
                    		requestedFl[i].getRelativeDistance() >= 0 &&
                    		requestedFl[i].getRelativeDistance() < 100) {
                    return requestedFl[i].getFl();
                }
             }
        }
        return -1;
    }

    /**
     * For each unused RFL entry on this segment with relative distance strictly between 0 and 100,
     * places a geo point of type 2 at that percentage between the previous and current points. The
     * point copies the previous point's route, route type, time, flight level and visibility and
     * carries the entry's requested level. Its flag is then set so it is not added again. Points
     * come out in array order, and the result is empty when either point or the array is null.
     */
    private List<IPointProfileElement> getRelativeDistancePoint( IPointProfileElement previousPoint,
        IPointProfileElement currentPoint, IUniqueIdentifier routeUid, int pointProfileRouteType,
        DateTime flDate, int fl, boolean visibility, RequestedFl[] rfls, int requestedSegment, boolean[] addedPointsOnSegment)  {

    	List<IPointProfileElement> ptElements = new ArrayList<IPointProfileElement>();
    	
        if ( rfls != null && previousPoint != null && currentPoint != null) {
            IPointProfileElement profElement;
            Coordinate coord;
            for(int rfli=0; rfli<rfls.length; rfli++){
                int rd = rfls[rfli].getRelativeDistance();
                int segment = rfls[rfli].getSegment().getValue();
                if ( segment == requestedSegment && rd > 0 && rd < 100 && !addedPointsOnSegment[rfli]) {
                    coord = calculateSegmentFractionPoint(previousPoint, currentPoint, rd);
                    profElement = mapProfileFactory.createGeoPointProfileElement(coord, 2, 
                                    routeUid, pointProfileRouteType, flDate, fl, rfls[rfli].getFl(), 
                                    visibility);
                    ptElements.add(profElement);
                    addedPointsOnSegment[rfli]=true;
                }
            }
        }
        
        return ptElements;
    }


    /**
     * Walks the point data after aProfIndex in the same element, skipping coordinate-string ids,
     * and resolves each point (the final one as an aerodrome) together with a route path for the
     * starting route's internal id. It returns the last point before the first one whose route
     * identifier text, up to the first colon, differs from the starting route's. If none differs
     * it returns the last matching point. Points or routes that do not resolve are skipped without
     * ending the walk.
     */
    private IUniqueIdentifier getLastPointOfRoute(IUniqueIdentifier aPointId, IUniqueIdentifier aRouteId,
                                               List<FlightPointProfilePointData> points, int aProfIndex, Map<String, IUniqueIdentifier> envPointMap,
                                               Map<String, IUniqueIdentifier> envRouteMap,
                                               UniqueIdentifierProvider uip) {

            IUniqueIdentifier previous_route_uid = aRouteId;
            IUniqueIdentifier current_route_uid = null;
            IUniqueIdentifier previous_point_id = aPointId;

            for (int j = aProfIndex + 1; j < points.size(); j++){
                FlightPointProfilePointData point = points.get(j);
                String pointId = trimDots(point.getPointId());
                if (pointId.length() != 15) {
                    EnvObjectType objType = (j != points.size()-1) ? EnvObjectType.POINT : EnvObjectType.AERODROME;
                    IUniqueIdentifier uniquePointId = getPointUid(pointId, objType, envPointMap, uip);
                    if ( uniquePointId != null) {

                     // The internal id of aRouteId is cast to String and used as the route name
                     // for each lookup.
                     current_route_uid = getRouteUid((String) aRouteId.getInternalId(), uniquePointId, envRouteMap, uip);
                     if (current_route_uid != null) {
                         // Identifiers are compared case-insensitively by their text before the
                         // first colon, always against the route found at the starting point
                         // rather than the previous one.
                         if (!current_route_uid.toString().split(":")[0]
                                 .equalsIgnoreCase(previous_route_uid.toString().split(":")[0])) {
                             return previous_point_id;
                         }
                         previous_point_id = uniquePointId;
                     }
                    }
                }
            }
            return previous_point_id;
      }

    /**
     * Reads characters 0 to 6 and returns signed total seconds, negative in the south, where any
     * letter other than S counts as north. For example, 453015S gives -(45*3600 + 30*60 + 15) =
     * -163815, the value that createLatLong turns back into 453015S.
     */
    private static Latitude createLatitude(String pointId){
        Latitude lat = new Latitude();
        // position of degrees ==> 0-2
        int deg = Integer.parseInt(pointId.substring(0,2));
        // position of minutes ==> 2-4
        int min = Integer.parseInt(pointId.substring(2,4));
        // position of seconds ==> 4-6
        int sec = Integer.parseInt(pointId.substring(4,6));
        int seconds = deg * 3600 + min * 60 + sec;
        // position of N/S
        if (pointId.substring(6,7).equals("S")) {
            seconds = -seconds;
        }
        lat.setSeconds(seconds);

        return lat;
    }

    /**
     * Reads characters 7 to 14 and returns signed total seconds, negative in the west, where any
     * letter other than W counts as east; for example, 0123045E gives 12*3600 + 30*60 + 45 =
     * 45045.
     */
    private static Longitude createLongitude(String pointId){
        Longitude lon = new Longitude();
        // position of degrees ==> 7-10
        int deg = Integer.parseInt(pointId.substring(7,10));
        // position of minutes ==> 10-12
        int min = Integer.parseInt(pointId.substring(10,12));
        // position of seconds ==> 12-14
        int sec = Integer.parseInt(pointId.substring(12,14));
        int seconds = deg * 3600 + min * 60 + sec;
        // position of E/W
        if (pointId.substring(14,15).equals("W")) {
            seconds = -seconds;
        }
        lon.setSeconds(seconds);

        return lon;
    }

    /**
     * Per-call form of getPointUid that caches in the map the caller passes, so results last for
     * one getPointProfileList call; null results are neither cached nor logged.
     */
    private static IUniqueIdentifier getPointUid( String id, EnvObjectType objType,
                                           Map<String, IUniqueIdentifier> envPointMap,
                                           UniqueIdentifierProvider uip) {
        IUniqueIdentifier uniqueId = envPointMap.get(id);
        if (uniqueId == null) {
			uniqueId =  uip.createOneUniqueIdentifier(id, EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(objType));
            if (uniqueId != null) {
                envPointMap.put(id, uniqueId);
            }
        }
        return uniqueId;
    }

    /**
     * Per-call route lookup keyed by the name alone. A result is stored only when the provider
     * flags it unique; a non-unique result is returned but requested again with the next point. A
     * null provider answer falls through and returns null.
     */
    private static IUniqueIdentifier getRouteUid( String id, IUniqueIdentifier ptUid,
                                           Map<String, IUniqueIdentifier> envRouteMap,
                                           UniqueIdentifierProvider iuip) {
        IUniqueIdentifier uniqueId = envRouteMap.get(id);
        if ( uniqueId == null) {
            IFlaggedUniqueIdentifier fuid =
                            iuip.createRoutePathUniqueIdentifier(id, ptUid);
            if (fuid != null) {
                if (fuid.IsUnique()) {
                    envRouteMap.put(id, fuid.getUniqueIdentifier());
                }
                return fuid.getUniqueIdentifier();
            }
        }
        return uniqueId;
    }

    /**
     * Instance-cached route lookup used by calculatePointFromVectorPoints. The id is trimmed, and
     * the blanks after its first word are collapsed as in getPointProfileList, before it serves as
     * the cache key, so " A  B" and "AB" share one entry. Only unique results are cached, and a
     * null answer is logged with the raw id.
     */
    private synchronized IUniqueIdentifier getRouteUid( String id, IUniqueIdentifier ptUid, 
    		                                            UniqueIdentifierProvider uip) {
    	// remove surrounding blanks from the route.
    	String newId = id.trim();
    	// remove multiple blanks inside the route.
    	int ind = newId.indexOf(" ");
        if (ind > -1) {
        	newId = newId.substring(0, ind) + newId.substring(ind).trim();
        }
        IUniqueIdentifier uniqueId = routeIds.get(newId);
        if ( uniqueId == null) {
            IFlaggedUniqueIdentifier fuid =
                uip.createRoutePathUniqueIdentifier(newId, ptUid);
            if (fuid != null) {
                if (fuid.IsUnique()) {
                    routeIds.put(newId, fuid.getUniqueIdentifier());
                }
                return fuid.getUniqueIdentifier();
            } else {
            	LoggerAccess.getLogger().log("getRouteUid() - oeps, no unique routeId found for " +
            			 id + " and ptUid " + ptUid);
            }
        }
        return uniqueId;
    }
}
