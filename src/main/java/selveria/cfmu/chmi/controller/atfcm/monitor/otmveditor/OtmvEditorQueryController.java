/*
 * Runs the OTMV editor's query and update requests as tasks on the shared runner, handing each
 * task this controller. Queries go through createQueryTask with the traffic-volume OTMV query
 * types. Updates go through launchUpdate, and their result comes back to updatesSent. There a
 * reported error goes to the ATFCM error handler, and any other result is printed on the console
 * under the screen title followed by " Update".
 */
package selveria.cfmu.chmi.controller.atfcm.monitor.otmveditor;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.monitor.otmveditor.OtmvEditorQueryTask;
import selveria.cfmu.chmi.task.atfcm.monitor.otmveditor.OtmvEditorUpdateTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrTvOtmv;

/**
 * The controller of the OTMV editor screen.
 */
public class OtmvEditorQueryController
		extends AbstractAtfcmQueryController<DbrTvOtmv, DbqTvOtmv, OtmvEditorQueryControllerStub>
		implements OtmvEditorQueryControllerStub {
	public OtmvEditorQueryController(UsageContext context, TaskRunner runner) {
		// The title given to the superclass is the `title` that heads this screen's console
		// output, such as "OTMV Editor Update".
		super("OTMV Editor", context, runner);
	}

	@Override
	protected AbstractTask<OtmvEditorQueryControllerStub> createQueryTask(DbqTvOtmv query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Builds the task for a traffic-volume OTMV query with the controller's usage context and
		// the given server destination and routing context.
		return new OtmvEditorQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Sends the OTMV updates of the query.
	 */
	public void launchUpdate(DbqModTvOtmv query, AtfcmServerDestination destination, RoutingContext routingContext) {
		// The task goes to the runner together with this controller, the stub type whose
		// updatesSent method takes the update result.
		runner.launch(new OtmvEditorUpdateTask(context, query, destination, routingContext, null), this);
	}

	@Override
	public void updatesSent(DbrModTvOtmv result) {
		// An error in the result replaces the reply: the result is then not printed at all, only
		// handed to the error handler.
		if (result.getError() != null) {
			AtfcmErrorHandler.handleError(result.getError(), this);
		} else {
			Display.reply(title + " Update", result);
		}
	}
}
