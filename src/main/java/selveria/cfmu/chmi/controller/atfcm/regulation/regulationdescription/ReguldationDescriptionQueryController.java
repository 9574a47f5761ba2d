/*
 * Runs regulation description queries. Each DbqRetrieveMeasure query becomes a
 * RegulationDescriptionQueryTask bound to the controller's usage context and the given server
 * destination and routing context. It takes the same query and result types as the CASA regulation
 * screen but builds a different task for them, and adds nothing beyond the query.
 */
package selveria.cfmu.chmi.controller.atfcm.regulation.regulationdescription;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.regulation.regulationdescription.RegulationDescriptionQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveMeasure;

/**
 * The controller of the regulation description screen.
 */
public class ReguldationDescriptionQueryController
		extends AbstractAtfcmQueryController<DbrRetrieveMeasure, DbqRetrieveMeasure, ReguldationDescriptionQueryControllerStub>
		implements ReguldationDescriptionQueryControllerStub {
	public ReguldationDescriptionQueryController(UsageContext context, TaskRunner runner) {
		// "Regulation Description" is the title passed to the superclass for this screen.
		super("Regulation Description", context, runner);
	}

	@Override
	protected AbstractTask<ReguldationDescriptionQueryControllerStub> createQueryTask(DbqRetrieveMeasure query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// The task is a RegulationDescriptionQueryTask, not the CASA one, though the query type is
		// shared.
		return new RegulationDescriptionQueryTask(context, query, destination, routingContext, null);
	}
}
