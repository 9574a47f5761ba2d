/*
 * Sends one merge-criteria request to the remote service and returns the merged reply to the
 * optimizer query controller. The request, destination, routing context and dataset type are
 * captured in final fields when the task is built. doExecute forwards them, after
 * getContextualString(), to CuaServiceProvider.mergeOpticonCriteria. A reply with an error is
 * reported by AtfcmErrorHandler and the task is marked finished-success. An error-free reply goes
 * to criteriaMerged, and a thrown RemoteCUAException is reported by the handler with the task
 * marked finished-warning.
 */
package selveria.cfmu.chmi.task.atfcm.environment.atcconfigoptimizer;

import selveria.cfmu.chmi.controller.atfcm.environment.atcconfigoptimizer.AtcConfigurationOptimizerQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqMergeOpticonCriteria;
import selveria.cfmu.cua.domain.atfcm.DbrMergeOpticonCriteria;

public class MergeOpticonCriteriaQueryTask extends AbstractTask<AtcConfigurationOptimizerQueryControllerStub> {

    private final DbqMergeOpticonCriteria query;

    private final AtfcmServerDestination destination;

    private final RoutingContext routingContext;

    private final DatasetType datasetType;

    public MergeOpticonCriteriaQueryTask(final UsageContext context,
                                         final DbqMergeOpticonCriteria query,
                                         final AtfcmServerDestination destination,
                                         final RoutingContext routingContext,
                                         final DatasetType datasetType) {

        // AbstractTask receives the context and a constant label; the stored fields are read only
        // by doExecute.
        super(context, "Merge Opticon Criteria query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    @Override
    public boolean canBeForgotten() {
        // Always true for this task, regardless of its request or result.
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            DbrMergeOpticonCriteria result = null;

            result = CuaServiceProvider.mergeOpticonCriteria(getContextualString(),
                                                             routingContext,
                                                             datasetType,
                                                             destination,
                                                             query);

            // The reply is used without a null check, so mergeOpticonCriteria must return an
            // object; a present error takes this branch over the controller callback.
            if (result.getError() != null)  {
                AtfcmErrorHandler.handleError(result.getError(),
                                              getResponsibleController());
                setStatusFinishedSuccess(null);
            } else {
                // Only error-free replies arrive here, and the controller receives the entire
                // reply.
                getResponsibleController().criteriaMerged(result);
            }

        } catch (RemoteCUAException e) {
            AtfcmErrorHandler.handleError(e,
                                          getResponsibleController());
            // Only RemoteCUAException is caught and it ends as warning; the error-in-reply branch
            // above instead ends as success.
            setStatusFinishedWarning(null);
        }

    }

}
