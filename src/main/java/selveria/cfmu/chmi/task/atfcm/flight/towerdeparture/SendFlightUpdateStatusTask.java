/*
 * Submits a DbqFlightOplog request through CuaServiceProvider.flightOperationalLog and passes the
 * DbrFlightOplog response to the controller's updateSentFlightStatus. The constructor only stores
 * its arguments, and the remote call is made when doExecute runs. An error carried in the response
 * goes to AtfcmErrorHandler and the task still ends with success status. A RemoteCUAException is
 * also passed to the handler but ends the task with warning status.
 */
package selveria.cfmu.chmi.task.atfcm.flight.towerdeparture;

import selveria.cfmu.chmi.controller.atfcm.flight.towerdeparture.TowerDepartureListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbrFlightOplog;

public class SendFlightUpdateStatusTask extends AbstractTask<TowerDepartureListQueryControllerStub> {

	private final DbqFlightOplog query;
	private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;
    
	public SendFlightUpdateStatusTask(final UsageContext context, final DbqFlightOplog query, final AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
		super(context, "Flight Data Query");
		this.query = query;
		this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
	}

	@Override
	public boolean canBeForgotten() {
		return true;
	}

	@Override
	protected void doExecute() throws Throwable {
		try {
			DbrFlightOplog result = null;
			result = CuaServiceProvider.flightOperationalLog(getContextualString(), routingContext, datasetType, destination, query);
			// Only an error-free response reaches updateSentFlightStatus, so the controller is not
			// handed a response that carries an error.
			if (result.getError() != null) {
				AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
				setStatusFinishedSuccess(null);
			} else {
				getResponsibleController().updateSentFlightStatus(result);
			}
			
		} catch (RemoteCUAException e) {
			AtfcmErrorHandler.handleError(e, getResponsibleController());
			setStatusFinishedWarning(null);
		}
	}
}
