package selveria.cfmu.chmi.model.map;

/**
 * The crossing of a restriction by a flight, as the map draws it.
 */
public interface IRestrictionProfileElement {
}
