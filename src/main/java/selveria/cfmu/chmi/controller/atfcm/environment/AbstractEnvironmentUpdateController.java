/*
 * Adds the two outcomes of an environment update to the shared ATFCM query controller: the
 * validation report and the reply to the sent updates. Subclasses launch the validation and
 * sending tasks, and these methods print what comes back under the screen's title with a suffix.
 */
package selveria.cfmu.chmi.controller.atfcm.environment;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.cua.domain.atfcm.Query;
import selveria.cfmu.cua.domain.atfcm.Reply;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

/**
 * The display shared by the environment screens whose updates are validated and sent: the
 * validation report, and the reply to the sent updates (U).
 */
public abstract class AbstractEnvironmentUpdateController<R extends Reply, Q extends Query, S extends AtfcmQueryControllerStub<R, Q>, U extends Reply>
		extends AbstractAtfcmQueryController<R, Q, S> {
	protected AbstractEnvironmentUpdateController(String title, UsageContext context, TaskRunner runner) {
		super(title, context, runner);
	}

	public void updatesValidated(ValidationReport report) {
		// A null report is shown as an error message instead of being printed as a reply.
		if (report == null) {
			Display.error(title, "the updates could not be validated");
		} else {
			Display.reply(title + " validation", report);
		}
	}

	public void updatesSent(U result) {
		if (result == null) {
			Display.error(title, "the updates could not be sent");
		} else if (result.getError() != null) {
			AtfcmErrorHandler.handleError(result.getError(), this);
		} else {
			Display.reply(title + " update", result);
		}
	}
}
