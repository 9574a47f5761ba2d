/*
 * Runs one current-ADP query against a remote ATFCM server and reports the outcome to the
 * responsible AdpCurrentQueryControllerStub. The constructor only stores the query, destination,
 * routing context and dataset type. doExecute wraps the query, sends it through
 * CuaServiceProvider.adpCurrent, and then takes one of three paths. A reply carrying an error goes
 * to AtfcmErrorHandler and the task finishes as success. A clean reply goes to displayResult. A
 * RemoteCUAException goes to the same handler, but the task finishes as warning.
 */
package selveria.cfmu.chmi.task.atfcm.atmmessage.adpcurrent;

import selveria.cfmu.chmi.controller.atfcm.atmmessage.adpcurrent.AdpCurrentQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDispCur;
import selveria.cfmu.cua.domain.atfcm.NdrAdpDisp;

public class AdpCurrentQueryTask extends AbstractTask<AdpCurrentQueryControllerStub> {
    private final NdqAdpDisp query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;


    /**
     * Stores the arguments without null checks; nothing is sent until doExecute runs.
     */
    public AdpCurrentQueryTask(UsageContext context, NdqAdpDisp query,
                               AtfcmServerDestination destination, RoutingContext routingContext,
                               DatasetType datasetType) {
        super(context, "ADP Current query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    /**
     * Returns true for every instance, with no dependence on state or outcome.
     */
    public boolean canBeForgotten() {
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            NdrAdpDisp result = null;
            // The caller's NdqAdpDisp is not sent directly; it becomes the delegate of an
            // NdqAdpDispCur, the request type adpCurrent takes.
            NdqAdpDispCur cuaQuery = new NdqAdpDispCur();
            cuaQuery.setDelegate(query);
            result =
                    CuaServiceProvider.adpCurrent(
                            getContextualString(),
                            routingContext,
                            datasetType,
                            destination,
                            cuaQuery);
            // An error carried inside the reply counts as a handled outcome: it is reported, yet
            // the task ends as success, not warning.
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
