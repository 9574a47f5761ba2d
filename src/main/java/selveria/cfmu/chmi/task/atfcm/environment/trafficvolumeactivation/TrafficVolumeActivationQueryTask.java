/*
 * Sends one traffic volume activation query to the remote service and gives the reply to the
 * responsible controller. The constructor only stores the query, destination, routing context and
 * dataset type. doExecute makes the call and then takes one of three paths. An error inside the
 * reply goes to AtfcmErrorHandler and the task finishes with success status. A reply without error
 * goes to displayResult. A RemoteCUAException goes to the same handler, but the task finishes with
 * warning status.
 */
package selveria.cfmu.chmi.task.atfcm.environment.trafficvolumeactivation;

import selveria.cfmu.chmi.controller.atfcm.environment.trafficvolumeactivation.TrafficVolumeActivationQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrTvActivation;

/**
 * Technical class containing methods required during query sending
 * 
 */
public class TrafficVolumeActivationQueryTask extends AbstractTask<TrafficVolumeActivationQueryControllerStub> {

    private final DbqTvActivation query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    /**
     * Constructor for the class
     * 
     * @param query
     * @param destination
     * @param routingContext
     * @param datasetType
     */
    public TrafficVolumeActivationQueryTask(UsageContext context, DbqTvActivation query,
                                            AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Traffic Volume Activation query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    /**
     * Returning true marks this task as one that may be forgotten, which the flight data task in
     * this package group does not allow.
     */
    @Override
    public boolean canBeForgotten() {
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            DbrTvActivation result = null;
         
        	result = CuaServiceProvider.trafficVolumeActivation(getContextualString(), routingContext, datasetType, destination, query);
            
            // An error carried inside the reply counts as a normal finish: the controller learns
            // of it through AtfcmErrorHandler and no result is displayed.
            if (result.getError() != null) {
            	AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
                setStatusFinishedSuccess(null);
            }
            else {                            
                // Only a reply without error reaches displayResult, and this branch sets no
                // finishing status itself.
                getResponsibleController().displayResult(result);
            }
        }
        catch (RemoteCUAException e) {
            // A remote failure uses the same error handler as a reply error, but ends with warning
            // status rather than success.
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }
}
