/*
 * Runs one ATC configuration query against the server and passes the outcome to the responsible
 * controller. doExecute hands the stored query, destination, routing context and dataset type
 * unchanged to CuaServiceProvider. If the response carries an error, it goes to AtfcmErrorHandler
 * and the task still ends with success status. A RemoteCUAException goes to the same handler but
 * ends the task with warning status. Only an error-free response reaches displayResult.
 */
package selveria.cfmu.chmi.task.atfcm.environment.atcconfiguration;

import selveria.cfmu.chmi.controller.atfcm.environment.atcconfiguration.AtcConfigurationQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrAtcConfiguration;

public class AtcConfigurationQueryTask extends AbstractTask<AtcConfigurationQueryControllerStub> {

    //PARAMETERS
    private final DbqAtcConfiguration query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    /**
     * All parameters are stored as given, with no checks or copies, and are read only once, in
     * doExecute.
     */
    public AtcConfigurationQueryTask(UsageContext context, DbqAtcConfiguration query, AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Atc Configuration query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    public boolean canBeForgotten() {
        return true;
    }

    protected void doExecute() throws Throwable {
        DbrAtcConfiguration result = null;

        try {
            result = CuaServiceProvider.atcConfiguration(getContextualString(), routingContext, datasetType, destination, query);

            // A failure reported by the server shows up in the response's error field rather than
            // as an exception, so this check and the catch below cover two separate failure paths.
            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
                setStatusFinishedSuccess(null);
            } else {
                getResponsibleController().displayResult(result);
            }
        } catch (RemoteCUAException e) {
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }
}
