/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class FlightOplogEntry {
	private FlightQueryKey flightKey;
	private DateTime time;
	private String text;

	public FlightQueryKey getFlightKey() {
		return flightKey;
	}

	public void setFlightKey(FlightQueryKey flightKey) {
		this.flightKey = flightKey;
	}

	public DateTime getTime() {
		return time;
	}

	public void setTime(DateTime time) {
		this.time = time;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
