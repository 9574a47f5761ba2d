package selveria.cfmu.chmi.model;

/**
 * The identifier of an environment object (point, aerodrome, airspace, route...) on the map; its
 * string form starts with the object's id, followed by ':'.
 */
public interface IUniqueIdentifier {
	/**
	 * @return the id of the object in the environment.
	 */
	Object getInternalId();
}
