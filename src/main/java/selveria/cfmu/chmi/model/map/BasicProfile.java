package selveria.cfmu.chmi.model.map;

/**
 * A trajectory on the map that is not a flight (a route of the route catalog): its point profile only.
 */
public interface BasicProfile extends IProfile {
}
