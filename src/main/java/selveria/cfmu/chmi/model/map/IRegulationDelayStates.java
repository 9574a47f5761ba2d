package selveria.cfmu.chmi.model.map;

import selveria.cfmu.cua.domain.DateTime;

/**
 * The delay states of a regulation of a monitor on the map.
 */
public interface IRegulationDelayStates extends ILocationStates {
	void setRegulationId(String regulationId);

	void setTotalDelay(int totalDelay);

	/**
	 * @param canceledDateTime when the regulation was cancelled, null when it is not
	 */
	void setCanceledDateTime(DateTime canceledDateTime);
}
