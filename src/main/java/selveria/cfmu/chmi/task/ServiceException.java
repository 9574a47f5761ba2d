package selveria.cfmu.chmi.task;

/**
 * A failure of a service that a task calls (not a business error), reported to the task's
 * responsible controller.
 */
public class ServiceException extends Exception {
	public ServiceException(String message) {
		super(message);
	}
}
