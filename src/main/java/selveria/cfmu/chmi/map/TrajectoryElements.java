package selveria.cfmu.chmi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * The elements of a trajectory description: its points in order, whether each point is a
 * latitude/longitude point, and the route (an airway, or DCT) from each point to the next.
 */
public class TrajectoryElements {
	private final List<String> pointList = new ArrayList<String>();
	private final List<Boolean> coordinateList = new ArrayList<Boolean>();
	private final List<String> routeList = new ArrayList<String>();

	void addPoint(String point, boolean coordinate) {
		pointList.add(point);
		coordinateList.add(coordinate);
	}

	void addRoute(String route) {
		routeList.add(route);
	}

	public List<String> getPointList() {
		return pointList;
	}

	public List<Boolean> getCoordinateList() {
		return coordinateList;
	}

	/**
	 * @return the route from each point to the next (one less than the points).
	 */
	public List<String> getRouteList() {
		return routeList;
	}
}
