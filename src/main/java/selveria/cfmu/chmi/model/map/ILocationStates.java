package selveria.cfmu.chmi.model.map;

import selveria.cfmu.cua.domain.env.ReferenceLocationCategory;

/**
 * The states of a location of a monitor on the map (a traffic volume, or a regulation, at its
 * reference location).
 */
public interface ILocationStates {
	void setTVolId(String trafficVolumeId);

	void setReferenceLocationCategory(ReferenceLocationCategory category);

	void setStates(StateType type, States states);
}
