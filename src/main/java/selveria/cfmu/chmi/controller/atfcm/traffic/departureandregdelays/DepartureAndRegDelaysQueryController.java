/*
 * Runs the delays screen's queries, which come in two kinds under the common Query and Reply
 * types. createQueryTask picks the task by the query's runtime type. A regulation delays query
 * gets the regulation delays task, and any other query is cast to a departure delays query for the
 * departure delays task. Each task gets the controller's usage context and the given destination
 * and routing context.
 */
package selveria.cfmu.chmi.controller.atfcm.traffic.departureandregdelays;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.traffic.departureandregdelays.DepartureDelaysQueryTask;
import selveria.cfmu.chmi.task.atfcm.traffic.departureandregdelays.RegulationDelaysQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqDepartureAdDelays;
import selveria.cfmu.cua.domain.atfcm.DbqRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.Query;
import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * The controller of the departure and regulation delays screen; its query is a departure delays or a
 * regulation delays query.
 */
public class DepartureAndRegDelaysQueryController
		extends AbstractAtfcmQueryController<Reply, Query, DepartureAndRegDelaysQueryControllerStub>
		implements DepartureAndRegDelaysQueryControllerStub {
	public DepartureAndRegDelaysQueryController(UsageContext context, TaskRunner runner) {
		// The title "Departure and Regulation Delays" covers both kinds of query.
		super("Departure and Regulation Delays", context, runner);
	}

	@Override
	protected AbstractTask<DepartureAndRegDelaysQueryControllerStub> createQueryTask(Query query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// The regulation check comes first because every other query falls through to the
		// departure delays cast.
		if (query instanceof DbqRegulationDelays) {
			return new RegulationDelaysQueryTask(context, (DbqRegulationDelays) query, destination, routingContext,
					null);
		}
		// A query that is neither kind fails this cast with a ClassCastException.
		return new DepartureDelaysQueryTask(context, (DbqDepartureAdDelays) query, destination, routingContext, null);
	}
}
