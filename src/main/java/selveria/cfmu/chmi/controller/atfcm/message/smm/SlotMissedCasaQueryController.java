/*
 * Sends slot missed CASA messages through the CASA base. Its send launches the SlotMissedQueryTask
 * made here, with this controller as the stub. The DbaSlotMissed reply, or the error message, is
 * printed under "SMM CASA Message".
 */
package selveria.cfmu.chmi.controller.atfcm.message.smm;

import selveria.cfmu.chmi.controller.atfcm.message.AbstractCasaQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.message.smm.SlotMissedQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbaSlotMissed;
import selveria.cfmu.cua.domain.atfcm.DbcSlotMissed;

/**
 * The controller of the slot missed (SMM) CASA message screen.
 */
public class SlotMissedCasaQueryController
		extends AbstractCasaQueryController<DbcSlotMissed, DbaSlotMissed, SlotMissedCasaQueryControllerStub, SlotMissedQueryTask>
		implements SlotMissedCasaQueryControllerStub {
	public SlotMissedCasaQueryController(UsageContext context, TaskRunner runner) {
		super("SMM CASA Message", context, runner);
	}

	@Override
	protected SlotMissedQueryTask createTask(DbcSlotMissed message,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Keeps nothing between sends; each call builds its own task.
		return new SlotMissedQueryTask(context, message, destination, routingContext, null);
	}
}
