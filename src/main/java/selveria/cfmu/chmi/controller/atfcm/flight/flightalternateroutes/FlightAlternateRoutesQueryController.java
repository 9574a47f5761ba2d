package selveria.cfmu.chmi.controller.atfcm.flight.flightalternateroutes;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.flight.flightalternateroutes.FlightAlternateRoutesQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.flightalternateroutes.GenerateRoutesQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.flightalternateroutes.RerouteApplyFileQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.flightalternateroutes.RerouteApplyQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.flightalternateroutes.RerouteTryQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.IFPSError;

/**
 * The controller of the flight alternate routes screen; its follow-ups act on the reroute query that
 * its last query prepared (the flight and the default maximum delay), on the backend of that query.
 */
public class FlightAlternateRoutesQueryController
		extends AbstractAtfcmQueryController<DbrFlightGeneral, DbqFlightGeneral, FlightAlternateRoutesQueryControllerStub>
		implements FlightAlternateRoutesQueryControllerStub {
	private DbqAoReroute reroute = new DbqAoReroute();

	public FlightAlternateRoutesQueryController(UsageContext context, TaskRunner runner) {
		super("Flight Alternate Routes", context, runner);
	}

	@Override
	protected AbstractTask<FlightAlternateRoutesQueryControllerStub> createQueryTask(DbqFlightGeneral query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		reroute = new DbqAoReroute();
		return new FlightAlternateRoutesQueryTask(context, query, reroute, destination, routingContext, null);
	}

	/**
	 * Generates the alternate routes of the flight within the given delay, in minutes.
	 */
	public void generateRoutes(int maxDelay) {
		reroute(null).setMaxDelay(maxDelay);
		runner.launch(new GenerateRoutesQueryTask(context, reroute, getDestination(), getRoutingContext(), null), this);
	}

	/**
	 * Tries the route for the flight.
	 */
	public void tryReroute(String route) {
		runner.launch(new RerouteTryQueryTask(context, reroute(route), getDestination(), getRoutingContext(), null),
				this);
	}

	/**
	 * Applies the route to the flight.
	 */
	public void applyReroute(String route) {
		runner.launch(new RerouteApplyQueryTask(context, reroute(route), getDestination(), getRoutingContext(), null),
				this);
	}

	/**
	 * Applies the route to the flight by filing it.
	 */
	public void applyRerouteFile(String route) {
		runner.launch(new RerouteApplyFileQueryTask(context, reroute(route), getDestination(), getRoutingContext(), null),
				this);
	}

	/**
	 * @return the reroute query of the last query, with the route set
	 */
	private DbqAoReroute reroute(String route) {
		if (getDestination() == null) {
			throw new IllegalStateException("no alternate routes query yet");
		}
		reroute.setRoute(route);
		return reroute;
	}

	@Override
	public void setAlternateRoutes(DbrAoReroute routes) {
		if (routes != null) {
			Display.reply(title + " (routes)", routes);
		}
	}

	@Override
	public void routesGenerated(DbrAoReroute routes) {
		Display.reply(title + " (generated routes)", routes);
	}

	@Override
	public void rerouteProcessed(DbrAoReroute result, DbqAoReroute query) {
		if (result.getIfpsErrors() != null && result.getIfpsErrors().length > 0) {
			for (IFPSError error : result.getIfpsErrors()) {
				Display.error(title, "IFPS " + error.getCode() + " - " + error.getDescription());
			}
		} else {
			Display.reply(title + " (reroute " + query.getRoute() + ")", result);
		}
	}
}
