/*
 * Sends one tower CTOT modification request through CuaServiceProvider.ctotUpdate and reports the
 * outcome to the tower departure controller through ctotUpdateSent. The constructor only stores
 * the query and its routing parameters, and the remote call is made when doExecute runs. If the
 * adapter rejects the request and its message parses to a DbaError, doExecute wraps that error in
 * an otherwise empty DbrTowerCtotMod and delivers it through the same callback, so the controller
 * gets both outcomes in one place. Any other remote failure goes to AtfcmErrorHandler instead.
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
import selveria.cfmu.cua.domain.atfcm.DbqTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbrTowerCtotMod;

public class CtotUpdateQueryTask extends AbstractTask<TowerDepartureListQueryControllerStub> {

	private final DbqTowerCtotMod query;
	private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;
    
	public CtotUpdateQueryTask(final UsageContext context,
			final DbqTowerCtotMod query, final AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
		super(context, "Ctot Update Task");
		this.query = query;
		this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
	}

	/**
	 * Always true for this task; what being forgettable allows is decided by AbstractTask.
	 */
	@Override
	public boolean canBeForgotten() {
		return true;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void doExecute() throws Throwable {
		try {
			DbrTowerCtotMod result = null;
			result = CuaServiceProvider.ctotUpdate(getContextualString(),
								routingContext, datasetType,
								destination, query);
			getResponsibleController().ctotUpdateSent(result);
		} catch (RemoteCUAException e) {
			// Only adapter business exceptions are parsed for a DbaError. A message that parses to
			// anything else falls through to the generic handler below.
			if (e.adapterBusinessException()) {
				Object error = CUAClientAdapterExceptionHelper.parseErrorMessage(e.getMessage());
				if (error instanceof DbaError) {
					DbrTowerCtotMod result = new DbrTowerCtotMod();
					result.setError((DbaError)error);
					getResponsibleController().ctotUpdateSent(result);
					// The early return keeps the generic handler from reporting the same rejection
					// a second time.
					setStatusFinishedWarning(null);
					return;

				}		
			}
			AtfcmErrorHandler.handleError(e, getResponsibleController());
			setStatusFinishedWarning(null);
		}
	}
}
