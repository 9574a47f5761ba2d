package selveria.cfmu.chmi.model.map;

/**
 * The load states of a traffic volume of a monitor on the map.
 */
public interface ILocationLoadStates extends ILocationStates {
}
