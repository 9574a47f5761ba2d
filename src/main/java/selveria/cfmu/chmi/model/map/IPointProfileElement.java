package selveria.cfmu.chmi.model.map;

import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Latitude;
import selveria.cfmu.cua.domain.Longitude;

/**
 * A point of a flight's trajectory on the map: its position, the time and levels at which the flight
 * flies over it, and the route that the flight flies on.
 */
public interface IPointProfileElement extends BasicPointProfileElement {
	DateTime getDateTime();

	IUniqueIdentifier getRouteId();

	/**
	 * @return 1 for a direct route, 2 for a published route
	 */
	int getPointProfileRouteType();

	int getRfl();

	boolean isVisible();

	Latitude getLat();

	Longitude getLon();
}
