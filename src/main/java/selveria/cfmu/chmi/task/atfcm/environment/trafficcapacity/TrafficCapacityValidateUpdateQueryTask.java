/*
 * Asks the ATFCM server to validate a set of capacity updates and hands the resulting
 * ValidationReport to the responsible controller through updatesValidated. The constructor stores
 * the location selection, the observed period, the CapacityUpdate array and the routing context,
 * dataset type and destination. doExecute picks one of five CuaServiceProvider validate methods by
 * the selection's runtime type. It passes the period and updates straight through, without
 * building a wrapper request.
 */
package selveria.cfmu.chmi.task.atfcm.environment.trafficcapacity;

import selveria.cfmu.chmi.controller.atfcm.environment.trafficcapacity.TrafficCapacityQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.AsLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.AzLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.CapacityUpdate;
import selveria.cfmu.cua.domain.atfcm.LocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.SpLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.TvLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

public class TrafficCapacityValidateUpdateQueryTask extends AbstractTask<TrafficCapacityQueryControllerStub> {

    /**
     * Only the runtime type of this selection is used: it chooses the validate method, and the
     * selection itself is never passed to the server call.
     */
    private final LocationQuerySelection selection;
    private final Date observedPeriod;
    private final CapacityUpdate[] periods;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public TrafficCapacityValidateUpdateQueryTask(UsageContext context, LocationQuerySelection selection, Date observedPeriod, CapacityUpdate[] periods, AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Validate Traffic Capacity Update query");
        this.selection = selection;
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

        try {
            ValidationReport result = null;
            // If the selection is none of the five types, or is null, no branch runs and result
            // stays null. updatesValidated then receives null, exactly as in the failure case
            // below.
            if (selection instanceof AdLocationQuerySelection) {
                result = CuaServiceProvider.validateTrafficCapacityAerodromeUpdate(getContextualString(), routingContext, datasetType, destination, observedPeriod, periods);
            } else if (selection instanceof AsLocationQuerySelection) {
                result = CuaServiceProvider.validateTrafficCapacityAirspaceUpdate(getContextualString(), routingContext, datasetType, destination, observedPeriod, periods);
            } else if (selection instanceof AzLocationQuerySelection) {
                result = CuaServiceProvider.validateTrafficCapacityAerodromeSetUpdate(getContextualString(), routingContext, datasetType, destination, observedPeriod, periods);
            } else if (selection instanceof SpLocationQuerySelection) {
                result = CuaServiceProvider.validateTrafficCapacityPointUpdate(getContextualString(), routingContext, datasetType, destination, observedPeriod, periods);
            } else if (selection instanceof TvLocationQuerySelection) {
                result = CuaServiceProvider.validateTrafficCapacityTrafficVolumeUpdate(getContextualString(), routingContext, datasetType, destination, observedPeriod, periods);
            }
            // The controller is called here whatever the report contains, and no status is set on
            // this path.
            getResponsibleController().updatesValidated(result);
        } catch (RemoteCUAException e) {
            // On a RemoteCUAException the controller also gets null, and the task finishes with a
            // warning carrying a fixed message. A null argument alone therefore does not tell the
            // controller which of the two cases happened.
            getResponsibleController().updatesValidated(null);
            setStatusFinishedWarning("Internal error occured");
        }

    }
}
