/*
 * Stand-in for the map renderer (not available here): its profile factory, which creates plain
 * objects holding what the map would draw of flights, each able to describe itself.
 */
package selveria.cfmu.map;

import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.chmi.model.map.BasicPointProfileElement;
import selveria.cfmu.chmi.model.map.BasicProfile;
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
import selveria.cfmu.chmi.preference.PreferenceKey;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;

import java.awt.Color;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

class ProfileFactory implements IProfileFactory {
	static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC);

	static final DateTimeFormatter DATE_TIME =
			DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC);

	static String time(DateTime time, DateTimeFormatter format) {
		return time == null ? "--:--" : format.format(Instant.ofEpochMilli(time.getTime()));
	}

	/**
	 * @return the position as latitude DDMMSS[NS] and longitude DDDMMSS[EW]
	 */
	static String position(Latitude lat, Longitude lon) {
		int latitude = Math.abs(lat.getSeconds());
		int longitude = Math.abs(lon.getSeconds());
		return String.format("%02d%02d%02d%s%03d%02d%02d%s", latitude / 3600, latitude / 60 % 60, latitude % 60,
				lat.getSeconds() < 0 ? "S" : "N", longitude / 3600, longitude / 60 % 60, longitude % 60,
				lon.getSeconds() < 0 ? "W" : "E");
	}

	/**
	 * @return the coordinate of a position given as latitude DDMMSS[NS] and longitude DDDMMSS[EW]
	 */
	static Coordinate coordinate(String position) {
		Latitude lat = new Latitude();
		int seconds = Integer.parseInt(position.substring(0, 2)) * 3600 + Integer.parseInt(position.substring(2, 4)) * 60
				+ Integer.parseInt(position.substring(4, 6));
		lat.setSeconds(position.charAt(6) == 'S' ? -seconds : seconds);
		Longitude lon = new Longitude();
		seconds = Integer.parseInt(position.substring(7, 10)) * 3600 + Integer.parseInt(position.substring(10, 12)) * 60
				+ Integer.parseInt(position.substring(12, 14));
		lon.setSeconds(position.charAt(14) == 'W' ? -seconds : seconds);
		Coordinate coordinate = new Coordinate();
		coordinate.setLat(lat);
		coordinate.setLon(lon);
		return coordinate;
	}

	/**
	 * The flights plotted together.
	 */
	static class ProfileList implements IProfileListProxy {
		final String id;
		final List<Object> profiles = new ArrayList<Object>();

		ProfileList(String id) {
			this.id = id;
		}

		@Override
		public void setPaintProvider(MonitorPaintProvider paintProvider) {
		}

		@Override
		public void add(IProfile profile) {
			profiles.add(profile);
		}

		@Override
		public int getProfileCount() {
			return profiles.size();
		}

		@Override
		public Object getProfileAt(int index) {
			return profiles.get(index);
		}

		@Override
		public void remove(Object profile) {
			profiles.remove(profile);
		}
	}

	/**
	 * A flight and the profiles of its models.
	 */
	static class Profile implements BasicProfile {
		final String name;
		final String arcId;
		final DateTime iobdt;
		final IUniqueIdentifier adep;
		final int requestedFl;
		final StringBuilder drawing = new StringBuilder();

		Profile(String name, String arcId, DateTime iobdt, IUniqueIdentifier adep, int requestedFl) {
			this.name = name;
			this.arcId = arcId;
			this.iobdt = iobdt;
			this.adep = adep;
			this.requestedFl = requestedFl;
		}

		@Override
		public void addProfiles(IPointProfile pointProfile, IAirspaceProfile airspaceProfile,
				IRestrictionProfile restrictionProfile, IRegulationProfile regulationProfile, PreferenceKey<Color> color,
				PreferenceKey<String> description, String flightLength, int cprPointIndex) {
			drawing.append("\n  ").append(description.getDefaultValue()).append(" profile")
					.append(flightLength == null ? "" : ", " + flightLength)
					.append(", confirmed until point ").append(cprPointIndex).append(':');
			for (Elements profile : new Elements[] {(Elements) pointProfile, (Elements) airspaceProfile,
					(Elements) restrictionProfile, (Elements) regulationProfile}) {
				if (profile != null) {
					for (Object element : profile.elements) {
						drawing.append("\n   ").append(element);
					}
				}
			}
		}

		@Override
		public IUniqueIdentifier getAdep() {
			return adep;
		}

		@Override
		public String getArcId() {
			return arcId;
		}

		@Override
		public DateTime getIobdt() {
			return iobdt;
		}

		@Override
		public String toString() {
			return " " + arcId + " " + name + " IOBT " + time(iobdt, DATE_TIME) + " RFL " + requestedFl + drawing;
		}
	}

	/**
	 * The elements of a point, airspace, restriction or regulation profile.
	 */
	static class Elements implements IPointProfile, IAirspaceProfile, IRestrictionProfile, IRegulationProfile {
		final List<Object> elements = new ArrayList<Object>();

		@Override
		public void add(IPointProfileElement element) {
			elements.add(element);
		}

		@Override
		public void add(BasicPointProfileElement element) {
			elements.add(element);
		}

		@Override
		public void add(IAirspaceProfileElement element) {
			elements.add(element);
		}

		@Override
		public void add(IRestrictionProfileElement element) {
			elements.add(element);
		}

		@Override
		public void add(IRegulationProfileElement element) {
			elements.add(element);
		}
	}

	/**
	 * A point of a trajectory: a published point (its id) or a geographical point.
	 */
	static class Point implements IPublishedPointProfileElement {
		final IUniqueIdentifier pointId;
		final Coordinate coordinate;
		final String kind;
		final IUniqueIdentifier routeId;
		final int routeType;
		final DateTime dateTime;
		final int fl;
		final int rfl;
		final boolean visible;

		Point(IUniqueIdentifier pointId, Coordinate coordinate, String kind, IUniqueIdentifier routeId, int routeType,
				DateTime dateTime, int fl, int rfl, boolean visible) {
			this.pointId = pointId;
			this.coordinate = coordinate;
			this.kind = kind;
			this.routeId = routeId;
			this.routeType = routeType;
			this.dateTime = dateTime;
			this.fl = fl;
			this.rfl = rfl;
			this.visible = visible;
		}

		@Override
		public DateTime getDateTime() {
			return dateTime;
		}

		@Override
		public IUniqueIdentifier getRouteId() {
			return routeId;
		}

		@Override
		public int getPointProfileRouteType() {
			return routeType;
		}

		@Override
		public int getRfl() {
			return rfl;
		}

		@Override
		public boolean isVisible() {
			return visible;
		}

		@Override
		public Latitude getLat() {
			return coordinate.getLat();
		}

		@Override
		public Longitude getLon() {
			return coordinate.getLon();
		}

		@Override
		public String toString() {
			return kind + " " + (pointId == null ? "" : pointId.getInternalId() + " ")
					+ position(getLat(), getLon()) + " " + time(dateTime, TIME) + " FL" + fl + " RFL" + rfl
					+ (routeId == null ? " DCT" : " " + routeId.getInternalId()) + (visible ? "" : " hidden");
		}
	}

	/**
	 * The crossing of an airspace (active or not) or of a restriction (violated or not).
	 */
	static class Crossing implements IAirspaceProfileElement, IRestrictionProfileElement {
		final String text;

		Crossing(String kind, IUniqueIdentifier id, DateTime entry, DateTime exit, String state) {
			text = kind + " " + id.getInternalId() + " " + time(entry, TIME) + "-" + time(exit, TIME) + state;
		}

		@Override
		public String toString() {
			return text;
		}
	}

	/**
	 * A regulation of a flight at its reference location.
	 */
	static class Regulation implements IRegulationProfileElement {
		final String text;

		Regulation(String regulationId, IUniqueIdentifier locationId, ReferenceLocationCategory category,
				boolean toConfirm) {
			text = "regulation " + regulationId + " at " + (locationId == null ? "?" : locationId) + " category "
					+ category + (toConfirm ? " to confirm" : "");
		}

		@Override
		public String toString() {
			return text;
		}
	}

	@Override
	public IProfileListProxy createProfileListProxy(String id) {
		return new ProfileList(id);
	}

	@Override
	public IProfileListProxy createFlightListProxy(String id) {
		return new ProfileList(id);
	}

	@Override
	public IProfile createProfile(String name, String arcId, DateTime iobdt, IUniqueIdentifier adep, int requestedFl) {
		return new Profile(name, arcId, iobdt, adep, requestedFl);
	}

	@Override
	public IPointProfile createPointProfile() {
		return new Elements();
	}

	@Override
	public BasicProfile createBasicProfile(String name, DateTime startDate, int requestedFl) {
		return new Profile(name, "route", startDate, null, requestedFl);
	}

	@Override
	public BasicPointProfileElement createBasicPointProfileElement(IUniqueIdentifier pointId,
			IUniqueIdentifier routeId, int routeType, DateTime dateTime) {
		return new RoutePath.BasicPoint(pointId, routeId, dateTime);
	}

	@Override
	public BasicPointProfileElement[] createBasicPointProfileElements(IUniqueIdentifier fromPointId,
			IUniqueIdentifier toPointId, IUniqueIdentifier routeId, DateTime dateTime) {
		List<IUniqueIdentifier> points = ((RoutePath) routeId).between(fromPointId, toPointId);
		BasicPointProfileElement[] elements = new BasicPointProfileElement[points.size()];
		for (int index = 0; index < elements.length; index++) {
			elements[index] = new RoutePath.BasicPoint(points.get(index), routeId, dateTime);
		}
		return elements;
	}

	@Override
	public IPointProfileElement createGeoPointProfileElement(Coordinate coordinate, int pointType,
			IUniqueIdentifier routeId, int routeType, DateTime dateTime, int fl, int rfl, boolean visible) {
		return new Point(null, coordinate, pointType == 1 ? "split point" : "geo point", routeId, routeType, dateTime,
				fl, rfl, visible);
	}

	@Override
	public IPublishedPointProfileElement createPublishedPointProfileElement(IUniqueIdentifier pointId,
			IUniqueIdentifier routeId, int routeType, DateTime dateTime, int fl, int rfl, boolean visible) {
		return new Point(pointId, coordinate(((IdentifierProvider.Identifier) pointId).position),
				"point", routeId, routeType, dateTime, fl, rfl, visible);
	}

	@Override
	public IAirspaceProfile createAirspaceProfile() {
		return new Elements();
	}

	@Override
	public IAirspaceProfileElement createAirspaceProfileElement(IUniqueIdentifier airspaceId, DateTime entry,
			DateTime exit, boolean active) {
		return new Crossing("airspace", airspaceId, entry, exit, active ? " active" : "");
	}

	@Override
	public IRestrictionProfile createRestrictionProfile() {
		return new Elements();
	}

	@Override
	public IRestrictionProfileElement createRestrictionProfileElement(IUniqueIdentifier restrictionId, DateTime entry,
			DateTime exit, boolean violated) {
		return new Crossing("restriction", restrictionId, entry, exit, violated ? " violated" : "");
	}

	@Override
	public IRegulationProfile createRegulationProfile() {
		return new Elements();
	}

	@Override
	public IRegulationProfileElement createRegulationProfileElement(String regulationId, IUniqueIdentifier locationId,
			ReferenceLocationCategory category, boolean toConfirm) {
		return new Regulation(regulationId, locationId, category, toConfirm);
	}
}
