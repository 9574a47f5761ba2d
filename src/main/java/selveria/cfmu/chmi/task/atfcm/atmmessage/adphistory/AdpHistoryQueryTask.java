/*
 * Runs one ADP history query against a remote ATFCM server and reports the result to the
 * responsible AdpHistoryQueryControllerStub. The caller's NdqAdpDisp is wrapped in an
 * NdqAdpDispHist and sent through CuaServiceProvider.adpHistory, using the destination, routing
 * context and dataset type fixed at construction. A reply with an embedded error is passed to
 * AtfcmErrorHandler, and the task finishes as success. A clean reply reaches the controller's
 * displayResult. A RemoteCUAException is also reported through AtfcmErrorHandler, but the task
 * finishes as warning.
 */
package selveria.cfmu.chmi.task.atfcm.atmmessage.adphistory;

import selveria.cfmu.chmi.controller.atfcm.atmmessage.adphistory.AdpHistoryQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispHist;
import selveria.cfmu.cua.domain.atfcm.NdrAdpDisp;

public class AdpHistoryQueryTask extends AbstractTask<AdpHistoryQueryControllerStub> {
    private final NdqAdpDisp query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;


    /**
     * Only keeps references to its arguments; the remote call happens later in doExecute.
     */
    public AdpHistoryQueryTask(UsageContext context, NdqAdpDisp query,
                               AtfcmServerDestination destination, RoutingContext routingContext,
                               DatasetType datasetType) {
        super(context, "ADP History query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    /**
     * Unconditionally true.
     */
    public boolean canBeForgotten() {
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            NdrAdpDisp result = null;
            // Wrapping gives the shared NdqAdpDisp the NdqAdpDispHist type that adpHistory
            // expects; the same NdqAdpDisp class feeds the current and list tasks through other
            // wrappers.
            NdqAdpDispHist cuaQuery = new NdqAdpDispHist();
            cuaQuery.setDelegate(query);
            result =
                    CuaServiceProvider.adpHistory(
                            getContextualString(),
                            routingContext,
                            datasetType,
                            destination,
                            cuaQuery);
            // An embedded reply error is handled and the task is still marked success, whereas a
            // transport-level RemoteCUAException below marks it warning.
            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(
                        result.getError(),
                        getResponsibleController());
                setStatusFinishedSuccess(null);
            }
            else {
                getResponsibleController().displayResult(result);
            }
        } catch (RemoteCUAException e) {
            AtfcmErrorHandler.handleError(
                    e,
                    getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }
}
