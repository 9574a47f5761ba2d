/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class DepartureTolerance {
	private DateTime windowStart;
	private DateTime windowEnd;

	public DateTime getWindowStart() {
		return windowStart;
	}

	public void setWindowStart(DateTime windowStart) {
		this.windowStart = windowStart;
	}

	public DateTime getWindowEnd() {
		return windowEnd;
	}

	public void setWindowEnd(DateTime windowEnd) {
		this.windowEnd = windowEnd;
	}
}
