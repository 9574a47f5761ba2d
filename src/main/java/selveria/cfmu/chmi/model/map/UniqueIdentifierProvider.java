package selveria.cfmu.chmi.model.map;

import selveria.cfmu.airspace.iem.EnvObjectType;
import selveria.cfmu.chmi.model.IFlaggedUniqueIdentifier;
import selveria.cfmu.chmi.model.IUniqueIdentifier;

/**
 * Gives the map's identifiers of the environment objects of the current data release.
 */
public interface UniqueIdentifierProvider {
	/**
	 * @return the identifiers of the objects of the type with the id, null when there is none.
	 */
	IUniqueIdentifier[] createUniqueIdentifier(String id, EnvObjectType type);

	/**
	 * @return the identifier of the object of the type with the id, null when there is none.
	 */
	IUniqueIdentifier createOneUniqueIdentifier(String id, EnvObjectType type);

	/**
	 * @param previousId the identifier of the point before on a trajectory, to choose the nearest object
	 * when several have the id (null when there is none)
	 * @return the identifier of the object of the type with the id, null when there is none.
	 */
	IUniqueIdentifier createOneUniqueIdentifier(String id, EnvObjectType type, IUniqueIdentifier previousId);

	/**
	 * @param onRoute true to look the point up among the points of the route
	 * @return the identifiers of the route and of the point of the type on it, null when there is none.
	 */
	IUniqueIdentifier[] createRoutePathUniqueIdentifier(String routeId, String pointId, EnvObjectType type,
			boolean onRoute);

	/**
	 * @return the identifier of the route with the id that passes the point, null when there is none.
	 */
	IFlaggedUniqueIdentifier createRoutePathUniqueIdentifier(String routeId, IUniqueIdentifier pointId);
}
