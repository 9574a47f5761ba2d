/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a day, in milliseconds since the epoch (UTC) at its midnight.
 */
package selveria.cfmu.cua.domain;

public class Date extends DateTime {
	public Date() {
	}

	public Date(long time) {
		super(time);
	}
}
