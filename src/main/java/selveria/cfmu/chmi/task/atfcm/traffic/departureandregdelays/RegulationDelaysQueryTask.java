/*
 * Sends a regulation delays query to the CUA service, using the server destination, routing
 * context and dataset type fixed at construction. Replies without an error go to the
 * departure-and-regulation-delays controller, which is shared with the departure delays task.
 * Error handling follows the same pattern: a reply error ends the task with success status, and a
 * RemoteCUAException ends it with warning status.
 */
package selveria.cfmu.chmi.task.atfcm.traffic.departureandregdelays;

import selveria.cfmu.chmi.controller.atfcm.traffic.departureandregdelays.DepartureAndRegDelaysQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.DbrRegulationDelays;

public class RegulationDelaysQueryTask extends AbstractTask<DepartureAndRegDelaysQueryControllerStub> {

	private final DbqRegulationDelays query;
	private final AtfcmServerDestination destination;
	private final RoutingContext routingContext;
	private final DatasetType datasetType;
	
	public RegulationDelaysQueryTask(UsageContext context, DbqRegulationDelays query, AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
		super(context, "Regulation Delays query");
		this.query = query;
		this.destination = destination;
		this.routingContext = routingContext;
		this.datasetType = datasetType;
	}

	@Override
	public boolean canBeForgotten() {
		// Like the departure delays task, this task reports that it may be forgotten.
		return true;
	}

	@Override
	protected void doExecute() throws Throwable {
		try {
			DbrRegulationDelays result = null;
			
			result = CuaServiceProvider.trafficRegulationDelays(this.getContextualString(), this.routingContext,	this.datasetType, this.destination, this.query);

			// The server can answer with an error object instead of data; that error is passed to
			// the controller through the error handler.
			if (result.getError() != null) {
				AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
				this.setStatusFinishedSuccess(null);
			}
			else  {
				// The controller's displayResult is given the regulation reply type here, not the
				// departure one.
				this.getResponsibleController().displayResult(result);
			}

		} catch (RemoteCUAException e) {
			AtfcmErrorHandler.handleError(e, getResponsibleController());
			this.setStatusFinishedWarning(null);
		}	
		
	}

}
