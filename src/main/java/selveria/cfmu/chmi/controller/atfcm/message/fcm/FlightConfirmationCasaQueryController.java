/*
 * Sends the flight confirmation CASA message and can also look up regulations for a flight. The
 * CASA base's send launches the task from createTask with this controller as its stub. The base
 * prints the DbaFlightConfirmation reply, or the error, under the screen's title. queryRegulations
 * launches a separate regulation list task, whose reply reaches the List overload of displayResult
 * and is printed under its own heading.
 */
package selveria.cfmu.chmi.controller.atfcm.message.fcm;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.message.AbstractCasaQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.message.fcm.FcmCasaParameters;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.message.fcm.FlightConfirmationQueryTask;
import selveria.cfmu.chmi.task.atfcm.message.fcm.RegulationListQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbaFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.DbcFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.RegulationLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * The controller of the flight confirmation (FCM) CASA message screen.
 */
public class FlightConfirmationCasaQueryController
		extends AbstractCasaQueryController<DbcFlightConfirmation, DbaFlightConfirmation, FlightConfirmationCasaQueryControllerStub, FlightConfirmationQueryTask>
		implements FlightConfirmationCasaQueryControllerStub {
	public FlightConfirmationCasaQueryController(UsageContext context, TaskRunner runner) {
		super("FCM CASA Message", context, runner);
	}

	@Override
	protected FlightConfirmationQueryTask createTask(DbcFlightConfirmation message,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Called by the base's send for each message, so each send gets a new task.
		return new FlightConfirmationQueryTask(context, message, destination, routingContext, null);
	}

	/**
	 * Queries the regulations of the flight that the parameters name.
	 */
	public void queryRegulations(FcmCasaParameters parameters, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		// Unlike send, this takes parameters instead of a message, and the task receives the
		// destination before the parameters.
		runner.launch(new RegulationListQueryTask(context, destination, parameters, routingContext, null), this);
	}

	@Override
	public void displayResult(List<RegulationLocation> regulations) {
		// The list is copied into a new ArrayList before printing, so Display gets its own list
		// whatever list type the task handed back.
		Display.reply("Regulation List", new ArrayList<RegulationLocation>(regulations));
	}
}
