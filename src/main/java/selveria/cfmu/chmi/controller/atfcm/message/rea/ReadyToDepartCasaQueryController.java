/*
 * Sends ready-to-depart CASA messages. The inherited send launches the ReadyToDepartQueryTask made
 * here, with this controller as the stub. The base then prints the DbaReadyToDepart reply, or the
 * error message, under the title "REA CASA Message".
 */
package selveria.cfmu.chmi.controller.atfcm.message.rea;

import selveria.cfmu.chmi.controller.atfcm.message.AbstractCasaQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.message.rea.ReadyToDepartQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbaReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbcReadyToDepart;

/**
 * The controller of the ready to depart (REA) CASA message screen.
 */
public class ReadyToDepartCasaQueryController
		extends AbstractCasaQueryController<DbcReadyToDepart, DbaReadyToDepart, ReadyToDepartCasaQueryControllerStub, ReadyToDepartQueryTask>
		implements ReadyToDepartCasaQueryControllerStub {
	public ReadyToDepartCasaQueryController(UsageContext context, TaskRunner runner) {
		super("REA CASA Message", context, runner);
	}

	@Override
	protected ReadyToDepartQueryTask createTask(DbcReadyToDepart message,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// No state is kept; each send builds its own task.
		return new ReadyToDepartQueryTask(context, message, destination, routingContext, null);
	}
}
