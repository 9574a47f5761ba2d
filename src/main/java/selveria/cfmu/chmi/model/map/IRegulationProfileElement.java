package selveria.cfmu.chmi.model.map;

/**
 * A regulation of a flight and its reference location, as the map draws it.
 */
public interface IRegulationProfileElement {
}
