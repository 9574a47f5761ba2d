/*
 * Sends the RFI CASA message, which is built from a DbcReadyForImprovement and answered by a
 * DbaReadyForImprovement. The CASA base supplies send, which launches the task created here with
 * this controller as its stub. The base prints the reply, or the error's message, under the "RFI
 * CASA Message" title.
 */
package selveria.cfmu.chmi.controller.atfcm.message.rfi;

import selveria.cfmu.chmi.controller.atfcm.message.AbstractCasaQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.message.rfi.RequestForDirectImprovementQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbaReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.DbcReadyForImprovement;

/**
 * The controller of the request for direct improvement (RFI) CASA message screen.
 */
public class RequestForImprovementCasaQueryController
		extends AbstractCasaQueryController<DbcReadyForImprovement, DbaReadyForImprovement, RequestForImprovementCasaQueryControllerStub, RequestForDirectImprovementQueryTask>
		implements RequestForImprovementCasaQueryControllerStub {
	public RequestForImprovementCasaQueryController(UsageContext context, TaskRunner runner) {
		super("RFI CASA Message", context, runner);
	}

	@Override
	protected RequestForDirectImprovementQueryTask createTask(DbcReadyForImprovement message,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Message, destination and routing context are passed through as given, together with the
		// shared usage context.
		return new RequestForDirectImprovementQueryTask(context, message, destination, routingContext, null);
	}
}
