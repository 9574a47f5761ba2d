/*
 * Each option holds, in order, the answers a message offers, and hands out a copy of them.
 */
package selveria.cfmu.chmi.model;

/**
 * The answers that a message offers.
 */
public enum PromptOptions {
	OK(PromptChoices.OK), OK_CANCEL(PromptChoices.OK, PromptChoices.CANCEL);

	private final PromptChoices[] choices;

	PromptOptions(PromptChoices... choices) {
		this.choices = choices;
	}

	public PromptChoices[] getChoices() {
		return choices.clone();
	}
}
