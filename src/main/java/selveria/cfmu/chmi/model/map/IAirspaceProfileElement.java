package selveria.cfmu.chmi.model.map;

/**
 * The crossing of an airspace by a flight, as the map draws it.
 */
public interface IAirspaceProfileElement {
}
