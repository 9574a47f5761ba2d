/*
 * Fetches ATFCM information with the given query, routing context and dataset type, and shows it
 * through the controller's displayResult. Both failure paths, an error in the response and a
 * RemoteCUAException, only set the task's status to finished-with-error. Unlike the ATC
 * configuration tasks, no error handler or controller method is called for a failure, so the
 * controller receives nothing.
 */
package selveria.cfmu.chmi.task.atfcm.environment.atfcminformation;

import selveria.cfmu.chmi.controller.atfcm.environment.atfcminformation.AtfcmInformationControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.NdqAimFile;
import selveria.cfmu.cua.domain.atfcm.NdrAim;

public class AtfcmInformationQueryTask extends AbstractTask<AtfcmInformationControllerStub> {

    //PARAMETERS
    private NdqAimFile query;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public AtfcmInformationQueryTask(UsageContext context, NdqAimFile query, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Get ATFCM Information");
        this.query = query;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    public boolean canBeForgotten() {
        return true;
    }

    protected void doExecute() throws Throwable {
        NdrAim result = null;

        try {
            // Unlike the ATC configuration calls, this one takes no server destination, only the
            // routing context and dataset type besides the query.
            result = CuaServiceProvider.atfcmInformation(getContextualString(), routingContext, datasetType, query);

            if (result.getError() != null) {
                setStatusFinishedError(null);
            } else {
                getResponsibleController().displayResult(result);
            }
        } catch (RemoteCUAException e) {
            setStatusFinishedError(null);
        }
    }
}
