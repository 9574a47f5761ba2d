/*
 * Runs the flight history screen's queries through the shared ATFCM query flow. It takes the same
 * general flight query and result types as the flight data screen. It differs only in building a
 * FlightHistoryQueryTask, which the inherited code launches with this controller as the stub that
 * receives the reply.
 */
package selveria.cfmu.chmi.controller.atfcm.flight.flighthistory;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.flight.flighthistory.FlightHistoryQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;

/**
 * The controller of the flight history screen.
 */
public class FlightHistoryQueryController
		extends AbstractAtfcmQueryController<DbrFlightGeneral, DbqFlightGeneral, FlightHistoryQueryControllerStub>
		implements FlightHistoryQueryControllerStub {
	public FlightHistoryQueryController(UsageContext context, TaskRunner runner) {
		super("Flight History", context, runner);
	}

	@Override
	protected AbstractTask<FlightHistoryQueryControllerStub> createQueryTask(DbqFlightGeneral query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Each call yields a fresh task bound to this controller's usage context, so runs do not
		// share task state.
		return new FlightHistoryQueryTask(context, query, destination, routingContext, null);
	}
}
