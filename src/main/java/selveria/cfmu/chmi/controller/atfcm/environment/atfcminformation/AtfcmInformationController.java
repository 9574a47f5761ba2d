package selveria.cfmu.chmi.controller.atfcm.environment.atfcminformation;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.environment.atfcminformation.AtfcmInformationQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.NdqAimFile;
import selveria.cfmu.cua.domain.atfcm.NdrAim;

/**
 * The controller of the ATFCM information screen (the information files of the TACT backend).
 */
public class AtfcmInformationController implements AtfcmInformationControllerStub {
	private static final String TITLE = "ATFCM Information";

	private final UsageContext context;

	private final TaskRunner runner;

	public AtfcmInformationController(UsageContext context, TaskRunner runner) {
		this.context = context;
		this.runner = runner;
	}

	/**
	 * Queries the information file; the task ends in error, without a result, when the server
	 * refuses the query, which is then shown once the task is over.
	 */
	public void launchQuery(NdqAimFile query, RoutingContext routingContext) throws InterruptedException {
		AtfcmInformationQueryTask task = new AtfcmInformationQueryTask(context, query, routingContext, null);
		runner.launch(task, this);
		runner.awaitCommandTasks();
		if (task.getStatus() == AbstractTask.Status.FINISHED_ERROR) {
			Display.error(TITLE, "no information for " + query.getFileName());
		}
	}

	@Override
	public void displayResult(NdrAim result) {
		Display.reply(TITLE, result);
	}
}
