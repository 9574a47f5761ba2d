/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class CapacityUpdate {
	private DateTime wefTime;
	private DateTime untTime;
	private int capacity;
	private boolean capacityNull = true;

	public DateTime getWefTime() {
		return wefTime;
	}

	public void setWefTime(DateTime wefTime) {
		this.wefTime = wefTime;
	}

	public DateTime getUntTime() {
		return untTime;
	}

	public void setUntTime(DateTime untTime) {
		this.untTime = untTime;
	}

	public int getCapacity() {
		return capacity;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
		this.capacityNull = false;
	}

	public boolean isCapacityNull() {
		return capacityNull;
	}
}
