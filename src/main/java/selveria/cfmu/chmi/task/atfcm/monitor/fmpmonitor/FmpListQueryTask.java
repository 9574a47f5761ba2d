/*
 * Queries the remote service for a traffic volume set and hands the controller the list of
 * selected traffic volumes it returns. updateFmpList is called whenever the service call returns.
 * When the reply carries an error, the list is empty, AtfcmErrorHandler has already reported the
 * error, and the task has been marked finished with success. A RemoteCUAException skips the list
 * update and ends the task with a warning status instead.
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
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.DbrVolSet;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;

import java.util.ArrayList;
import java.util.List;

public class FmpListQueryTask extends AbstractTask<FmpMonitorQueryControllerStub> {

	private final DbqVolSet query;
	private final AtfcmServerDestination destination;
	private final RoutingContext routingContext;
	private final DatasetType datasetType;

	public FmpListQueryTask(UsageContext context, DbqVolSet query, AtfcmServerDestination destination,
			RoutingContext routingContext, DatasetType datasetType) {
		super(context, "FMP List query");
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
			DbrVolSet result = null;
			// Built up front so that an error reply still passes a list, empty, to updateFmpList
			// below.
			List<SelectedTV> fmpList = new ArrayList<SelectedTV>();
			result = CuaServiceProvider.fmpList(getContextualString(), routingContext, datasetType, destination, query);
			if (result.getError() != null) {
				AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
				setStatusFinishedSuccess(null);
			} else {
				// Copies each selected traffic volume into the new list, keeping the reply's
				// order.
				for (SelectedTV fmp : result.getSelectedTVs()) {
					fmpList.add(fmp);
				}
			}
			getResponsibleController().updateFmpList(fmpList);
		} catch (RemoteCUAException e) {
			AtfcmErrorHandler.handleError(e, getResponsibleController());
			setStatusFinishedWarning(null);
		}
	}
}
