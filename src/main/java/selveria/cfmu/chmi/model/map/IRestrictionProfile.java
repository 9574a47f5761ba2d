package selveria.cfmu.chmi.model.map;

/**
 * The restrictions that a flight crosses, as the map draws them.
 */
public interface IRestrictionProfile {
	void add(IRestrictionProfileElement element);
}
