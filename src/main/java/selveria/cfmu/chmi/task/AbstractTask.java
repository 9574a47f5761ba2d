package selveria.cfmu.chmi.task;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.ControllerStub;
import selveria.cfmu.chmi.log.LoggerAccess;
import selveria.cfmu.chmi.model.UsageContext;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A unit of work of a screen (a query, an update, a plot, a background job), run by the
 * {@link TaskRunner} on behalf of its responsible controller.
 */
public abstract class AbstractTask<S extends ControllerStub> {
	/**
	 * The states of a task.
	 */
	public enum Status {
		CREATED, RUNNING, FINISHED_SUCCESS, FINISHED_WARNING, FINISHED_ERROR, CANCELLED
	}

	private static final AtomicLong NEXT_ID = new AtomicLong();

	private final long id = NEXT_ID.incrementAndGet();

	private final UsageContext context;

	private final String name;

	private volatile S responsibleController;

	private volatile Status status = Status.CREATED;

	private volatile String statusMessage;

	protected AbstractTask(UsageContext context, String name) {
		this.context = context;
		this.name = name;
	}

	/**
	 * @return true when the task may be dropped without waiting for its end.
	 */
	public abstract boolean canBeForgotten();

	protected abstract void doExecute() throws Throwable;

	/**
	 * Attempts to cancel the running task.
	 *
	 * @return true when the task will stop.
	 */
	protected boolean attemptCancel() {
		return false;
	}

	public UsageContext getContext() {
		return context;
	}

	public String getName() {
		return name;
	}

	public long getId() {
		return id;
	}

	/**
	 * @return the usage context given to the CUA calls of this task.
	 */
	public String getContextualString() {
		return context.getUserId() + "/" + name;
	}

	public S getResponsibleController() {
		return responsibleController;
	}

	void setResponsibleController(S controller) {
		this.responsibleController = controller;
	}

	public Status getStatus() {
		return status;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	protected void setStatusFinishedSuccess(String message) {
		setStatus(Status.FINISHED_SUCCESS, message);
	}

	protected void setStatusFinishedWarning(String message) {
		setStatus(Status.FINISHED_WARNING, message);
	}

	protected void setStatusFinishedError(String message) {
		setStatus(Status.FINISHED_ERROR, message);
	}

	protected void setStatusCancelled(String message) {
		setStatus(Status.CANCELLED, message);
	}

	private void setStatus(Status status, String message) {
		this.status = status;
		this.statusMessage = message;
	}

	protected void displayError(String title, String header, String message) {
		Display.error(title, header.isEmpty() ? message : header + " - " + message);
	}

	/**
	 * Runs the task; a failure is reported to the responsible controller.
	 */
	final void execute() {
		status = Status.RUNNING;
		try {
			doExecute();
			if (status == Status.RUNNING) {
				setStatusFinishedSuccess(null);
			}
		} catch (Throwable e) {
			setStatusFinishedError(e.getMessage());
			if (!(e instanceof ServiceException)) {
				LoggerAccess.getLogger().log("Task '" + name + "' failed", e);
			}
			responsibleController.taskFailed(name, e);
		}
	}

	final boolean cancel() {
		return attemptCancel();
	}
}
