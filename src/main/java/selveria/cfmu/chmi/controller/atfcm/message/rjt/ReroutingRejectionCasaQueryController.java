/*
 * Sends the rerouting rejection CASA message for a reroute proposal. Everything except task
 * creation comes from the CASA base. Its send launches the ReroutingRejectionQueryTask built here
 * with this controller as its stub, and the DbaRerouteProposalReject reply or the error is printed
 * under "RJT CASA Message".
 */
package selveria.cfmu.chmi.controller.atfcm.message.rjt;

import selveria.cfmu.chmi.controller.atfcm.message.AbstractCasaQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.message.rjt.ReroutingRejectionQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbaRerouteProposalReject;
import selveria.cfmu.cua.domain.atfcm.DbcRerouteProposalReject;

/**
 * The controller of the rerouting rejection (RJT) CASA message screen.
 */
public class ReroutingRejectionCasaQueryController
		extends AbstractCasaQueryController<DbcRerouteProposalReject, DbaRerouteProposalReject, ReroutingRejectionCasaQueryControllerStub, ReroutingRejectionQueryTask>
		implements ReroutingRejectionCasaQueryControllerStub {
	public ReroutingRejectionCasaQueryController(UsageContext context, TaskRunner runner) {
		super("RJT CASA Message", context, runner);
	}

	@Override
	protected ReroutingRejectionQueryTask createTask(DbcRerouteProposalReject message,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Invoked once per send, so every send makes a new task.
		return new ReroutingRejectionQueryTask(context, message, destination, routingContext, null);
	}
}
