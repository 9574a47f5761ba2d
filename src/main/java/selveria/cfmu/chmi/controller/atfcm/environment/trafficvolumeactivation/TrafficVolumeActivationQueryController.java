/*
 * Ties the traffic volume activation screen to its query, validation and update tasks.
 * createQueryTask builds the query task. validateUpdates and sendUpdates launch theirs on the
 * runner with this controller, and the base class's updatesValidated and updatesSent print what
 * returns. Validation pairs the date of the screen's own query with the periods of the update
 * query. Sending hands over the update query whole.
 */
package selveria.cfmu.chmi.controller.atfcm.environment.trafficvolumeactivation;

import selveria.cfmu.chmi.controller.atfcm.environment.AbstractEnvironmentUpdateController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.environment.trafficvolumeactivation.TrafficVolumeActivationQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.trafficvolumeactivation.TrafficVolumeActivationUpdateQueryTask;
import selveria.cfmu.chmi.task.atfcm.environment.trafficvolumeactivation.TrafficVolumeActivationValidateUpdateQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbqTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrTvActivation;

/**
 * The controller of the traffic volume activation screen: its query, the validation of its updates for
 * the day of the query and their sending.
 */
public class TrafficVolumeActivationQueryController
		extends AbstractEnvironmentUpdateController<DbrTvActivation, DbqTvActivation, TrafficVolumeActivationQueryControllerStub, DbrModTvActivation>
		implements TrafficVolumeActivationQueryControllerStub {
	public TrafficVolumeActivationQueryController(UsageContext context, TaskRunner runner) {
		super("Traffic Volume Activation", context, runner);
	}

	@Override
	protected AbstractTask<TrafficVolumeActivationQueryControllerStub> createQueryTask(DbqTvActivation query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// A fresh query task is built for each query, with the given destination and routing
		// context.
		return new TrafficVolumeActivationQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Validates the periods of the update for the day of the screen's query.
	 */
	public void validateUpdates(DbqModTvActivation query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		// The date is read from getQuery(), the screen's query, and only the periods are read from
		// the update query. Other fields of the update take no part in validation.
		runner.launch(new TrafficVolumeActivationValidateUpdateQueryTask(context, getQuery().getDate(), query.getPeriods(), destination,
				routingContext, null), this);
	}

	public void sendUpdates(DbqModTvActivation query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		// Sending passes the full update query and, unlike validation, does not read the screen's
		// query date.
		runner.launch(new TrafficVolumeActivationUpdateQueryTask(context, query, destination, routingContext, null), this);
	}
}
