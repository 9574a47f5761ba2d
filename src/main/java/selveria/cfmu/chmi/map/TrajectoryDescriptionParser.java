package selveria.cfmu.chmi.map;

import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.chmi.model.map.UniqueIdentifierProvider;

import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses trajectory descriptions into their elements, checking the airways against the map's
 * environment.
 */
public class TrajectoryDescriptionParser {
	private static final String DIRECT = "DCT";

	/**
	 * A latitude/longitude point: DDXDDDY, DDMMXDDDMMY or DDMMSSXDDDMMSSY (X: N or S, Y: E or W).
	 */
	private static final Pattern COORDINATE =
			Pattern.compile("\\d{2}[NS]\\d{3}[EW]|\\d{4}[NS]\\d{5}[EW]|\\d{6}[NS]\\d{7}[EW]");

	/**
	 * A published point (navaid, fix or aerodrome).
	 */
	private static final Pattern POINT = Pattern.compile("[A-Z]{2,5}");

	/**
	 * An airway designator.
	 */
	private static final Pattern AIRWAY = Pattern.compile("[A-Z]{1,3}\\d{1,3}[A-Z]?");

	private final UniqueIdentifierProvider uip;

	public TrajectoryDescriptionParser(UniqueIdentifierProvider uip) {
		this.uip = uip;
	}

	/**
	 * Parses the description of a route of the route catalog: points (published, or latitude/longitude)
	 * each joined to the next by an airway or DCT; a point that follows a point is joined to it by DCT.
	 *
	 * @param routeId the id of the route, for the messages
	 * @throws ParseException at the first element that is neither a point, an airway nor DCT; at an
	 * airway or DCT that does not join two points; at an airway that joins a latitude/longitude point
	 * or a point that it does not pass through
	 */
	public TrajectoryElements parseRouteCatalogDescription(String routeId, String description) throws ParseException {
		TrajectoryElements elements = new TrajectoryElements();
		String route = null;
		int routeOffset = 0;
		Matcher token = Pattern.compile("\\S+").matcher(description == null ? "" : description);
		while (token.find()) {
			String element = token.group();
			boolean coordinate = COORDINATE.matcher(element).matches();
			if (DIRECT.equals(element) || AIRWAY.matcher(element).matches()) {
				if (elements.getPointList().isEmpty() || route != null) {
					throw new ParseException(routeId + ": " + element + " does not follow a point", token.start());
				}
				route = element;
				routeOffset = token.start();
			} else if (coordinate || POINT.matcher(element).matches()) {
				if (route == null && !elements.getPointList().isEmpty()) {
					route = DIRECT;
				}
				if (route != null) {
					checkAirway(routeId, route, routeOffset, elements, element, coordinate);
					elements.addRoute(route);
				}
				elements.addPoint(element, coordinate);
				route = null;
			} else {
				throw new ParseException(routeId + ": invalid element " + element, token.start());
			}
		}
		if (elements.getPointList().isEmpty() || route != null) {
			throw new ParseException(routeId + ": the description does not end with a point",
					description == null ? 0 : description.length());
		}
		return elements;
	}

	/**
	 * Checks that an airway joins two published points that it passes through.
	 */
	private void checkAirway(String routeId, String route, int offset, TrajectoryElements elements, String point,
			boolean coordinate) throws ParseException {
		if (DIRECT.equals(route)) {
			return;
		}
		int last = elements.getPointList().size() - 1;
		if (coordinate || elements.getCoordinateList().get(last)) {
			throw new ParseException(routeId + ": airway " + route + " joins a latitude/longitude point", offset);
		}
		for (String end : new String[] {elements.getPointList().get(last), point}) {
			if (!passesThrough(route, end)) {
				throw new ParseException(routeId + ": airway " + route + " does not pass through " + end, offset);
			}
		}
	}

	private boolean passesThrough(String route, String point) {
		return uip.createRoutePathUniqueIdentifier(route, point,
				EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(EnvObjectType.POINT), true) != null
				|| uip.createRoutePathUniqueIdentifier(route, point,
						EnvObjectHeaderHelper.convertDeprecatedEnvObjectType(EnvObjectType.AERODROME), true) != null;
	}
}
