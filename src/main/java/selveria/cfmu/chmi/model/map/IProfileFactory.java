package selveria.cfmu.chmi.model.map;

import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;

/**
 * Creates the objects that the map draws of flights.
 */
public interface IProfileFactory {
	/**
	 * @return a list of the profiles of one flight's data
	 */
	IProfileListProxy createProfileListProxy(String id);

	/**
	 * @return a list of the profiles of the flights of a flight list
	 */
	IProfileListProxy createFlightListProxy(String id);

	IProfile createProfile(String name, String arcId, DateTime iobdt, IUniqueIdentifier adep, int requestedFl);

	IPointProfile createPointProfile();

	/**
	 * @return a trajectory that is not a flight (a route of the route catalog), starting at the time
	 */
	BasicProfile createBasicProfile(String name, DateTime startDate, int requestedFl);

	/**
	 * @param routeType 1 for a direct route, 2 for a published route
	 */
	BasicPointProfileElement createBasicPointProfileElement(IUniqueIdentifier pointId, IUniqueIdentifier routeId,
			int routeType, DateTime dateTime);

	/**
	 * @return the points of the route from the first point up to the one before the second
	 */
	BasicPointProfileElement[] createBasicPointProfileElements(IUniqueIdentifier fromPointId,
			IUniqueIdentifier toPointId, IUniqueIdentifier routeId, DateTime dateTime);

	/**
	 * @param pointType 0 for a point, 1 for a split point
	 * @param routeType 1 for a direct route, 2 for a published route
	 */
	IPointProfileElement createGeoPointProfileElement(Coordinate coordinate, int pointType, IUniqueIdentifier routeId,
			int routeType, DateTime dateTime, int fl, int rfl, boolean visible);

	IPublishedPointProfileElement createPublishedPointProfileElement(IUniqueIdentifier pointId,
			IUniqueIdentifier routeId, int routeType, DateTime dateTime, int fl, int rfl, boolean visible);

	IAirspaceProfile createAirspaceProfile();

	IAirspaceProfileElement createAirspaceProfileElement(IUniqueIdentifier airspaceId, DateTime entry, DateTime exit,
			boolean active);

	IRestrictionProfile createRestrictionProfile();

	IRestrictionProfileElement createRestrictionProfileElement(IUniqueIdentifier restrictionId, DateTime entry,
			DateTime exit, boolean violated);

	IRegulationProfile createRegulationProfile();

	IRegulationProfileElement createRegulationProfileElement(String regulationId, IUniqueIdentifier locationId,
			ReferenceLocationCategory category, boolean toConfirm);
}
