/*
 * Sends a reroute monitoring request through CuaServiceProvider.reroutings and passes the reply to
 * a ReroutingsQueryControllerStub for display. The constructor keeps the request values, and
 * doExecute sends them with the task's contextual string. An error reported in the reply goes to
 * AtfcmErrorHandler and the task ends with a success status. A thrown RemoteCUAException goes to
 * the same handler and ends the task with a warning.
 */
package selveria.cfmu.chmi.task.atfcm.regulation.reroutings;

import selveria.cfmu.chmi.controller.atfcm.regulation.reroutings.ReroutingsQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbrRerouteMonitoring;

public class ReroutingsQueryTask extends AbstractTask<ReroutingsQueryControllerStub> {

    private final DbqRerouteMonitoring query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public ReroutingsQueryTask(UsageContext context, DbqRerouteMonitoring query,
            AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Reroutings query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    /**
     * Overriding
     *
     * @see selveria.cfmu.chmi.task.AbstractTask#canBeForgotten()
     */
    @Override
    public boolean canBeForgotten() {
        // Always true; no part of the task's state is taken into account.
        return true;
    }

    /**
     * Overriding
     *
     * @see selveria.cfmu.chmi.task.AbstractTask#doExecute()
     */
    @Override
    protected void doExecute() throws Throwable {
        try {
            DbrRerouteMonitoring result = null;
            result = CuaServiceProvider.reroutings(getContextualString(), routingContext, datasetType, destination, query);
            // The error check must come before displayResult, so a reply holding an error is never
            // shown as data.
            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
                // signal a logical error, but consider that the task is finished properly
                setStatusFinishedSuccess(null);
            }
            else {
                getResponsibleController().displayResult(result);
            }
        }
        catch (RemoteCUAException e) {
            // Nothing is displayed on this path; the handler gets both the exception and the
            // controller, and the task status becomes a warning.
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }
}
