/*
 * Sends one ATC airspace OTMV list query to the remote service through CuaServiceProvider and
 * routes the reply to the responsible controller. A reply that carries an error object goes to
 * AtfcmErrorHandler, and the task is then closed with a success status. A reply without an error
 * object goes to displayResult. A RemoteCUAException from the call also goes to AtfcmErrorHandler,
 * but the task then ends with a warning status.
 */
package selveria.cfmu.chmi.task.atfcm.monitor.auaotmvlist;

import selveria.cfmu.chmi.controller.atfcm.monitor.auaotmvlist.AuaOtmvListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrAuaOtmv;

public class AuaOtmvListQueryTask extends AbstractTask<AuaOtmvListQueryControllerStub> {

	private final DbqAuaOtmv query;
	private final AtfcmServerDestination destination;
	private final RoutingContext routingContext;
	private final DatasetType datasetType;

	public AuaOtmvListQueryTask(UsageContext context, DbqAuaOtmv query, AtfcmServerDestination destination,
			RoutingContext routingContext, DatasetType datasetType) {
		super(context, "ATC Airspace OTMV query");
		this.query = query;
		this.destination = destination;
		this.routingContext = routingContext;
		this.datasetType = datasetType;
	}

	public boolean canBeForgotten() {
		return true;
	}

	@Override
	protected void doExecute() throws Throwable {
		try {
			DbrAuaOtmv result = null;
			result = CuaServiceProvider.auaOtmv(getContextualString(), routingContext, datasetType, destination,
					query);
			// The service can return normally and still report a failure inside the reply, so only
			// a reply whose error is null reaches the controller's display.
			if (result.getError() != null) {
				AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
				setStatusFinishedSuccess(null);
			} else {
				getResponsibleController().displayResult(result);
			}
		} catch (RemoteCUAException e) {
			AtfcmErrorHandler.handleError(e, getResponsibleController());
			setStatusFinishedWarning(null);
		}
	}
}
