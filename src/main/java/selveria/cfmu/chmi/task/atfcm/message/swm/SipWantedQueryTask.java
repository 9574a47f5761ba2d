/*
 * Runs one SIP Wanted Message query against the CASA service and passes the outcome to the
 * responsible controller. The query, destination, routing context and dataset type are fixed when
 * the task is constructed. They are passed unchanged to CuaServiceProvider.swmCasaMessage when the
 * task executes. An error carried inside the reply and a thrown RemoteCUAException both go to
 * CasaErrorHandler, but each leaves the task with a different status.
 */
package selveria.cfmu.chmi.task.atfcm.message.swm;

import selveria.cfmu.chmi.controller.atfcm.message.swm.SipWantedCasaQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CasaErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbaSipWantedMessage;
import selveria.cfmu.cua.domain.atfcm.DbcSipWantedMessage;

/**
 * Task to execute the SIP Wanted Message CASA query and process the result or error.
 */
public class SipWantedQueryTask extends AbstractTask<SipWantedCasaQueryControllerStub> {

    private final DbcSipWantedMessage query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public SipWantedQueryTask(UsageContext context, DbcSipWantedMessage query,
            AtfcmServerDestination destination, RoutingContext routingContext,
            DatasetType datasetType) {
        super(context, "SWM CASA Message");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    /**
     * Returns true for every instance, whatever the query or the task's progress.
     */
    public boolean canBeForgotten() {
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            DbaSipWantedMessage result = null;

            result =
                    CuaServiceProvider.swmCasaMessage(getContextualString(), routingContext,
                            datasetType, destination, query);

            // An error inside the reply is reported and the task is marked finished with success
            // status, so displayResult is reached only for replies that carry no error.
            if (result.getError() != null) {
                CasaErrorHandler.handleError(result.getError(),
                        getResponsibleController());
                setStatusFinishedSuccess(null);
            }
            else {
                getResponsibleController().displayResult(result);
            }
        } catch (RemoteCUAException e) {
            CasaErrorHandler.handleError(e,
                    getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }
}
