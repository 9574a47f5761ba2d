/*
 * Runs an FMP monitoring query against the remote service and passes the reply to the responsible
 * controller for display. The caller's DbqMonitoringVolId is wrapped in a new
 * DbqMonitoringVolIdFmp before the call through CuaServiceProvider.fmpMonitor. An error inside the
 * reply is reported by AtfcmErrorHandler, and the task is marked finished with success. A
 * RemoteCUAException is reported the same way but marks the task finished with a warning.
 */
package selveria.cfmu.chmi.task.atfcm.monitor.fmpmonitor;

import selveria.cfmu.chmi.controller.atfcm.monitor.fmpmonitor.FmpMonitorQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdFmp;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;

public class FmpMonitorQueryTask extends AbstractTask<FmpMonitorQueryControllerStub> {

	private final DbqMonitoringVolId query;
	private final AtfcmServerDestination destination;
	private final RoutingContext routingContext;
	private final DatasetType datasetType;

	public FmpMonitorQueryTask(UsageContext context, DbqMonitoringVolId query, AtfcmServerDestination destination,
			RoutingContext routingContext, DatasetType datasetType) {
		super(context, "FMP Monitor query");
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
			DbrMonitoringVolId result = null;
			// The service call takes the FMP-specific query type, so the general query is set as
			// its delegate instead of being sent directly. A new wrapper is made on each run.
			DbqMonitoringVolIdFmp cuaQuery = new DbqMonitoringVolIdFmp();
			cuaQuery.setDelegate(query);
			result = CuaServiceProvider.fmpMonitor(getContextualString(), routingContext, datasetType, destination,
					cuaQuery);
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
