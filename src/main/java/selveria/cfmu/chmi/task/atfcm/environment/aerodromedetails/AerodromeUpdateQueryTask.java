/*
 * Sends an aerodrome modification request to the remote CUA service and reports the outcome
 * through the controller's updatesSent. The reply is passed to updatesSent whether or not it
 * carries an error. The error branch additionally finishes the task with success status and no
 * message. A RemoteCUAException calls updatesSent with null and finishes with warning status and a
 * fixed message, so the controller must accept a null reply.
 */
package selveria.cfmu.chmi.task.atfcm.environment.aerodromedetails;

import selveria.cfmu.chmi.controller.atfcm.environment.aerodromedetails.AerodromeDetailsQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqModAdData;
import selveria.cfmu.cua.domain.atfcm.DbrModAdData;

public class AerodromeUpdateQueryTask extends
        AbstractTask<AerodromeDetailsQueryControllerStub> {

    /**
     * Fixed at construction and forwarded unchanged to updateAerodrome.
     */
    private final DbqModAdData query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public AerodromeUpdateQueryTask(final UsageContext context,
            final DbqModAdData query, final AtfcmServerDestination destination,
            final RoutingContext routingContext, final DatasetType datasetType) {
        super(context, "Aerodrome Update query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;

    }

    @Override
    public boolean canBeForgotten() {
        // True unconditionally.
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {

            DbrModAdData result = null;

            result = CuaServiceProvider.updateAerodrome(getContextualString(),
                    routingContext, datasetType, destination, query);

            // Both branches hand the same reply to updatesSent. They differ only in that the error
            // branch sets a finished status here.
            if (result.getError() != null) {
                getResponsibleController().updatesSent(result);
                setStatusFinishedSuccess(null);
            } else {
                getResponsibleController().updatesSent(result);
            }

        } catch (final RemoteCUAException x) {
            // Null tells the controller that no reply exists. It is called before the status is
            // set, so the controller sees this first.
            getResponsibleController().updatesSent(null);
            setStatusFinishedWarning("Internal error occured");
        }

    }

}
