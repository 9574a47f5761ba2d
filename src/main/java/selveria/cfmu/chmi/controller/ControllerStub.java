package selveria.cfmu.chmi.controller;

import selveria.cfmu.chmi.console.Display;

/**
 * A controller of a screen, responsible for the tasks that the screen launches.
 */
public interface ControllerStub
{
	/**
	 * Reports the failure of a task of this controller (a service failure or an unexpected error).
	 */
	default void taskFailed(String taskName, Throwable cause)
	{
		Display.error(taskName, cause.getMessage() == null ? cause.toString() : cause.getMessage());
	}
}
