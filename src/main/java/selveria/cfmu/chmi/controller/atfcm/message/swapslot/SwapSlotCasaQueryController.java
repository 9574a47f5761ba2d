/*
 * Sends the swap slot CASA message. Unlike the other CASA screens here, it is typed as a
 * DbqChaoticSituation query answered by a DbrChaoticSituation reply. The CASA base's send launches
 * the SwapSlotQueryTask built here with this controller as the stub, and prints the reply or the
 * error under the screen's title.
 */
package selveria.cfmu.chmi.controller.atfcm.message.swapslot;

import selveria.cfmu.chmi.controller.atfcm.message.AbstractCasaQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.message.swapslot.SwapSlotQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation;
import selveria.cfmu.cua.domain.atfcm.DbrChaoticSituation;

/**
 * The controller of the swap slot CASA message screen.
 */
public class SwapSlotCasaQueryController
		extends AbstractCasaQueryController<DbqChaoticSituation, DbrChaoticSituation, SwapSlotCasaQueryControllerStub, SwapSlotQueryTask>
		implements SwapSlotCasaQueryControllerStub {
	public SwapSlotCasaQueryController(UsageContext context, TaskRunner runner) {
		super("Swap Slot CASA Message", context, runner);
	}

	@Override
	protected SwapSlotQueryTask createTask(DbqChaoticSituation message,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// A new task is built per send.
		return new SwapSlotQueryTask(context, message, destination, routingContext, null);
	}
}
