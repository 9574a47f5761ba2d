/*
 * Sends the slot proposal rejection CASA message. createTask supplies the
 * SlotProposalRejectionQueryTask that the CASA base's send launches with this controller as the
 * stub. The base then prints the DbaSlotProposalRejection reply, or the error's message, under
 * "SRJ CASA Message".
 */
package selveria.cfmu.chmi.controller.atfcm.message.srj;

import selveria.cfmu.chmi.controller.atfcm.message.AbstractCasaQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.message.srj.SlotProposalRejectionQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalRejection;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalRejection;

/**
 * The controller of the slot proposal rejection (SRJ) CASA message screen.
 */
public class SlotProposalRejectionCasaQueryController
		extends AbstractCasaQueryController<DbcSlotProposalRejection, DbaSlotProposalRejection, SlotProposalRejectionCasaQueryControllerStub, SlotProposalRejectionQueryTask>
		implements SlotProposalRejectionCasaQueryControllerStub {
	public SlotProposalRejectionCasaQueryController(UsageContext context, TaskRunner runner) {
		super("SRJ CASA Message", context, runner);
	}

	@Override
	protected SlotProposalRejectionQueryTask createTask(DbcSlotProposalRejection message,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// A fresh task is made for every send; the controller itself holds no message state.
		return new SlotProposalRejectionQueryTask(context, message, destination, routingContext, null);
	}
}
