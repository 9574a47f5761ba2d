package selveria.cfmu.chmi.model.map;

/**
 * The regulations of a flight, as the map draws them.
 */
public interface IRegulationProfile {
	void add(IRegulationProfileElement element);
}
