package selveria.cfmu.chmi.model;

/**
 * The level of a message that a screen shows.
 */
public enum MessageLevel {
	INFO, WARNING, ERROR
}
