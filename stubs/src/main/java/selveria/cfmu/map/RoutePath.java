/*
 * Stand-in for the map renderer (not available here): the identifier of a route of the environment,
 * with the identifiers of its points in order, from which the map draws the part of the route between
 * two of its points; and such a drawn point of a basic profile (a route of the route catalog).
 */
package selveria.cfmu.map;

import selveria.cfmu.airspace.iem.AirspaceEnvironment;
import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.chmi.model.map.BasicPointProfileElement;
import selveria.cfmu.chmi.model.map.UniqueIdentifierProvider;
import selveria.cfmu.cua.domain.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RoutePath extends IdentifierProvider.Identifier {
	/**
	 * A point of a basic profile, at the time of the profile.
	 */
	static class BasicPoint implements BasicPointProfileElement {
		final IdentifierProvider.Identifier pointId;
		final IUniqueIdentifier routeId;
		final DateTime dateTime;

		BasicPoint(IUniqueIdentifier pointId, IUniqueIdentifier routeId, DateTime dateTime) {
			this.pointId = (IdentifierProvider.Identifier) pointId;
			this.routeId = routeId;
			this.dateTime = dateTime;
		}

		@Override
		public String toString() {
			return "point " + pointId.id + " " + pointId.position + " " + ProfileFactory.time(dateTime,
					ProfileFactory.TIME) + (routeId == null ? " DCT" : " " + routeId.getInternalId());
		}
	}

	private final List<IUniqueIdentifier> points;

	private RoutePath(String id, List<IUniqueIdentifier> points) {
		super(id, "ROUTE", null);
		this.points = points;
	}

	/**
	 * @return the identifiers of the route and of the point of the type, null when the environment holds
	 * no such point or the route does not pass it.
	 */
	static IUniqueIdentifier[] create(UniqueIdentifierProvider provider, AirspaceEnvironment environment,
			String routeId, String pointId, EnvObjectType type) {
		IUniqueIdentifier point = provider.createOneUniqueIdentifier(pointId, type);
		if (point == null || !environment.isOnRoute(routeId, pointId)) {
			return null;
		}
		List<IUniqueIdentifier> points = new ArrayList<IUniqueIdentifier>();
		for (String id : environment.getRoutePoints(routeId)) {
			IUniqueIdentifier routePoint = provider.createOneUniqueIdentifier(id, EnvObjectType.POINT);
			points.add(routePoint != null ? routePoint : provider.createOneUniqueIdentifier(id, EnvObjectType.AERODROME));
		}
		return new IUniqueIdentifier[] {new RoutePath(routeId, points), point};
	}

	/**
	 * @return the points of the route from the first given one up to the one before the second, in the
	 * order of flying from the first to the second.
	 */
	List<IUniqueIdentifier> between(IUniqueIdentifier from, IUniqueIdentifier to) {
		List<Object> ids = new ArrayList<Object>();
		for (IUniqueIdentifier point : points) {
			ids.add(point.getInternalId());
		}
		int start = ids.indexOf(from.getInternalId());
		int end = ids.indexOf(to.getInternalId());
		if (start <= end) {
			return points.subList(start, end);
		}
		List<IUniqueIdentifier> reversed = new ArrayList<IUniqueIdentifier>(points.subList(end + 1, start + 1));
		Collections.reverse(reversed);
		return reversed;
	}
}
