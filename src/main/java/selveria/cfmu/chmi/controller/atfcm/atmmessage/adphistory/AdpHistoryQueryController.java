/*
 * Runs the ADP history screen with the same query and reply types as the current ADP screen,
 * NdqAdpDisp and NdrAdpDisp. Only the title passed to the superclass and the task type built in
 * createQueryTask set the two screens apart.
 */
package selveria.cfmu.chmi.controller.atfcm.atmmessage.adphistory;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.atmmessage.adphistory.AdpHistoryQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdrAdpDisp;

/**
 * The controller of the ADP history screen.
 */
public class AdpHistoryQueryController
		extends AbstractAtfcmQueryController<NdrAdpDisp, NdqAdpDisp, AdpHistoryQueryControllerStub>
		implements AdpHistoryQueryControllerStub {
	public AdpHistoryQueryController(UsageContext context, TaskRunner runner) {
		super("ADP History", context, runner);
	}

	/**
	 * Each call returns a new AdpHistoryQueryTask for the given query, destination and routing
	 * context; the last argument is always null.
	 */
	@Override
	protected AbstractTask<AdpHistoryQueryControllerStub> createQueryTask(NdqAdpDisp query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		return new AdpHistoryQueryTask(context, query, destination, routingContext, null);
	}
}
