/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a point in time, in milliseconds since the epoch (UTC).
 */
package selveria.cfmu.cua.domain;

public class DateTime {
	private long time;

	public DateTime() {
	}

	public DateTime(long time) {
		this.time = time;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof DateTime && ((DateTime) other).time == time;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(time);
	}
}
