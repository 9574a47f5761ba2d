/*
 * Sends one calculation request to the remote service and shows the reply through the optimizer
 * query controller. The four constructor arguments after the usage context are kept in final
 * fields and passed unchanged, after getContextualString(), to
 * CuaServiceProvider.calculateOpticon. The reply's error field picks the path: when it is set,
 * AtfcmErrorHandler reports it and the task finishes as success, and otherwise displayResult
 * receives the whole reply. A RemoteCUAException from the call is reported through the same
 * handler, and the task then finishes as warning.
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
import selveria.cfmu.cua.domain.atfcm.DbqCalculateOpticon;
import selveria.cfmu.cua.domain.atfcm.DbrCalculateOpticon;

public class CalculateOpticonQueryTask extends AbstractTask<AtcConfigurationOptimizerQueryControllerStub> {

    private final DbqCalculateOpticon query;

    private final AtfcmServerDestination destination;

    private final RoutingContext routingContext;

    private final DatasetType datasetType;

    public CalculateOpticonQueryTask(final UsageContext context,
                                     final DbqCalculateOpticon query,
                                     final AtfcmServerDestination destination,
                                     final RoutingContext routingContext,
                                     final DatasetType datasetType) {

        // The fixed label goes to AbstractTask; the fields below are used only when doExecute
        // runs.
        super(context, "Calculate Opticon query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    @Override
    public boolean canBeForgotten() {
        // Always true, independent of the query or of how it ended.
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            DbrCalculateOpticon result = null;

            result = CuaServiceProvider.calculateOpticon(getContextualString(),
                                                         routingContext,
                                                         datasetType,
                                                         destination,
                                                         query);

            // getError is called on the reply without a null check, so a null reply would not
            // reach either branch.
            if (result.getError() != null)  {
                AtfcmErrorHandler.handleError(result.getError(),
                                              getResponsibleController());
                setStatusFinishedSuccess(null);
            } else {
                // Only a reply whose error is null gets here, and it is passed whole to the
                // controller.
                getResponsibleController().displayResult(result);
            }

        } catch (RemoteCUAException e) {
            AtfcmErrorHandler.handleError(e,
                                          getResponsibleController());
            // Failures thrown by the remote call end as warning, unlike the reported-error path
            // above, which ends as success.
            setStatusFinishedWarning(null);
        }

    }

}
