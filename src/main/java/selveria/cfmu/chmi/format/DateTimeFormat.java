package selveria.cfmu.chmi.format;

import selveria.cfmu.cua.domain.DateTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats CUA dates and times (UTC) with a pattern of {@link SimpleDateFormat}.
 */
public class DateTimeFormat {
	private final SimpleDateFormat format;

	public DateTimeFormat(String pattern) {
		format = new SimpleDateFormat(pattern, Locale.ENGLISH);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	public String format(DateTime dateTime) {
		return format.format(new Date(dateTime.getTime()));
	}
}
