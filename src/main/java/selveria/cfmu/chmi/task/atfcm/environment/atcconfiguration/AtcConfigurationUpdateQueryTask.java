/*
 * Sends an ATC configuration modification request to the server and reports the response back
 * through the controller's updatesSent. doExecute passes the stored parameters to
 * CuaServiceProvider.updateAtcConfiguration. The controller receives the response whether or not
 * it carries an error, so the controller must inspect the error itself. When the remote call
 * throws a RemoteCUAException, the controller receives null instead and the task ends with a
 * warning.
 */
package selveria.cfmu.chmi.task.atfcm.environment.atcconfiguration;

import selveria.cfmu.chmi.controller.atfcm.environment.atcconfiguration.AtcConfigurationQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrModAtcConfiguration;

public class AtcConfigurationUpdateQueryTask extends AbstractTask<AtcConfigurationQueryControllerStub> {

    //PARAMETERS
    private final DbqModAtcConfiguration query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public AtcConfigurationUpdateQueryTask(UsageContext context, DbqModAtcConfiguration query, AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Atc Configuration Update query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    public boolean canBeForgotten() {
        return true;
    }

    protected void doExecute() throws Throwable {
        DbrModAtcConfiguration result = null;

        try {
            result = CuaServiceProvider.updateAtcConfiguration(getContextualString(), this.routingContext,
                    this.datasetType, this.destination, this.query);
            // Both branches hand over the same response object. They differ only in that the error
            // branch also sets the finished-success status explicitly.
            if (result.getError() != null) {
                getResponsibleController().updatesSent(result);
                setStatusFinishedSuccess(null);
            } else {
                getResponsibleController().updatesSent(result);
            }
        } catch (RemoteCUAException e) {
            // Calling updatesSent with null means the controller hears back on every path, so its
            // implementation must accept a null response.
            getResponsibleController().updatesSent(null);
            setStatusFinishedWarning("Internal error occured");
        }
    }
}
