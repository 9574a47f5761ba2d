/*
 * Sends a tactical capacity modification to the ATFCM server and reports the response to the
 * responsible controller through updatesSent. The constructor stores the DbqModLocationCapacity
 * and the routing context, dataset type and destination. doExecute reads the selection of the
 * first entry in getLocationsWithTacticalCapacities and builds the matching DbqModLocationCapacity
 * wrapper, with the stored query as its delegate. It then calls the CuaServiceProvider update
 * method for that kind of location. No AtfcmErrorHandler is involved: the controller receives the
 * raw response, or null on a remote failure.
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
import selveria.cfmu.cua.domain.atfcm.AdLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.AsLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.AzLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityAd;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityAs;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityAz;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacitySp;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityTv;
import selveria.cfmu.cua.domain.atfcm.DbrModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.LocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.SpLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.TvLocationQuerySelection;

public class TrafficCapacityUpdateQueryTask extends AbstractTask<TrafficCapacityQueryControllerStub> {

    private final DbqModLocationCapacity query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public TrafficCapacityUpdateQueryTask(UsageContext context, DbqModLocationCapacity query, AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Traffic Capacity Update query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    public boolean canBeForgotten() {
        return true;
    }

    protected void doExecute() throws Throwable {
        try {
            // The modification must contain at least one entry, and that first entry's selection
            // must be one of the five tested types, because result is assigned only in a matching
            // branch and is read after the chain. Only the first entry decides which update method
            // is called for the whole query.
            LocationQuerySelection selection = query.getLocationsWithTacticalCapacities()[0].getSelection();
            DbrModLocationCapacity result = null;
            // For example, a TvLocationQuerySelection falls through to the last branch, builds a
            // DbqModLocationCapacityTv and calls updateTrafficCapacityTrafficVolume.
            if (selection instanceof AdLocationQuerySelection) {
                DbqModLocationCapacityAd cuaQuery = new DbqModLocationCapacityAd();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.updateTrafficCapacityAerodrome(getContextualString(), routingContext, datasetType, destination, cuaQuery);
            } else if (selection instanceof AsLocationQuerySelection) {
                DbqModLocationCapacityAs cuaQuery = new DbqModLocationCapacityAs();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.updateTrafficCapacityAirspace(getContextualString(), routingContext, datasetType, destination, cuaQuery);
            } else if (selection instanceof AzLocationQuerySelection) {
                DbqModLocationCapacityAz cuaQuery = new DbqModLocationCapacityAz();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.updateTrafficCapacityAerodromeSet(getContextualString(), routingContext, datasetType, destination, cuaQuery);
            } else if (selection instanceof SpLocationQuerySelection) {
                DbqModLocationCapacitySp cuaQuery = new DbqModLocationCapacitySp();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.updateTrafficCapacityPoint(getContextualString(), routingContext, datasetType, destination, cuaQuery);
            } else if (selection instanceof TvLocationQuerySelection) {
                DbqModLocationCapacityTv cuaQuery = new DbqModLocationCapacityTv();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.updateTrafficCapacityTrafficVolume(getContextualString(), routingContext, datasetType, destination, cuaQuery);
            }

            // Both branches pass the response, error included, to updatesSent, so the controller
            // has to inspect it for errors itself. The only difference is that a response carrying
            // an error finishes the task with a success status here.
            if (result.getError() != null) {
                getResponsibleController().updatesSent(result);
                setStatusFinishedSuccess(null);

            } else {
                getResponsibleController().updatesSent(result);
            }
        } catch (RemoteCUAException e) {
            // On a RemoteCUAException the controller gets null instead of a response, so
            // updatesSent must accept null. The task then finishes with a warning carrying a fixed
            // message.
            getResponsibleController().updatesSent(null);
            setStatusFinishedWarning("Internal error occured");
        }
    }
}
