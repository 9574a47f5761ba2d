/*
 * Runs flow count queries. Each DbqCountGeneral query becomes a FlowCountsQueryTask with the
 * controller's usage context and the given server destination and routing context. It adds nothing
 * beyond the query.
 */
package selveria.cfmu.chmi.controller.atfcm.traffic.flowcounts;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.traffic.flowcounts.FlowCountsQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrCountGeneral;

/**
 * The controller of the flow counts screen.
 */
public class FlowCountsQueryController
		extends AbstractAtfcmQueryController<DbrCountGeneral, DbqCountGeneral, FlowCountsQueryControllerStub>
		implements FlowCountsQueryControllerStub {
	public FlowCountsQueryController(UsageContext context, TaskRunner runner) {
		// "Flow Counts" is the title passed to the superclass for this screen.
		super("Flow Counts", context, runner);
	}

	@Override
	protected AbstractTask<FlowCountsQueryControllerStub> createQueryTask(DbqCountGeneral query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// The query type is shared with the traffic counts screen; only the task class differs.
		return new FlowCountsQueryTask(context, query, destination, routingContext, null);
	}
}
