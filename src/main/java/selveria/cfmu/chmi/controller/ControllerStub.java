package selveria.cfmu.chmi.controller;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.model.MessageLevel;
import selveria.cfmu.chmi.model.PromptChoices;
import selveria.cfmu.chmi.model.PromptOptions;

import java.io.IOException;
import java.util.Arrays;

/**
 * A controller of a screen, responsible for the tasks that the screen launches.
 */
public interface ControllerStub {
	/**
	 * Reports the failure of a task of this controller (a service failure or an unexpected error).
	 */
	default void taskFailed(String taskName, Throwable cause) {
		Display.error(taskName, cause.getMessage() == null ? cause.toString() : cause.getMessage());
	}

	/**
	 * Shows a message; when it offers several answers, asks for one on the console (the first one
	 * is taken at the end of the input).
	 *
	 * @return the answer
	 */
	default PromptChoices notifyMessage(MessageLevel level, String title, String message, String details,
			PromptOptions options) {
		Display.message(level, title, details == null || details.isEmpty() ? message : message + " " + details);
		PromptChoices[] choices = options.getChoices();
		if (choices.length == 1) {
			return choices[0];
		}
		try {
			String answer = Display.ask("Answer " + Arrays.toString(choices) + ":");
			for (PromptChoices choice : choices) {
				if (choice.name().equalsIgnoreCase(answer == null ? "" : answer.trim())) {
					return choice;
				}
			}
		} catch (IOException e) {
			return choices[choices.length - 1];
		}
		return choices[0];
	}
}
