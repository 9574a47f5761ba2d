/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

public class TrafficCount {
	private DateTime wef;
	private int count;

	public DateTime getWef() {
		return wef;
	}

	public void setWef(DateTime wef) {
		this.wef = wef;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
