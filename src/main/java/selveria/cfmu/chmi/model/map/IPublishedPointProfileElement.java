package selveria.cfmu.chmi.model.map;

/**
 * A point of a flight's trajectory that the environment publishes (its position is the environment's).
 */
public interface IPublishedPointProfileElement extends IPointProfileElement {
}
