package selveria.cfmu.chmi.model.map;

/**
 * The points of a flight's trajectory, in flying order, as the map draws them.
 */
public interface IPointProfile {
	void add(IPointProfileElement element);

	void add(BasicPointProfileElement element);
}
