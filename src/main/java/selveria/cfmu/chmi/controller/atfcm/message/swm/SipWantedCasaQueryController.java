/*
 * Sends the SIP wanted CASA message. The send inherited from the CASA base launches the
 * SipWantedQueryTask made by createTask, with this controller as its stub. The base then prints
 * the DbaSipWantedMessage reply, or the error's message, under "SWM CASA Message".
 */
package selveria.cfmu.chmi.controller.atfcm.message.swm;

import selveria.cfmu.chmi.controller.atfcm.message.AbstractCasaQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.message.swm.SipWantedQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbaSipWantedMessage;
import selveria.cfmu.cua.domain.atfcm.DbcSipWantedMessage;

/**
 * The controller of the SIP wanted (SWM) CASA message screen.
 */
public class SipWantedCasaQueryController
		extends AbstractCasaQueryController<DbcSipWantedMessage, DbaSipWantedMessage, SipWantedCasaQueryControllerStub, SipWantedQueryTask>
		implements SipWantedCasaQueryControllerStub {
	public SipWantedCasaQueryController(UsageContext context, TaskRunner runner) {
		super("SWM CASA Message", context, runner);
	}

	@Override
	protected SipWantedQueryTask createTask(DbcSipWantedMessage message,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Each send gets a new task bound to the shared usage context.
		return new SipWantedQueryTask(context, message, destination, routingContext, null);
	}
}
