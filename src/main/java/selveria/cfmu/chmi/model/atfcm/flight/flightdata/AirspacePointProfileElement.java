package selveria.cfmu.chmi.model.atfcm.flight.flightdata;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * An airspace that a flight crosses: when it enters it first and leaves it last, and whether it is active.
 */
public class AirspacePointProfileElement {
	private final String airspaceId;

	private final DateTime firstEntryTime;

	private DateTime lastExitTime;

	private StatusYesNo activated;

	public AirspacePointProfileElement(String airspaceId, DateTime firstEntryTime, DateTime lastExitTime,
			StatusYesNo activated) {
		this.airspaceId = airspaceId;
		this.firstEntryTime = firstEntryTime;
		this.lastExitTime = lastExitTime;
		this.activated = activated;
	}

	/**
	 * Adds a later crossing of the same airspace.
	 */
	void addCrossing(DateTime exitTime, StatusYesNo crossingActivated) {
		lastExitTime = exitTime;
		if (crossingActivated == StatusYesNo.Y) {
			activated = StatusYesNo.Y;
		}
	}

	public String getAirspaceId() {
		return airspaceId;
	}

	public DateTime getFirstEntryTime() {
		return firstEntryTime;
	}

	public DateTime getLastExitTime() {
		return lastExitTime;
	}

	public StatusYesNo getActivated() {
		return activated;
	}
}
