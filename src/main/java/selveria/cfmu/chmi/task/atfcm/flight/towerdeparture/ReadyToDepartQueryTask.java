/*
 * Sends one ready-to-depart message built from a DbcReadyToDepart through
 * CuaServiceProvider.reaCasaMessage and reports the DbaReadyToDepart answer to the controller's
 * reaMessageSent. The constructor only stores its arguments, and the call is made when doExecute
 * runs. If the adapter rejects the message and its text parses to a DbaError, doExecute places
 * that error in a fresh DbaReadyToDepart and sends it through the same callback, then finishes
 * with warning status. Every other RemoteCUAException goes to AtfcmErrorHandler.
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
import selveria.cfmu.cua.domain.atfcm.CUAClientAdapterExceptionHelper;
import selveria.cfmu.cua.domain.atfcm.DbaError;
import selveria.cfmu.cua.domain.atfcm.DbaReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbcReadyToDepart;

public class ReadyToDepartQueryTask extends AbstractTask<TowerDepartureListQueryControllerStub> {

	private final DbcReadyToDepart query;
	private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;
    
	public ReadyToDepartQueryTask(final UsageContext context,
			final DbcReadyToDepart query, final AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
		super(context, "REA CASA Message");
		this.query = query;
		this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
	}

	/**
	 * Always true; AbstractTask decides what this permits.
	 */
	@Override
	public boolean canBeForgotten() {
		return true;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void doExecute() throws Throwable {
		try {
			DbaReadyToDepart result = null;
			result = CuaServiceProvider.reaCasaMessage(getContextualString(),
								routingContext, datasetType,
								destination, query);
			getResponsibleController().reaMessageSent(result);
		} catch (RemoteCUAException e) {
			// Parsing is attempted only for adapter business exceptions. A parse result that is
			// not a DbaError is treated like any other remote failure.
			if (e.adapterBusinessException()) {
				Object error = CUAClientAdapterExceptionHelper.parseErrorMessage(e.getMessage());
				if (error instanceof DbaError) {
					DbaReadyToDepart result = new DbaReadyToDepart();
					result.setError((DbaError)error);
					getResponsibleController().reaMessageSent(result);
					// Returning here keeps the generic handler from reporting this rejection
					// again.
					setStatusFinishedWarning(null);
					return;

				}		
			}
			AtfcmErrorHandler.handleError(e, getResponsibleController());
			setStatusFinishedWarning(null);
		}
	}
}
