/*
 * Sends one flight confirmation query to the CUA service and passes the answer to the responsible
 * controller. The constructor only stores the query and its routing inputs. doExecute makes a
 * single call to CuaServiceProvider.fcmCasaMessage and then takes one of three paths: an error in
 * the reply, a clean reply, or a thrown RemoteCUAException.
 */
package selveria.cfmu.chmi.task.atfcm.message.fcm;

import selveria.cfmu.chmi.controller.atfcm.message.fcm.FlightConfirmationCasaQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CasaErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbaFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.DbcFlightConfirmation;

public class FlightConfirmationQueryTask extends
		AbstractTask<FlightConfirmationCasaQueryControllerStub>{

	/**
	 * The query is sent unchanged; this task never reads or edits its content.
	 */
	private final DbcFlightConfirmation query;
	private final AtfcmServerDestination destination;
	private final RoutingContext routingContext;
	private final DatasetType datasetType;

	public FlightConfirmationQueryTask(UsageContext context,
			DbcFlightConfirmation query, AtfcmServerDestination destination,
			RoutingContext routingContext, DatasetType datasetType) {
		// The fixed label identifies this task to AbstractTask; all other inputs are stored as
		// given, with no copy or check.
		super(context, "FCM CASA Message");
		this.query = query;
		this.destination = destination;
		this.routingContext = routingContext;
		this.datasetType = datasetType;
	}

	@Override
	public boolean canBeForgotten() {
		// Returns true for every instance, whatever the query or destination.
		return true;
	}

	@Override
	protected void doExecute() throws Throwable {
		try {
			// call the CUA
			DbaFlightConfirmation result = null;
			result = CuaServiceProvider.fcmCasaMessage(
					getContextualString(), routingContext, datasetType, destination,
					query);
			// An error inside the reply counts as a finished exchange, so the status is success
			// even though the controller is shown the error. Only a thrown RemoteCUAException
			// leads to the warning status.
			if (result.getError() != null) {
				// handle error
				CasaErrorHandler.handleError(result.getError(), getResponsibleController());
				setStatusFinishedSuccess(null);
			} else {
				// display the result
				getResponsibleController().displayResult(result);
			}
		} catch (RemoteCUAException e) {
			// Failures of the remote call reach the controller through the same handler as reply
			// errors, but the task ends as a warning instead of a success.
			CasaErrorHandler.handleError(e, getResponsibleController());
			setStatusFinishedWarning(null);
		}
	}

}
