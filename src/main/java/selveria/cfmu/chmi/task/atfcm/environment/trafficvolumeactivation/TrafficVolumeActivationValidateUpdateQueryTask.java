/*
 * Asks the remote service to validate a set of traffic volume activation updates for one observed
 * period and hands the resulting ValidationReport to the controller through updatesValidated. The
 * period, the update array and the routing values are stored at construction and sent unchanged.
 * On RemoteCUAException the controller receives null and the task finishes with a warning and a
 * fixed message.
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.TvActivationUpdate;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

/**
 * Technical class containing methods required during query sending
 * 
 */
public class TrafficVolumeActivationValidateUpdateQueryTask extends AbstractTask<TrafficVolumeActivationQueryControllerStub> {

    private final Date observedPeriod;
    /**
     * The array reference is stored without copying, so whatever the caller's array holds when
     * doExecute runs is what gets validated.
     */
    private final TvActivationUpdate[] periods;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    /**
     * Constructor for the class
     * 
     * @param observedPeriod
     * @param periods
     * @param destination
     * @param routingContext
     * @param datasetType
     */
    public TrafficVolumeActivationValidateUpdateQueryTask(UsageContext context, Date observedPeriod, TvActivationUpdate[] periods,
                                                          AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Validate Traffic Volume Activation Update query");
        this.observedPeriod = observedPeriod;
        this.periods = periods;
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
            ValidationReport result = CuaServiceProvider.validateTrafficVolumeActivationUpdate(getContextualString(), 
            		routingContext, datasetType, destination, observedPeriod, periods);
            // The report is forwarded as is, with no check of its content, and this path sets no
            // finishing status.
            getResponsibleController().updatesValidated(result);
        }
        catch (RemoteCUAException e) {
        	// Passing null tells the controller that no report was obtained, which it must tell
        	// apart from a report that lists validation problems.
        	getResponsibleController().updatesValidated(null);
            setStatusFinishedWarning("Internal error occured");
        }
    }
}
