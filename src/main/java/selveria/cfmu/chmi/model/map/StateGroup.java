package selveria.cfmu.chmi.model.map;

/**
 * A group of locations of a monitor on the map (the traffic volumes or the regulations of an
 * airspace or of an FMP).
 */
public interface StateGroup {
	void add(ILocationStates location);
}
