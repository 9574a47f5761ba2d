package selveria.cfmu.chmi.model.map;

/**
 * A point of a profile on the map, at the time that the profile passes it.
 */
public interface BasicPointProfileElement {
}
