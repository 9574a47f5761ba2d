/*
 * Ties the ATC configuration screen to its query, validation and update tasks. createQueryTask
 * builds the query task. validateUpdates and sendUpdates launch their tasks on the runner with
 * this controller, and the base class's updatesValidated and updatesSent print the outcome.
 * Validation pairs the date of the screen's own query with the periods of the update query.
 * Sending passes the update query whole.
 */
package selveria.cfmu.chmi.controller.atfcm.environment.atcconfiguration;

import selveria.cfmu.chmi.controller.atfcm.environment.AbstractEnvironmentUpdateController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.environment.atcconfiguration.AtcConfigurationQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.atcconfiguration.AtcConfigurationUpdateQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.atcconfiguration.AtcConfigurationValidateUpdateQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrModAtcConfiguration;

/**
 * The controller of the ATC configuration screen: its query, the validation of its updates for
 * the day of the query and their sending.
 */
public class AtcConfigurationQueryController
		extends AbstractEnvironmentUpdateController<DbrAtcConfiguration, DbqAtcConfiguration, AtcConfigurationQueryControllerStub, DbrModAtcConfiguration>
		implements AtcConfigurationQueryControllerStub {
	public AtcConfigurationQueryController(UsageContext context, TaskRunner runner) {
		super("ATC Configuration", context, runner);
	}

	@Override
	protected AbstractTask<AtcConfigurationQueryControllerStub> createQueryTask(DbqAtcConfiguration query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// A fresh query task is built for each query, with the given destination and routing
		// context.
		return new AtcConfigurationQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Validates the periods of the update for the day of the screen's query.
	 */
	public void validateUpdates(DbqModAtcConfiguration query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		// The day comes from getQuery(), the screen's query, while the update query contributes
		// only its periods. A change to the update's other fields is therefore not validated here.
		runner.launch(new AtcConfigurationValidateUpdateQueryTask(context, getQuery().getDate(), query.getPeriods(), destination,
				routingContext, null), this);
	}

	public void sendUpdates(DbqModAtcConfiguration query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		// Unlike validation, sending ignores the screen's query date and hands the full update
		// query to the task.
		runner.launch(new AtcConfigurationUpdateQueryTask(context, query, destination, routingContext, null), this);
	}
}
