/*
 * Runs one ANM details query against the remote CUA service and routes the reply to the
 * responsible controller. The constructor stores the query, destination, routing context and
 * dataset type, and doExecute passes all four unchanged to CuaServiceProvider.anmDetails together
 * with the task's contextual string. A reply that carries an error goes to AtfcmErrorHandler and
 * the task finishes with success status and no message. An error-free reply is handed to
 * displayResult. A RemoteCUAException goes to the same handler but ends the task with warning
 * status.
 */
package selveria.cfmu.chmi.task.atfcm.atmmessage.anm;

import selveria.cfmu.chmi.controller.atfcm.atmmessage.anm.AnmQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.NdqAnm;
import selveria.cfmu.cua.domain.atfcm.NdrAnm;

public class AnmQueryTask extends AbstractTask<AnmQueryControllerStub> {

    /**
     * These four are fixed at construction and forwarded unchanged on each execution.
     */
    private final NdqAnm query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public AnmQueryTask(final UsageContext context, final NdqAnm query,
            final AtfcmServerDestination destination, final RoutingContext routingContext,
            final DatasetType datasetType) {
        super(context, "ANM Details query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;

    }

    @Override
    public boolean canBeForgotten() {
        // Answers true unconditionally, whatever the query or its outcome.
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {

            NdrAnm result = null;

            result = CuaServiceProvider.anmDetails(getContextualString(),
                    routingContext, datasetType, destination, query);

            // The reply's error object is checked before anything is displayed, so a failed query
            // never reaches displayResult.
            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(result.getError(),
                        getResponsibleController());
                setStatusFinishedSuccess(null);
            } else {
                // This branch sets no status itself.
                getResponsibleController().displayResult(result);
            }

        } catch (final RemoteCUAException x) {
            // A transport-level failure is reported through the same handler as an error inside
            // the reply, but it yields warning status rather than the success status used above.
            AtfcmErrorHandler.handleError(x,
                    getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }

}
