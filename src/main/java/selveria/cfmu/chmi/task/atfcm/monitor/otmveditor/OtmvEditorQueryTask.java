/*
 * Sends one DbqTvOtmv query through CuaServiceProvider.tvOtmv and routes the reply to the
 * responsible OtmvEditorQueryControllerStub. The constructor stores the query with its
 * destination, routing context and dataset type, and doExecute uses all four in a single service
 * call. A reply that carries an error goes to AtfcmErrorHandler instead of displayResult. A
 * RemoteCUAException goes to the same handler but ends with a warning status.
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
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrTvOtmv;

/**
 * Makes the OTMV query and passes the result up to the controller
 */
public class OtmvEditorQueryTask extends AbstractTask<OtmvEditorQueryControllerStub> {

    /**
     * DbqTvOtmv query to be sent and handled
     */
    private final DbqTvOtmv query;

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

    public OtmvEditorQueryTask(final UsageContext _context,
                               final DbqTvOtmv _query,
                               final AtfcmServerDestination _destination,
                               final RoutingContext _routingContext,
                               final DatasetType _datasetType) {
        super(_context, "OTMV Monitor query");
        query = _query;
        destination = _destination;
        routingContext = _routingContext;
        datasetType = _datasetType;
    }

    /**
     * Returns true for every instance; none of the task's fields affect the answer.
     */
    public boolean canBeForgotten() {
        return true;
    }

    protected void doExecute() throws Throwable {
        try {
            DbrTvOtmv result = null;

            // Any Throwable other than RemoteCUAException is not caught here and leaves doExecute
            // through its throws clause.
            result = CuaServiceProvider.tvOtmv(getContextualString(),
                    routingContext,
                    datasetType,
                    destination,
                    query);

            // we just got the result
            if (result.getError() != null) {
                // An error inside a well-formed reply is reported through AtfcmErrorHandler, and
                // the task is then marked finished with success, so displayResult is never called
                // for that reply.
                AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
                setStatusFinishedSuccess(null);
            }
            else {
                getResponsibleController().displayResult(result);
            }

        }
        catch (RemoteCUAException rce) {
            AtfcmErrorHandler.handleError(rce, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }
}
