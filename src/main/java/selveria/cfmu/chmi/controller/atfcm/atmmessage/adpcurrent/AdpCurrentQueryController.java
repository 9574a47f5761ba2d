/*
 * Runs the current ADP screen on AbstractAtfcmQueryController with NdqAdpDisp queries and
 * NdrAdpDisp replies. This class only fixes the title and supplies, through createQueryTask, the
 * task that sends a query to its destination.
 */
package selveria.cfmu.chmi.controller.atfcm.atmmessage.adpcurrent;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.atmmessage.adpcurrent.AdpCurrentQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdrAdpDisp;

/**
 * The controller of the current ADP screen.
 */
public class AdpCurrentQueryController
		extends AbstractAtfcmQueryController<NdrAdpDisp, NdqAdpDisp, AdpCurrentQueryControllerStub>
		implements AdpCurrentQueryControllerStub {
	public AdpCurrentQueryController(UsageContext context, TaskRunner runner) {
		super("ADP Current", context, runner);
	}

	/**
	 * Builds a new AdpCurrentQueryTask on each call from the inherited context; the last argument
	 * is always null.
	 */
	@Override
	protected AbstractTask<AdpCurrentQueryControllerStub> createQueryTask(NdqAdpDisp query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		return new AdpCurrentQueryTask(context, query, destination, routingContext, null);
	}
}
