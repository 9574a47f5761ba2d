/*
 * Shows the AUA OTMV list using the shared ATFCM query controller. Its only own code supplies the
 * task that queries the list.
 */
package selveria.cfmu.chmi.controller.atfcm.monitor.auaotmvlist;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.monitor.auaotmvlist.AuaOtmvListQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrAuaOtmv;

/**
 * The controller of the AUA OTMV list screen.
 */
public class AuaOtmvListQueryController
		extends AbstractAtfcmQueryController<DbrAuaOtmv, DbqAuaOtmv, AuaOtmvListQueryControllerStub>
		implements AuaOtmvListQueryControllerStub {
	public AuaOtmvListQueryController(UsageContext context, TaskRunner runner) {
		super("AUA OTMV List", context, runner);
	}

	/**
	 * Builds the list query task from this screen's usage context and the given query, destination
	 * and routing context, leaving the last argument null.
	 */
	@Override
	protected AbstractTask<AuaOtmvListQueryControllerStub> createQueryTask(DbqAuaOtmv query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		return new AuaOtmvListQueryTask(context, query, destination, routingContext, null);
	}
}
