package selveria.cfmu.chmi.model.map;

import selveria.cfmu.cua.domain.Period;

/**
 * The states of a location on the map over time: a state (the map's number of a load or delay state)
 * in each period.
 */
public interface States {
	void add(int state, Period period);
}
