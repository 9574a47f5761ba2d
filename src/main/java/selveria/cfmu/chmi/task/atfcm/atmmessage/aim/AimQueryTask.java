/*
 * Runs one AIM list query against a remote ATFCM server and gives the outcome to the responsible
 * AimQueryControllerStub. Unlike the details task, the caller's NdqAimList is passed to
 * CuaServiceProvider.aimList as is, with no wrapper. A reply with an error is routed to
 * AtfcmErrorHandler, and the task finishes as success. A clean reply goes to displayResult. A
 * RemoteCUAException is routed to the same handler, and the task finishes as warning.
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
import selveria.cfmu.cua.domain.atfcm.NdqAimList;
import selveria.cfmu.cua.domain.atfcm.NdrAimList;

public class AimQueryTask extends AbstractTask<AimQueryControllerStub> {
    private final NdqAimList query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;


    /**
     * Stores the arguments for doExecute without checking them.
     */
    public AimQueryTask(UsageContext context, NdqAimList query, AtfcmServerDestination destination,
                        RoutingContext routingContext, DatasetType datasetType) {
        super(context, "AIM List query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    /**
     * Always true.
     */
    public boolean canBeForgotten() {
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            NdrAimList result = null;
            // The stored query object itself is sent, so it is the same object the caller built.
            result =
                    CuaServiceProvider.aimList(
                            getContextualString(),
                            routingContext,
                            datasetType,
                            destination,
                            query);
            // An error carried in the reply leaves the task marked success after reporting, unlike
            // the warning set on the exception path.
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
