/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class MonitoredRegulation {
	private String regulationId;
	private DelayState delayState;
	private int totalDelay;
	private DateTime canceledDateTime;

	public String getRegulationId() {
		return regulationId;
	}

	public void setRegulationId(String regulationId) {
		this.regulationId = regulationId;
	}

	public DelayState getDelayState() {
		return delayState;
	}

	public void setDelayState(DelayState delayState) {
		this.delayState = delayState;
	}

	public int getTotalDelay() {
		return totalDelay;
	}

	public void setTotalDelay(int totalDelay) {
		this.totalDelay = totalDelay;
	}

	public DateTime getCanceledDateTime() {
		return canceledDateTime;
	}

	public void setCanceledDateTime(DateTime canceledDateTime) {
		this.canceledDateTime = canceledDateTime;
	}
}
