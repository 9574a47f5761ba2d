/*
 * Asks the server to validate proposed configuration validity updates for an observed period, then
 * passes the resulting ValidationReport to the controller's updatesValidated. Unlike the query and
 * update tasks beside it, this task forwards the response without looking at any error field. On a
 * RemoteCUAException the controller receives null and the task ends with a warning message.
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.ConfigurationValidityUpdate;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

public class AtcConfigurationValidateUpdateQueryTask extends AbstractTask<AtcConfigurationQueryControllerStub> {

    //PARAMETERS
    private final Date observedPeriod;
    private final ConfigurationValidityUpdate[] periods;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    /**
     * The periods array is stored by reference, so what gets validated is the array's content at
     * the moment doExecute runs, including any changes the caller made after construction.
     */
    public AtcConfigurationValidateUpdateQueryTask(UsageContext context, Date observedPeriod, ConfigurationValidityUpdate[] periods, AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Validate Atc Configuration Update query");
        this.observedPeriod = observedPeriod;
        this.periods = periods;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    public boolean canBeForgotten() {
        return true;
    }

    protected void doExecute() throws Throwable {
        ValidationReport result = null;

        try {
            result = CuaServiceProvider.validateAtcConfigurationUpdate(getContextualString(), this.routingContext,
                    this.datasetType, this.destination, this.observedPeriod, this.periods);
            // Every report goes straight to the controller, including one that describes
            // validation problems. Deciding what to show from it is left to updatesValidated.
            getResponsibleController().updatesValidated(result);
        } catch (RemoteCUAException e) {
            // Null signals that the remote call failed, so updatesValidated has to handle a null
            // report.
            getResponsibleController().updatesValidated(null);
            setStatusFinishedWarning("Internal error occured");
        }
    }
}
