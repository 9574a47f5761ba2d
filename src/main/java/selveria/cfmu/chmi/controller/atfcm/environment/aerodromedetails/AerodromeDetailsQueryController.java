/*
 * Ties the aerodrome details screen to three tasks: the query built by createQueryTask, a
 * validation task and an update task. The follow-up tasks are launched on the runner with this
 * controller. The base class's updatesValidated and updatesSent show their outcomes. Validation
 * combines the date of the screen's own query with the periods of the update query, while sending
 * passes the update query whole.
 */
package selveria.cfmu.chmi.controller.atfcm.environment.aerodromedetails;

import selveria.cfmu.chmi.controller.atfcm.environment.AbstractEnvironmentUpdateController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.environment.aerodromedetails.AerodromeDetailsQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.aerodromedetails.AerodromeUpdateQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.aerodromedetails.AerodromeValidateUpdateQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqAdData;
import selveria.cfmu.cua.domain.atfcm.DbqModAdData;
import selveria.cfmu.cua.domain.atfcm.DbrAdData;
import selveria.cfmu.cua.domain.atfcm.DbrModAdData;

/**
 * The controller of the aerodrome details screen: its query, the validation of its updates for
 * the day of the query and their sending.
 */
public class AerodromeDetailsQueryController
		extends AbstractEnvironmentUpdateController<DbrAdData, DbqAdData, AerodromeDetailsQueryControllerStub, DbrModAdData>
		implements AerodromeDetailsQueryControllerStub {
	public AerodromeDetailsQueryController(UsageContext context, TaskRunner runner) {
		super("Aerodrome Details", context, runner);
	}

	@Override
	protected AbstractTask<AerodromeDetailsQueryControllerStub> createQueryTask(DbqAdData query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Each call builds a fresh task from the given query, destination and routing context.
		return new AerodromeDetailsQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Validates the periods of the update for the day of the screen's query.
	 */
	public void validateUpdates(DbqModAdData query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		// The date comes from getQuery(), the screen's query, not from the update query. The
		// update query contributes only its periods, so its other fields play no part in
		// validation.
		runner.launch(new AerodromeValidateUpdateQueryTask(context, getQuery().getDate(), query.getPeriods(), destination,
				routingContext, null), this);
	}

	public void sendUpdates(DbqModAdData query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		// Sending does not use the screen's query date: the whole update query goes to the update
		// task.
		runner.launch(new AerodromeUpdateQueryTask(context, query, destination, routingContext, null), this);
	}
}
