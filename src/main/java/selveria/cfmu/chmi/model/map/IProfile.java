package selveria.cfmu.chmi.model.map;

import selveria.cfmu.chmi.model.IUniqueIdentifier;
import selveria.cfmu.chmi.preference.PreferenceKey;
import selveria.cfmu.cua.domain.DateTime;

import java.awt.Color;

/**
 * A flight on the map, with the profiles (point, airspace, restriction and regulation profiles) drawn of it.
 */
public interface IProfile {
	/**
	 * Adds the profiles of one of the flight's models (colour and description are preferences).
	 *
	 * @param flightLength the distance flown at the last point, null when unknown
	 * @param cprPointIndex the index of the last point confirmed by a position report
	 */
	void addProfiles(IPointProfile pointProfile, IAirspaceProfile airspaceProfile,
			IRestrictionProfile restrictionProfile, IRegulationProfile regulationProfile, PreferenceKey<Color> color,
			PreferenceKey<String> description, String flightLength, int cprPointIndex);

	/**
	 * getAdep returns a map identifier, so its string form starts with the object's environment id
	 * followed by ':'; the other two accessors return the plain domain values.
	 */
	IUniqueIdentifier getAdep();

	String getArcId();

	DateTime getIobdt();
}
