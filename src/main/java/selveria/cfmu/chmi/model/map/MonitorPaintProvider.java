package selveria.cfmu.chmi.model.map;

/**
 * Paints the objects that a screen plots on the map (given by the screen to what it plots).
 */
public interface MonitorPaintProvider {
}
