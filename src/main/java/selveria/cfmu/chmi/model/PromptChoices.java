package selveria.cfmu.chmi.model;

/**
 * An answer to a message.
 */
public enum PromptChoices {
	OK, CANCEL
}
