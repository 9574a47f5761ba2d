/*
 * Stand-in for the airspace environment server and its client library (not available here): the
 * data releases of the environment and the environment objects (aerodromes, points with their
 * positions, airspaces, aerodrome sets, restrictions, routes with their points), loaded from
 * <data folder>/environment.xml (java.beans.XMLDecoder form: a map from a kind to its objects; none
 * when there is no such file).
 */
package selveria.cfmu.airspace.iem;

import selveria.cfmu.cua.domain.env.DataRelease;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirspaceEnvironment {
	private final Map<String, Object> objects;

	@SuppressWarnings("unchecked")
	public AirspaceEnvironment(File dataFolder) {
		File file = new File(dataFolder, "environment.xml");
		Map<String, Object> loaded = new HashMap<String, Object>();
		if (file.isFile()) {
			try (InputStream in = new BufferedInputStream(new FileInputStream(file));
				 XMLDecoder decoder = new XMLDecoder(in)) {
				loaded = (Map<String, Object>) decoder.readObject();
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read the environment " + file, e);
			}
		}
		objects = loaded;
	}

	/**
	 * @return the data releases of the environment, in no particular order.
	 */
	@SuppressWarnings("unchecked")
	public List<DataRelease> getDataReleases() {
		return (List<DataRelease>) objects.getOrDefault("dataReleases", new ArrayList<DataRelease>());
	}

	/**
	 * @return the position of the aerodrome or point (latitude DDMMSS[NS] and longitude DDDMMSS[EW]),
	 * null when the environment holds none.
	 */
	public String getPosition(String id, EnvObjectType type) {
		Map<String, String> positions = kind(type == EnvObjectType.AERODROME ? "aerodromes" : "points");
		return positions.get(id);
	}

	/**
	 * @return true when the environment holds an object of the type with the id.
	 */
	public boolean holds(String id, EnvObjectType type) {
		switch (type) {
			case AERODROME:
			case POINT:
				return getPosition(id, type) != null;
			case AIRSPACE:
				return this.<Object>kind("airspaces").containsKey(id);
			case AERODROME_SET:
				return this.<Object>kind("aerodromeSets").containsKey(id);
			default:
				return this.<Object>kind("restrictions").containsKey(id);
		}
	}

	/**
	 * @return true when the route passes the point.
	 */
	public boolean isOnRoute(String routeId, String pointId) {
		String[] points = this.<String[]>kind("routes").get(routeId);
		return points != null && Arrays.asList(points).contains(pointId);
	}

	/**
	 * @return the points of the route in order, null when the environment holds no such route.
	 */
	public String[] getRoutePoints(String routeId) {
		return this.<String[]>kind("routes").get(routeId);
	}

	@SuppressWarnings("unchecked")
	private <T> Map<String, T> kind(String kind) {
		Map<String, T> found = (Map<String, T>) objects.get(kind);
		return found == null ? new HashMap<String, T>() : found;
	}
}
