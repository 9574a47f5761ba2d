/*
 * Runs the dataset query in the background and prints its reply. launchQuery builds a
 * DatasetQueryTask from the usage context and hands it to the runner with this controller, and
 * displayResult prints the reply under the Datasets title.
 */
package selveria.cfmu.chmi.controller.atfcm.dataset;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.dataset.DatasetReply;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.dataset.DatasetQueryTask;

/**
 * The controller of the datasets screen.
 */
public class DatasetQueryController implements DatasetQueryControllerStub {
	private final UsageContext context;

	private final TaskRunner runner;

	public DatasetQueryController(UsageContext context, TaskRunner runner) {
		this.context = context;
		this.runner = runner;
	}

	/**
	 * Launches the query of the datasets.
	 */
	public void launchQuery() {
		// A new task is built on each call, so repeated launches run separate queries.
		runner.launch(new DatasetQueryTask(context), this);
	}

	@Override
	public void displayResult(DatasetReply result) {
		Display.reply("Datasets", result);
	}
}
