/*
 * Gives one shared instance around the java.util.logging logger "selveria.cfmu.chmi". trace logs
 * at FINE, and both log methods log at INFO, one of them with a cause.
 */
package selveria.cfmu.chmi.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Access to the CHMI log (java.util.logging, logger "selveria.cfmu.chmi").
 */
public class LoggerAccess {
	private static final LoggerAccess INSTANCE = new LoggerAccess();

	private final Logger logger = Logger.getLogger("selveria.cfmu.chmi");

	public static LoggerAccess getLogger() {
		return INSTANCE;
	}

	public void trace(String message) {
		// FINE records are dropped unless the logging configuration enables FINE for this logger,
		// since the default level is INFO.
		logger.fine(message);
	}

	public void log(String message) {
		logger.info(message);
	}

	public void log(String message, Throwable cause) {
		logger.log(Level.INFO, message, cause);
	}
}
