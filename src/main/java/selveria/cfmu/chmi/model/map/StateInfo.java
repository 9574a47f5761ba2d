package selveria.cfmu.chmi.model.map;

/**
 * The states of one type (load or delay) that a monitor shows on the map, by group of locations.
 */
public interface StateInfo {
	void add(StateGroup group);
}
