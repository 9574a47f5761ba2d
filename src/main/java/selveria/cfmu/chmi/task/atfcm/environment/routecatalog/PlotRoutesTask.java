/*
 * Turns a list of standard routes into map profiles and plots them together as one horizontal
 * profile list. For each route, doExecute names it with StdRouteIdFormat and parses its
 * description into parallel point, airway and coordinate-flag lists. getBasicPointProfile then
 * converts those lists into point profile elements. Named points are resolved through the map's
 * UniqueIdentifierProvider, with direct point lookups cached for the task's lifetime;
 * latitude/longitude points are built by makeCoordinate. A route whose description fails to parse
 * is reported to the user and skipped, and the other routes are still plotted.
 */
package selveria.cfmu.chmi.task.atfcm.environment.routecatalog;

import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.chmi.controller.ControllerStub;
import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.chmi.map.TrajectoryDescriptionParser;
import selveria.cfmu.chmi.map.TrajectoryElements;
import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.chmi.model.MessageLevel;
import selveria.cfmu.chmi.model.PromptOptions;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.map.BasicPointProfileElement;
import selveria.cfmu.chmi.model.map.BasicProfile;
import selveria.cfmu.chmi.model.map.IPointProfile;
import selveria.cfmu.chmi.model.map.IProfileFactory;
import selveria.cfmu.chmi.model.map.IProfileListProxy;
import selveria.cfmu.chmi.model.map.UniqueIdentifierProvider;
import selveria.cfmu.chmi.preference.PreferenceKey;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.cua.domain.Cardinal;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;
import selveria.cfmu.cua.domain.atfcm.StandardRouteId;
import selveria.cfmu.cua.domain.atfcm.StdRouteId;
import selveria.cfmu.cua.domain.atfcm.StdRt;

import java.awt.Color;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type parameter is the responsible controller; its only use here is notifyMessage, while all
 * plotting goes through the separately supplied map controller.
 */
public class PlotRoutesTask<S extends ControllerStub> extends AbstractTask<S> {

    //----------------------------------------------------------------------------
    //  Default requested flight level of the route catalog profile in the map
    //----------------------------------------------------------------------------
    private static final int DEFAULT_REQUESTED_FLIGHT_LEVEL = 400;

    //----------------------------------------------------------------------------
    //  Request Constants for map profile type assigned when visualizing a route catalog
    //----------------------------------------------------------------------------
    private static final int HORIZONTAL = 1;

    //PARAMETERS
    private final MapApplicationControllerStub map;
    /**
     * Kept by reference and iterated only when doExecute runs.
     */
    private final List<StdRt> routes;
    private final DateTime startDate;
    private final PreferenceKey<Color> trajectoryColor;
    private final PreferenceKey<String> trajectoryDesc;
    /**
     * Appended to "route" to name the profile list proxy, e.g. 7 gives "route7".
     */
    private final int uniqueId;

    //Unique point identifier - icao code pairs
    private final Map<String, IUniqueIdentifier> pointIds = new HashMap<String, IUniqueIdentifier>(50);

    public PlotRoutesTask(UsageContext context,
                          MapApplicationControllerStub map,
                          List<StdRt> routes,
                          DateTime startDate,
                          PreferenceKey<Color> trajectoryColor,
                          PreferenceKey<String> trajectoryDesc,
                          int uniqueId) {
        super(context, "Plot");
        this.map = map;
        this.routes = routes;
        this.startDate = startDate;
        this.trajectoryColor = trajectoryColor;
        this.trajectoryDesc = trajectoryDesc;
        this.uniqueId = uniqueId;
    }

    public boolean canBeForgotten() {
        return true;
    }

    @SuppressWarnings("deprecation")
    protected void doExecute() throws Throwable {
        IProfileFactory mapProfileFactory =  map.getMapComponent(getContext()).getProfileFactory();
        UniqueIdentifierProvider uip = map.getUniqueIdentifierProvider(getContext());
        TrajectoryDescriptionParser parser = new TrajectoryDescriptionParser(uip);
        TrajectoryElements routeCatalogElements = null;
        // All route profiles collect in this one proxy, so the map receives a single plot call. An
        // empty routes list still leads to plotting an empty proxy.
        IProfileListProxy profileListProxy = mapProfileFactory.createProfileListProxy("route" + Integer.toString(this.uniqueId));
        final StdRouteIdFormat routeIdFormat = new StdRouteIdFormat();
        for (final StdRt route : this.routes) {
            // For example, an SR route from AAAA to BBBB with sequence number 3 is named "AAAA
            // BBBB 3". The name is used both as the profile name and as input to the parser.
            final String routeId = routeIdFormat.format(route.getStdRouteId());
            // A profile is created for every route at the start date and flight level 400 before
            // parsing, but it is added to the list only when a point profile results.
            final BasicProfile mapProfile = mapProfileFactory.createBasicProfile(routeId, this.startDate, DEFAULT_REQUESTED_FLIGHT_LEVEL);
            try {
                // A ParseException here skips only this route.
                routeCatalogElements = parser.parseRouteCatalogDescription(routeId, route.getVarDescription());
                final IPointProfile pointProfile = getBasicPointProfile(mapProfileFactory, uip, this.startDate, routeCatalogElements, DEFAULT_REQUESTED_FLIGHT_LEVEL);
                if (pointProfile != null) {
                    // The color and description preference keys apply to every route alike; the
                    // remaining arguments are left null or zero.
                    mapProfile.addProfiles(pointProfile, null, null, null, this.trajectoryColor, this.trajectoryDesc, null, 0);
                    // Add the route profile to the list that is sent to the map
                    profileListProxy.add(mapProfile);
                }
            } catch (ParseException parseException) {
                // The user gets one error prompt per invalid route, showing its raw description
                // and the parser's message, and the loop then moves on to the next route.
                getResponsibleController().notifyMessage(MessageLevel.ERROR, "Error", "This route is invalid: "
                        + route.getVarDescription(), parseException.getMessage(), PromptOptions.OK);
            }

        }
        // Plot all route profiles of the list as a horizontal profile
        map.getMapComponent(getContext()).plotProfile(profileListProxy, HORIZONTAL);
    }

    /**
     * Renders a StdRouteId as "from to suffix" according to its route type. The inherited
     * Format.format(Object) calls this method with a fresh buffer, which is how doExecute gets a
     * plain string.
     */
    private static class StdRouteIdFormat extends Format {
        /** Serial Version UID */
        private static final long serialVersionUID = -1524093868623970767L;

        @Override
        public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {

            final StdRouteId stdRouteId = (StdRouteId) obj;
            final StandardRouteId cuaStandardRouteId = stdRouteId.getStandardRouteId();

            // SR keeps the sequence number as is, while GR and UR pad it to two digits and prefix
            // G or U. Sequence 5 gives "5", "G05" or "U05"; sequence 12 gives "12", "G12" or
            // "U12".
            switch (stdRouteId.getRouteType()) {
                case SR:
                    toAppendTo.append(cuaStandardRouteId.getFrom());
                    toAppendTo.append(" ");
                    toAppendTo.append(cuaStandardRouteId.getTo());
                    toAppendTo.append(" ");
                    toAppendTo.append(Integer.toString(cuaStandardRouteId.getSeqNr()));
                    break;
                case GR:
                    toAppendTo.append(cuaStandardRouteId.getFrom());
                    toAppendTo.append(" ");
                    toAppendTo.append(cuaStandardRouteId.getTo());
                    toAppendTo.append(" ");
                    String sn = Integer.toString(cuaStandardRouteId.getSeqNr());
                    // Padding only reaches two digits; longer numbers are kept whole, so 123 gives
                    // "G123".
                    if (sn.length() < 2) {
                        sn = "0" + sn;
                    }
                    sn = "G" + sn;
                    toAppendTo.append(sn);
                    break;
                case UR:
                    toAppendTo.append(cuaStandardRouteId.getFrom());
                    toAppendTo.append(" ");
                    toAppendTo.append(cuaStandardRouteId.getTo());
                    toAppendTo.append(" ");
                    String snu = Integer.toString(cuaStandardRouteId.getSeqNr());
                    if (snu.length() < 2) {
                        snu = "0" + snu;
                    }
                    snu = "U" + snu;
                    toAppendTo.append(snu);
                    break;

                // Any other route type appends nothing, so that route's name becomes an empty
                // string.
                default:
                    break;
            }

            return toAppendTo;
        }

        // Parsing is not supported
        @Override
        public Object parseObject(String source, ParsePosition pos) {
            return null;
        }

    }

   /**
    * Creates a point profile based on the route catalog elements
    * @param mapProfileFactory
    * @param uip
    * @param startDate trajectory start date
    * @param flightLevel Used only for geographical point elements
    * @return IPointProfile
    */
    private IPointProfile getBasicPointProfile(final IProfileFactory mapProfileFactory, final UniqueIdentifierProvider uip, final DateTime startDate, final TrajectoryElements routeCatalogElements, int flightLevel) {

            // uniquePointId keeps its value across iterations and serves as the lookup hint for
            // the next unresolved DCT point. previousRoutePointId holds the exit point of an
            // airway segment already added, so the following point can reuse it.
            IUniqueIdentifier uniquePointId = null;
            IUniqueIdentifier nextUniquePointId = null;
            IUniqueIdentifier previousRoutePointId = null;
            IUniqueIdentifier routeUid = null;
            // At most one of these is set per iteration, either a single element or a whole airway
            // segment, and each is cleared after it is added.
            BasicPointProfileElement[] profElements = null;
            BasicPointProfileElement profElement = null;
            IPointProfile pointProfile = mapProfileFactory.createPointProfile();

            // Each point is reached via the airway at the same index in the route list; points
            // past the end of that list default to "DCT".
            for (int index = 0; index < routeCatalogElements.getPointList().size(); index++) {

                String pointId = routeCatalogElements.getPointList().get(index);

                String routeId = "DCT";
                if (index < routeCatalogElements.getRouteList().size()) {
                    routeId = routeCatalogElements.getRouteList().get(index);
                }

                // Lat Lon coordinate
                boolean coordinates = routeCatalogElements.getCoordinateList().get(index);
                // Coordinate points need no identifier lookup and drop any pending airway exit
                // point, so the next point is resolved from scratch.
                if (coordinates) {

                    // makeCoordinate throws IllegalArgumentException for a wrong length and
                    // NumberFormatException for non-digits. Neither exception is caught in this
                    // class.
                    Coordinate coordinate = makeCoordinate(pointId);
                    profElement = mapProfileFactory.createGeoPointProfileElement(coordinate, 0, null, HORIZONTAL, startDate, flightLevel, flightLevel, true);
                    previousRoutePointId = null;

                } else

                    // If the RouteId is not found (= DCT case)
                if (routeId.equals("DCT")) {

                    routeUid = null;

                    // When the preceding airway segment already ended at this point, its
                    // identifier is reused instead of looking the name up again.
                    if (previousRoutePointId != null) {
                        uniquePointId = previousRoutePointId;
                    } else {

                    // The name is tried first as a POINT, with the previous identifier as hint,
                    // and then as an AERODROME. The second try gets no hint, because uniquePointId
                    // is null by then.
                    uniquePointId = getPointUid(pointId, EnvObjectType.POINT, uniquePointId, uip);

                    if (uniquePointId == null) {
                        uniquePointId = getPointUid(pointId, EnvObjectType.AERODROME, uniquePointId, uip);
                    }
                    }
                    if (uniquePointId != null) {
                        // routeUid is null here, so the element is a standalone point attached to
                        // no airway.
                        profElement = mapProfileFactory.createBasicPointProfileElement(uniquePointId, routeUid, HORIZONTAL, startDate);
                        previousRoutePointId = null;
                    } else {

                        // Without an identifier no element is created, so the generic trace at the
                        // end of the loop fires as well.
                        LoggerAccess.getLogger().trace("A trajectory element could not be added ..."
                        + " PT: " + pointId);
                    }
                } else {

                    // Index 0 of the returned array holds the airway identifier and index 1 this
                    // point's identifier. The lookup is tried as POINT and then as AERODROME.
                    IUniqueIdentifier[] ids = uip.createRoutePathUniqueIdentifier(routeId, pointId, EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(EnvObjectType.POINT), true);

                    if (ids == null) {
                        ids = uip.createRoutePathUniqueIdentifier(routeId, pointId, EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(EnvObjectType.AERODROME), true);
                    }
                    if (ids == null) {
                        LoggerAccess.getLogger().trace("A trajectory element could not be added ..."
                        + " RT: " + routeId
                        + " - PT: " + pointId);
                        // An unresolvable airway point adds nothing, and clearing the exit point
                        // makes a following DCT point do its own lookup.
                        previousRoutePointId = null;
                        continue;
                    }

                    uniquePointId = ids[1];
                    routeUid = ids[0];

                    // This reads the next point's flag, so an airway entry is expected to be
                    // followed by another point in the lists.
                    boolean nextCoordinate = routeCatalogElements.getCoordinateList().get(index + 1);

                    // Check next point on the trajectory
                    if (routeUid != null && (!nextCoordinate)) {

                        // When the next point is named, the stretch of airway from this point to
                        // it is resolved in one step.
                        String nextPointId = routeCatalogElements.getPointList().get(index + 1); 
                        ids = uip.createRoutePathUniqueIdentifier(routeId, nextPointId, EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(EnvObjectType.POINT), true);

                        if (ids == null) {
                            ids = uip.createRoutePathUniqueIdentifier(routeId, nextPointId, EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(EnvObjectType.AERODROME), true);
                        }

                        if (ids != null) {
                            routeUid = ids[0];
                            nextUniquePointId = ids[1];

                            // The whole segment becomes one array of elements. Its exit point is
                            // remembered so that a following DCT point starts from that same
                            // identifier.
                            profElements = mapProfileFactory.createBasicPointProfileElements(uniquePointId, nextUniquePointId, routeUid, startDate);
                            previousRoutePointId = nextUniquePointId;
                        } else {
                            // If the next point is not found on this airway, only this point is
                            // added, tagged with the airway identifier.
                            profElement = mapProfileFactory.createBasicPointProfileElement(uniquePointId, routeUid, HORIZONTAL, startDate);
                            previousRoutePointId = null;
                        }

                    } else {
                        // This branch also handles a next point that is a coordinate, since a
                        // coordinate cannot be looked up on an airway.
                        profElement = mapProfileFactory.createBasicPointProfileElement(uniquePointId, routeUid, HORIZONTAL, startDate);
                        previousRoutePointId = null;
                    }
                }
                // Add created profile element to the point profile
                if (profElement != null) {
                    pointProfile.add(profElement);
                    profElement = null;
                } else {
                    if (profElements != null) {
                        for (int profileIndex = 0; profileIndex < profElements.length; profileIndex++) {
                            pointProfile.add(profElements[profileIndex]);
                        }
                        profElements = null;
                    } else {

                        // Reached when neither kind of element was produced, e.g. a DCT point
                        // whose name resolves neither as POINT nor as AERODROME.
                        LoggerAccess.getLogger().trace("A trajectory element could not be added ..."
                        + " RT: " + routeId
                        + " - PT: " + pointId);

                    }
                }
            }

            return pointProfile;
    }

    /**
     * Looks up names in the pointIds map shared by every route of this task; synchronized on the
     * task to guard that map. The cache key is the name alone, so a cached identifier is returned
     * whatever type or hint is passed, and type and hint matter only on a name's first lookup.
     */
    private synchronized IUniqueIdentifier getPointUid(String id, EnvObjectType type, IUniqueIdentifier previousUniqueId, UniqueIdentifierProvider uip) {

            IUniqueIdentifier uniqueId = this.pointIds.get(id);

            if (uniqueId == null) {
                uniqueId = uip.createOneUniqueIdentifier(id, EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(type), previousUniqueId);
                // Only successful lookups are cached, so a name that resolves to nothing is asked
                // of the provider again each time it appears.
                if (uniqueId != null) {
                this.pointIds.put(id, uniqueId);
                } else {
                    LoggerAccess.getLogger().trace("getPointUid() - oeps, no unique id found for " + id + " and type " + type);
                }
            }

            return uniqueId;
    }

    /**
     * Convert a String to a valid Coordinate, formats accepted (7, 11 or 15 chars):
     * DDXDDDY | DDMMXDDDMMY | DDMMSSXDDDMMSSY (D=degree, M=minute, S=second, X=N/S, Y=E/W)
     * @param pointId Point having a geographical name
     * @return Coordinate object
     */
    private static Coordinate makeCoordinate(final String pointId) {

            Coordinate coordinate = null;

            // The length alone selects the layout. For example, "4530N01015E" has 11 characters:
            // 45 degrees 30 minutes north, then 010 degrees 15 minutes east, giving 163800 and
            // 36900 arc seconds.
            switch (pointId.length()) {
                case 7:

                    // Any hemisphere letter other than N counts as south, and below, any letter
                    // other than W counts as east. Longitude always has three degree digits.
                    final Latitude latitude = createLatitude(
                                                            Integer.parseInt(pointId.substring(0, 2)),
                                                            0,
                                                            0,
                                                            pointId.substring(2, 3).equals("N") ? Cardinal.NORTH : Cardinal.SOUTH);
                    final Longitude lonfitude = createLongitude(
                                                            Integer.parseInt(pointId.substring(3, 6)),
                                                            0,
                                                            0,
                                                            pointId.substring(6, 7).equals("W") ? Cardinal.WEST : Cardinal.EAST);

                    coordinate = createCoordinate(lonfitude, latitude);
                    break;

                case 11:

                    final Latitude latitude2 = createLatitude(
                                                            Integer.parseInt(pointId.substring(0, 2)),
                                                            Integer.parseInt(pointId.substring(2, 4)),
                                                            0,
                                                            pointId.substring(4, 5).equals("N") ? Cardinal.NORTH : Cardinal.SOUTH);
                    final Longitude lonfitude2 = createLongitude(
                                                            Integer.parseInt(pointId.substring(5, 8)),
                                                            Integer.parseInt(pointId.substring(8, 10)),
                                                            0,
                                                            pointId.substring(10, 11).equals("W") ? Cardinal.WEST : Cardinal.EAST);

                    coordinate = createCoordinate(lonfitude2, latitude2);
                    break;

                case 15:

                    final Latitude latitude3 = createLatitude(
                                                            Integer.parseInt(pointId.substring(0, 2)),
                                                            Integer.parseInt(pointId.substring(2, 4)),
                                                            Integer.parseInt(pointId.substring(4, 6)),
                                                            pointId.substring(6, 7).equals("N") ? Cardinal.NORTH : Cardinal.SOUTH);
                    final Longitude lonfitude3 = createLongitude(
                                                            Integer.parseInt(pointId.substring(7, 10)),
                                                            Integer.parseInt(pointId.substring(10, 12)),
                                                            Integer.parseInt(pointId.substring(12, 14)),
                                                            pointId.substring(14, 15).equals("W") ? Cardinal.WEST : Cardinal.EAST);

                    coordinate = createCoordinate(lonfitude3, latitude3);
                    break;

                default:
                    throw new IllegalArgumentException("Invalid Latitude-Longitude coordinate format: " + pointId);
            }

            return coordinate;
    }

    private static Latitude createLatitude(int deg, int min, int sec, Cardinal cardinal) {
        Latitude lat = new Latitude();
        // The angle is stored as total arc seconds, e.g. 45° 30' 10" gives 45*3600 + 30*60 + 10 =
        // 163810, and south makes the value negative.
        lat.setSeconds((deg*3600)+(min*60)+sec);
        if (cardinal == Cardinal.SOUTH) {
            lat.setSeconds(-lat.getSeconds());
        }
        return lat;
    }

    private static Longitude createLongitude(int deg, int min, int sec, Cardinal cardinal) {
        Longitude lon = new Longitude();
        // The computation is the same as for latitude, negated for west, e.g. 10° 15' W gives
        // -36900.
        lon.setSeconds((deg*3600)+(min*60)+sec);
        if (cardinal == Cardinal.WEST) {
            lon.setSeconds(-lon.getSeconds());
        }
        return lon;
    }

    private static Coordinate createCoordinate(Longitude lon, Latitude lat) {
        Coordinate coor = new Coordinate();
        coor.setLat(lat);
        coor.setLon(lon);
        return coor;
    }
}
