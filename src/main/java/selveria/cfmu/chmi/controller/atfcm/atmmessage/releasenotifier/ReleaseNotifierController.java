package selveria.cfmu.chmi.controller.atfcm.atmmessage.releasenotifier;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.atmmessage.releasenotifier.ReleaseNotifierQueryTask;

import java.util.Map;

/**
 * The controller of the release notifier, which shows when the ATM messages were last updated.
 */
public class ReleaseNotifierController implements ReleaseNotifierControllerStub {
	private final UsageContext context;

	private final TaskRunner runner;

	public ReleaseNotifierController(UsageContext context, TaskRunner runner) {
		this.context = context;
		this.runner = runner;
	}

	/**
	 * Launches the query of the update times.
	 *
	 * @return the launched task
	 */
	public AbstractTask<ReleaseNotifierControllerStub> launchQuery() {
		AbstractTask<ReleaseNotifierControllerStub> task = new ReleaseNotifierQueryTask(context);
		runner.launch(task, this);
		return task;
	}

	@Override
	public void displayResult(Map<?, ?> updateTimes) {
		Display.reply("Release Notifier", updateTimes);
	}
}
