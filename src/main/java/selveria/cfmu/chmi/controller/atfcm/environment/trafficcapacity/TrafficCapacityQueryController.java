/*
 * Ties the traffic capacity screen to its query, validation and update tasks, each launched on the
 * runner with this controller. The base class's updatesValidated and updatesSent print the
 * outcomes. Validation works on one location of the update: its selection and its capacities, on
 * the date of the screen's own query. Sending passes the whole update query, with every location
 * it carries.
 */
package selveria.cfmu.chmi.controller.atfcm.environment.trafficcapacity;

import selveria.cfmu.chmi.controller.atfcm.environment.AbstractEnvironmentUpdateController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.environment.trafficcapacity.TrafficCapacityQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.trafficcapacity.TrafficCapacityUpdateQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.trafficcapacity.TrafficCapacityValidateUpdateQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbrLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbrModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.LocationWithTacticalCapacities;

/**
 * The controller of the traffic capacity screen: its query, the validation of its updates for
 * the day of the query and their sending.
 */
public class TrafficCapacityQueryController
		extends AbstractEnvironmentUpdateController<DbrLocationCapacity, DbqLocationCapacity, TrafficCapacityQueryControllerStub, DbrModLocationCapacity>
		implements TrafficCapacityQueryControllerStub {
	public TrafficCapacityQueryController(UsageContext context, TaskRunner runner) {
		super("Traffic Capacity", context, runner);
	}

	@Override
	protected AbstractTask<TrafficCapacityQueryControllerStub> createQueryTask(DbqLocationCapacity query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// A fresh query task is built for each query, with the given destination and routing
		// context.
		return new TrafficCapacityQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Validates the capacities of the first location of the update for the day of the screen's query.
	 */
	public void validateUpdates(DbqModLocationCapacity query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		// Only the first location is taken, and any further locations go unvalidated. An empty
		// array throws ArrayIndexOutOfBoundsException before any task is launched.
		LocationWithTacticalCapacities location = query.getLocationsWithTacticalCapacities()[0];
		// The date comes from getQuery(), the screen's query, not from the update. The location's
		// selection and capacities are passed apart.
		runner.launch(new TrafficCapacityValidateUpdateQueryTask(context, location.getSelection(),
				getQuery().getDate(), location.getCapacities(), destination, routingContext, null), this);
	}

	public void sendUpdates(DbqModLocationCapacity query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		// Sending passes the update query whole, all locations included, and does not use the
		// screen's query date.
		runner.launch(new TrafficCapacityUpdateQueryTask(context, query, destination, routingContext, null), this);
	}
}
