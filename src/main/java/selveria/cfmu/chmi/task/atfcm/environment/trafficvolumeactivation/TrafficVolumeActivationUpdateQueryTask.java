/*
 * Sends a modification request for traffic volume activations and reports the outcome to the
 * controller through updatesSent. The controller receives the whole reply whether or not it
 * carries an error. The only difference is that an error reply also sets a success finishing
 * status. A RemoteCUAException leads to updatesSent(null) and a warning with a fixed message, so
 * the controller must accept null as meaning that no reply arrived.
 */
package selveria.cfmu.chmi.task.atfcm.environment.trafficvolumeactivation;

import selveria.cfmu.chmi.controller.atfcm.environment.trafficvolumeactivation.TrafficVolumeActivationQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrModTvActivation;

public class TrafficVolumeActivationUpdateQueryTask extends AbstractTask<TrafficVolumeActivationQueryControllerStub> {

    private final DbqModTvActivation query;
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
    public TrafficVolumeActivationUpdateQueryTask(UsageContext context, DbqModTvActivation query,
                                            AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Traffic Volume Activation Update query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    @Override
    public boolean canBeForgotten() {
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            DbrModTvActivation result = null;
         
        	result = CuaServiceProvider.updateTrafficVolumeActivation(getContextualString(), routingContext, datasetType, destination, query);
            
            // Both branches pass the same reply to updatesSent, so the controller must check
            // getError itself to tell a rejected update from an accepted one.
            if (result.getError() != null) {

                getResponsibleController().updatesSent(result);
                setStatusFinishedSuccess(null);
            }
            else {                            
                getResponsibleController().updatesSent(result);
            }
        }
        catch (RemoteCUAException e) {
        	// Null stands for the missing reply, so the controller is still notified on each of
        	// the three handled outcomes.
        	getResponsibleController().updatesSent(null);
            setStatusFinishedWarning("Internal error occured");
        } 
    }
}
