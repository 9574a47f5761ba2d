/*
 * Sends one improvement request to the CUA service and passes the reply to the responsible
 * controller. The constructor stores the query and its routing inputs. doExecute calls
 * CuaServiceProvider.rfiCasaMessage once and branches on the outcome. A reply error is handled by
 * CasaErrorHandler with a success status, a clean reply is displayed, and a RemoteCUAException is
 * handled the same way but ends with a warning.
 */
package selveria.cfmu.chmi.task.atfcm.message.rfi;

import selveria.cfmu.chmi.controller.atfcm.message.rfi.RequestForImprovementCasaQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CasaErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbaReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.DbcReadyForImprovement;

public class RequestForDirectImprovementQueryTask extends
		AbstractTask<RequestForImprovementCasaQueryControllerStub>{

	/**
	 * The request object is forwarded unchanged to the service call.
	 */
	private final DbcReadyForImprovement query;
	private final AtfcmServerDestination destination;
	private final RoutingContext routingContext;
	private final DatasetType datasetType;

	public RequestForDirectImprovementQueryTask(UsageContext context,
			DbcReadyForImprovement query, AtfcmServerDestination destination,
			RoutingContext routingContext, DatasetType datasetType) {
		// The fixed label names this task to AbstractTask; the stored arguments are not checked or
		// copied.
		super(context, "RFI CASA Message");
		this.query = query;
		this.destination = destination;
		this.routingContext = routingContext;
		this.datasetType = datasetType;
	}

	@Override
	public boolean canBeForgotten() {
		// Gives the same true answer for every instance.
		return true;
	}

	@Override
	protected void doExecute() throws Throwable {
		try {
			// call the CUA
			DbaReadyForImprovement result = null;
			result = CuaServiceProvider.rfiCasaMessage(
					getContextualString(), routingContext, datasetType, destination,
					query);
			// An error carried in the reply is shown to the controller, but the task still
			// finishes as a success.
			if (result.getError() != null) {
				// handle error
				CasaErrorHandler.handleError(result.getError(), getResponsibleController());
				setStatusFinishedSuccess(null);
			} else {
				// display the result
				getResponsibleController().displayResult(result);
			}
		} catch (RemoteCUAException e) {
			// A failed remote call takes the warning path instead, so callers can tell it apart
			// from a reply error.
			CasaErrorHandler.handleError(e, getResponsibleController());
			setStatusFinishedWarning(null);
		}
	}

}
