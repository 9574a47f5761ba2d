/*
 * Fetches the details of one AIM from a remote ATFCM server and reports the outcome to the
 * responsible AimQueryControllerStub. The caller's NdqAim becomes the delegate of an NdqAimAim and
 * is sent through CuaServiceProvider.aimDetails with the stored destination, routing context and
 * dataset type. A reply with an error goes to AtfcmErrorHandler, and the task finishes as success.
 * A clean reply goes to refreshAimDetails rather than displayResult. A RemoteCUAException is also
 * handled by AtfcmErrorHandler, but the task finishes as warning.
 */
package selveria.cfmu.chmi.task.atfcm.atmmessage.aim;

import selveria.cfmu.chmi.controller.atfcm.atmmessage.aim.AimQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.NdqAim;
import selveria.cfmu.cua.domain.atfcm.NdqAimAim;
import selveria.cfmu.cua.domain.atfcm.NdrAim;

public class AimDetailsQueryTask extends AbstractTask<AimQueryControllerStub> {
    private final NdqAim query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;


    /**
     * Keeps its arguments unchecked; the query is not sent until doExecute.
     */
    public AimDetailsQueryTask(UsageContext context, NdqAim query,
                               AtfcmServerDestination destination, RoutingContext routingContext,
                               DatasetType datasetType) {
        super(context, "AIM Details query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    /**
     * Returns true regardless of state.
     */
    public boolean canBeForgotten() {
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            NdrAim result = null;
            // aimDetails takes an NdqAimAim, so the caller's NdqAim is attached to one as its
            // delegate.
            NdqAimAim cuaQuery = new NdqAimAim();
            cuaQuery.setDelegate(query);
            result =
                    CuaServiceProvider.aimDetails(
                            getContextualString(),
                            routingContext,
                            datasetType,
                            destination,
                            cuaQuery);
            // A reply-level error is reported, yet the status stays success; the exception path
            // below is the only one that sets warning.
            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(
                        result.getError(),
                        getResponsibleController());
                setStatusFinishedSuccess(null);
            }
            else {
                getResponsibleController().refreshAimDetails(result);
            }
        } catch (RemoteCUAException e) {
            AtfcmErrorHandler.handleError(
                    e,
                    getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }
}
