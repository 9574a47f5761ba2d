package selveria.cfmu.chmi.task.atfcm.monitor.statusmonitor;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.statusmonitor.StatusMonitorQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdStat;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;

/**
 * Makes the ATFCM query and passes the result up to the controller
 */
public class StatusMonitorQueryTask extends AbstractTask<StatusMonitorQueryControllerStub> {

	/**
	 * The query to be sent to the cua.
	 */
	private final DbqMonitoringVolId query;

	/**
	 * Destination of the query
	 */
	private final AtfcmServerDestination destination;

	/**
	 * Routing context of the query
	 */
	private final RoutingContext routingContext;

	/**
	 * Dataset of the query
	 */
	private final DatasetType datasetType;

	/**
	 * Constructs a new <code>StatusMonitorQueryTask</code>.
	 *
	 * @param _context Context of this request (usually from a map controller)
	 * @param _query Query to send
	 * @param _destination Destination of this query
	 * @param _routingContext Routing context of the query
	 * @param _datasetType dataType
	 */
	public StatusMonitorQueryTask(final UsageContext _context, final DbqMonitoringVolId
			_query, final AtfcmServerDestination _destination, final RoutingContext _routingContext, final DatasetType
			                              _datasetType) {
		super(_context, "ATFCM Monitor query");
		query = _query;
		destination = _destination;
		routingContext = _routingContext;
		datasetType = _datasetType;
	}

	public boolean canBeForgotten() {
		return true;
	}

	/**
	 * Sends the monitoring query wrapped in its statistics form. An error inside the reply and a
	 * RemoteCUAException both go to the error handler, ending as success and as warning
	 * respectively. Only an error-free reply is displayed.
	 */
	protected void doExecute() throws Throwable {
		try {
			DbrMonitoringVolId result = null;

			// set the type of monitor to get statistics
			DbqMonitoringVolIdStat cuaQuery = new DbqMonitoringVolIdStat();
			// The caller's DbqMonitoringVolId is not sent directly. It travels as the delegate of
			// a DbqMonitoringVolIdStat, which selects the statistics type of monitor.
			cuaQuery.setDelegate(query);
			result = CuaServiceProvider.statusMonitor(getContextualString(),
																								routingContext,
																								datasetType,
																								destination,
																								cuaQuery);

			// we just got the result
			if (result.getError() != null) {
				AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
				// The call itself worked, so the task is marked success although nothing is
				// displayed.
				setStatusFinishedSuccess(null);
			}
			else {
				getResponsibleController().displayResult(result);
			}

		}
		catch (RemoteCUAException rce) {
			// A failed remote call ends with warning status; other throwables propagate out of
			// doExecute.
			AtfcmErrorHandler.handleError(rce, getResponsibleController());
			setStatusFinishedWarning(null);
		}
	}
}
