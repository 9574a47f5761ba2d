package selveria.cfmu.chmi.controller.atfcm.message;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmError;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.Query;
import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * The base of the CASA message screens' controllers: sends a message with the screen's task and
 * shows its reply or error.
 */
public abstract class AbstractCasaQueryController<Q extends Query, R extends Reply, S extends CasaQueryControllerStub<Q, R, S, T>, T extends AbstractTask<S>>
		implements CasaQueryControllerStub<Q, R, S, T> {
	protected final String title;

	protected final UsageContext context;

	protected final TaskRunner runner;

	protected AbstractCasaQueryController(String title, UsageContext context, TaskRunner runner) {
		this.title = title;
		this.context = context;
		this.runner = runner;
	}

	/**
	 * Creates the task that sends the screen's message.
	 */
	protected abstract T createTask(Q message, AtfcmServerDestination destination, RoutingContext routingContext);

	/**
	 * Sends the message to the destination (or the backend of the routing context).
	 */
	@SuppressWarnings("unchecked")
	public void send(Q message, AtfcmServerDestination destination, RoutingContext routingContext) {
		runner.launch(createTask(message, destination, routingContext), (S) this);
	}

	@Override
	public void displayResult(R result) {
		Display.reply(title, result);
	}

	@Override
	public void handleError(AtfcmError error) {
		Display.error(title, error.getMessage());
	}
}
