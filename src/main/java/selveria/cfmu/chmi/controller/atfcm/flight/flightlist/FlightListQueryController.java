package selveria.cfmu.chmi.controller.atfcm.flight.flightlist;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.flight.flightlist.FlightListQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;

/**
 * The controller of the flight list screen.
 */
public class FlightListQueryController
		extends AbstractAtfcmQueryController<DbrFlightGeneral, DbqFlightGeneral, FlightListQueryControllerStub>
		implements FlightListQueryControllerStub
{
	public FlightListQueryController(UsageContext context, TaskRunner runner)
	{
		super("Flight List", context, runner);
	}

	@Override
	protected AbstractTask<FlightListQueryControllerStub> createQueryTask(DbqFlightGeneral query,
			AtfcmServerDestination destination, RoutingContext routingContext)
	{
		return new FlightListQueryTask(context, query, destination, routingContext, null);
	}
}
