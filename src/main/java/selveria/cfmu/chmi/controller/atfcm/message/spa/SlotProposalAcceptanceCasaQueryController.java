/*
 * Sends the slot proposal acceptance CASA message. The CASA base's send asks createTask for a
 * SlotProposalAcceptanceQueryTask and launches it with this controller as the stub. The base
 * prints the DbaSlotProposalAcceptance reply, or the error's message, under the title "SPA CASA
 * Message".
 */
package selveria.cfmu.chmi.controller.atfcm.message.spa;

import selveria.cfmu.chmi.controller.atfcm.message.AbstractCasaQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.message.spa.SlotProposalAcceptanceQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalAcceptance;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalAcceptance;

/**
 * The controller of the slot proposal acceptance (SPA) CASA message screen.
 */
public class SlotProposalAcceptanceCasaQueryController
		extends AbstractCasaQueryController<DbcSlotProposalAcceptance, DbaSlotProposalAcceptance, SlotProposalAcceptanceCasaQueryControllerStub, SlotProposalAcceptanceQueryTask>
		implements SlotProposalAcceptanceCasaQueryControllerStub {
	public SlotProposalAcceptanceCasaQueryController(UsageContext context, TaskRunner runner) {
		super("SPA CASA Message", context, runner);
	}

	@Override
	protected SlotProposalAcceptanceQueryTask createTask(DbcSlotProposalAcceptance message,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// All arguments are forwarded unchanged, along with the controller's usage context.
		return new SlotProposalAcceptanceQueryTask(context, message, destination, routingContext, null);
	}
}
