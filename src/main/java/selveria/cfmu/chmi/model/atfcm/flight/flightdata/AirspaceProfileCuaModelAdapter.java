package selveria.cfmu.chmi.model.atfcm.flight.flightdata;

import selveria.cfmu.cua.domain.atfcm.AirspaceProfileElement;
import selveria.cfmu.cua.domain.atfcm.CommonAirspaceProfile;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts the CUA airspace profiles of a flight (one entry a crossing) into its
 * {@link AirspacePointProfile} (one entry an airspace, from its first entry to its last exit).
 */
public final class AirspaceProfileCuaModelAdapter {
	private AirspaceProfileCuaModelAdapter() {
	}

	public static AirspacePointProfile getAirspacePointProfile(FieldDataSet flight) {
		return new AirspacePointProfile(getElements(flight.getCommonFtfmAsProfile()),
				getElements(flight.getCommonRtfmAsProfile()), getElements(flight.getCommonCtfmAsProfile()));
	}

	/**
	 * @return the airspaces of the profile in the order of their first entry, null when there is no profile
	 */
	private static List<AirspacePointProfileElement> getElements(CommonAirspaceProfile profile) {
		if (profile == null || profile.getAirspaceProfileElements() == null) {
			return null;
		}
		Map<String, AirspacePointProfileElement> airspaces = new LinkedHashMap<String, AirspacePointProfileElement>();
		for (AirspaceProfileElement crossing : profile.getAirspaceProfileElements()) {
			AirspacePointProfileElement airspace = airspaces.get(crossing.getAirspaceId());
			if (airspace == null) {
				airspaces.put(crossing.getAirspaceId(), new AirspacePointProfileElement(crossing.getAirspaceId(),
						crossing.getEntryTime(), crossing.getExitTime(), crossing.getActivated()));
			} else {
				airspace.addCrossing(crossing.getExitTime(), crossing.getActivated());
			}
		}
		return new ArrayList<AirspacePointProfileElement>(airspaces.values());
	}
}
