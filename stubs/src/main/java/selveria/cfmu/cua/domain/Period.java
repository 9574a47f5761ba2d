/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain;

public class Period {
	private DateTime start;
	private DateTime end;

	public DateTime getStart() {
		return start;
	}

	public void setStart(DateTime start) {
		this.start = start;
	}

	public DateTime getEnd() {
		return end;
	}

	public void setEnd(DateTime end) {
		this.end = end;
	}
}
