package selveria.cfmu.chmi.model.map;

/**
 * The airspaces that a flight crosses, as the map draws them.
 */
public interface IAirspaceProfile {
	void add(IAirspaceProfileElement element);
}
