/*
 * Sends one DbqModTvOtmv modification through CuaServiceProvider.updateTvOtmv and hands the
 * DbrModTvOtmv reply to the responsible OtmvEditorQueryControllerStub's updatesSent. It keeps the
 * same four fields and constructor shape as OtmvEditorQueryTask. Unlike that task, doExecute does
 * not check the reply for an error before passing it on; only a RemoteCUAException is routed to
 * AtfcmErrorHandler, ending with a warning status.
 */
package selveria.cfmu.chmi.task.atfcm.monitor.otmveditor;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.otmveditor.OtmvEditorQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrModTvOtmv;

public class OtmvEditorUpdateTask extends AbstractTask<OtmvEditorQueryControllerStub> {

	/**
	 * The query to be sent to the cua.
	 */
	private final DbqModTvOtmv query;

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
	 * Constructs a new <code>OtmvEditorUpdateTask</code>.
	 *
	 * @param _context
	 * @param _query
	 * @param _destination
	 * @param _routingContext
	 * @param _datasetType
	 */
	public OtmvEditorUpdateTask(UsageContext _context, DbqModTvOtmv _query,
		                          AtfcmServerDestination _destination,
		                          RoutingContext _routingContext,
		                          DatasetType _datasetType) {
		super(_context, "Otmv Monitor query");

		query = _query;
		destination = _destination;
		routingContext = _routingContext;
		datasetType = _datasetType;
	}

	/**
	 * Returns true for every instance, as the query task does.
	 */
	public boolean canBeForgotten() {
		return true;
	}

	protected void doExecute() throws Throwable {
		try {
			DbrModTvOtmv result = null;

			result = CuaServiceProvider.updateTvOtmv(getContextualString(),
			                                            routingContext,
			                                            datasetType,
			                                            destination,
			                                            query);

			// Whatever the service returned, including a reply that carries an error, is passed
			// unchanged to updatesSent.
			getResponsibleController().updatesSent(result);
		} catch (RemoteCUAException rce) {
			// Remote failures are reported through AtfcmErrorHandler to the same controller, and
			// the task status is then set to finished with a warning rather than success.
			AtfcmErrorHandler.handleError(rce, getResponsibleController());
			setStatusFinishedWarning(null);
		}
	}
}
