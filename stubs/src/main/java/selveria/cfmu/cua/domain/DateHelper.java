/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * creation of CUA dates and times.
 */
package selveria.cfmu.cua.domain;

public class DateHelper {
	private static final long DAY = 24 * 60 * 60 * 1000L;

	public static DateTime createDateTime(long time) {
		return new DateTime(time);
	}

	public static DateTime createDateTime(DateTime dateTime) {
		return dateTime == null ? null : new DateTime(dateTime.getTime());
	}

	/**
	 * @return the day of the given time.
	 */
	public static Date createDate(DateTime dateTime) {
		return new Date(Math.floorDiv(dateTime.getTime(), DAY) * DAY);
	}

	/**
	 * @return the time of day (hours and minutes) of the given time.
	 */
	public static DateTime createTimeHHMM(long time) {
		return new DateTime(Math.floorMod(time, DAY) / 60000L * 60000L);
	}

	public static DateTime createTimeHHMM(DateTime dateTime) {
		return createTimeHHMM(dateTime.getTime());
	}
}
