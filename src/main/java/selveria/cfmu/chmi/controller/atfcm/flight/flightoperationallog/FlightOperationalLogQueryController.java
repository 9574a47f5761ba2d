/*
 * Drives the flight operational log screen. The inherited ATFCM query flow asks createQueryTask
 * for a task per query. The task built here sends a DbqFlightOplog and hands its DbrFlightOplog
 * reply back through this controller's stub interface. Apart from its title, the controller keeps
 * no state of its own.
 */
package selveria.cfmu.chmi.controller.atfcm.flight.flightoperationallog;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.flight.flightoperationallog.FlightOperationalLogQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbrFlightOplog;

/**
 * The controller of the flight operational log screen.
 */
public class FlightOperationalLogQueryController
		extends AbstractAtfcmQueryController<DbrFlightOplog, DbqFlightOplog, FlightOperationalLogQueryControllerStub>
		implements FlightOperationalLogQueryControllerStub {
	public FlightOperationalLogQueryController(UsageContext context, TaskRunner runner) {
		super("Flight Operational Log", context, runner);
	}

	@Override
	protected AbstractTask<FlightOperationalLogQueryControllerStub> createQueryTask(DbqFlightOplog query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Destination and routing context are forwarded unchanged from the caller.
		return new FlightOperationalLogQueryTask(context, query, destination, routingContext, null);
	}
}
