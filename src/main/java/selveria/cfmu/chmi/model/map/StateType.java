package selveria.cfmu.chmi.model.map;

/**
 * The kinds of states that a monitor shows on the map: the load of traffic volumes, the delay of
 * regulations.
 */
public enum StateType {
	LOAD, DELAY
}
