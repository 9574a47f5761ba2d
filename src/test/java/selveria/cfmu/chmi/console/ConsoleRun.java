package selveria.cfmu.chmi.console;

import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Runs the console as the program does, on the shipped settings and stand-in data, for the tests, and builds
 * their query files and periods.
 */
public final class ConsoleRun {
	/**
	 * Only static helpers; never instantiated.
	 */
	private ConsoleRun() {
	}

	/**
	 * @return what the console printed for the given command lines
	 */
	public static String run(String... lines) throws Exception {
		// Empty overrides leave the shipped settings exactly as loaded.
		return run(new Properties(), lines);
	}

	/**
	 * @return what the console printed for the given command lines, on the shipped settings overridden by the given ones
	 */
	public static String run(Properties overrides, String... lines) throws Exception {
		Properties settings = new Properties();
		// The shipped settings come from the classpath root; a missing resource leaves the stream
		// null and load fails.
		try (InputStream in = ChmiConsole.class.getResourceAsStream("/chmi.properties")) {
			settings.load(in);
		}
		// Applied after loading, so an override replaces the shipped value of the same key.
		settings.putAll(overrides);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// One command per line, read in order as typed input.
		new ChmiConsole(settings).run(new BufferedReader(new StringReader(String.join("\n", lines))),
				new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * @return the path of a new file holding the object in XMLEncoder form (a query file)
	 */
	public static String file(Object query) throws Exception {
		File file = File.createTempFile("query", ".xml");
		// The temp file lives only until the JVM exits.
		file.deleteOnExit();
		Files.writeString(file.toPath(), Display.xml(query));
		return file.getPath();
	}

	/**
	 * @return the query period of the day (its midnight in milliseconds) from the wef hour until the unt hour
	 */
	public static QueryPeriod period(long day, int wefHour, int untHour) {
		QueryPeriod period = new QueryPeriod();
		period.setDate(new Date(day));
		// The L suffix keeps the product long; for example untHour 24 gives 86400000.
		period.setWefTime(new DateTime(wefHour * 3600000L));
		period.setUntTime(new DateTime(untHour * 3600000L));
		return period;
	}
}
