/*
 * Wires the flight data screen into the shared ATFCM query flow. The inherited query code calls
 * createQueryTask for each query. The task built there carries the general flight query to the
 * chosen destination and routing context, and it reports back through this controller as its stub.
 */
package selveria.cfmu.chmi.controller.atfcm.flight.flightdata;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.flight.flightdata.FlightDataQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;

/**
 * The controller of the flight data screen.
 */
public class FlightDataQueryController
		extends AbstractAtfcmQueryController<DbrFlightGeneral, DbqFlightGeneral, FlightDataQueryControllerStub>
		implements FlightDataQueryControllerStub {
	public FlightDataQueryController(UsageContext context, TaskRunner runner) {
		// The superclass keeps the title as the protected title field, which subclasses such as
		// the suspended flight list controller read back.
		super("Flight Data", context, runner);
	}

	@Override
	protected AbstractTask<FlightDataQueryControllerStub> createQueryTask(DbqFlightGeneral query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Each call builds a new task, so runs share no query state here.
		return new FlightDataQueryTask(context, query, destination, routingContext, null);
	}
}
