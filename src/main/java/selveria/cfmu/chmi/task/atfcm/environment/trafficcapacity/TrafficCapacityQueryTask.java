/*
 * Sends a traffic capacity query to the ATFCM server, choosing one of five CuaServiceProvider
 * calls by the kind of location the query selects, and reports the outcome to the responsible
 * controller. The constructor only stores the query and the routing context, dataset type and
 * destination used for the call. In doExecute, the first location picks a request wrapper
 * (DbqLocationCapacityAd, As, Az, Sp or Tv) whose delegate is the stored query. The matching
 * provider method is then called, and the response goes either to AtfcmErrorHandler or to
 * displayResult.
 */
package selveria.cfmu.chmi.task.atfcm.environment.trafficcapacity;

import selveria.cfmu.chmi.controller.atfcm.environment.trafficcapacity.TrafficCapacityQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.AdLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.AsLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.AzLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityAd;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityAs;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityAz;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacitySp;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacityTv;
import selveria.cfmu.cua.domain.atfcm.DbrLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.LocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.SpLocationQuerySelection;
import selveria.cfmu.cua.domain.atfcm.TvLocationQuerySelection;

public class TrafficCapacityQueryTask extends AbstractTask<TrafficCapacityQueryControllerStub> {

    /**
     * Only the type of this query's first location steers dispatch, and the whole object is set as
     * the delegate of whichever wrapper is built.
     */
    private final DbqLocationCapacity  query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public TrafficCapacityQueryTask(UsageContext context,  DbqLocationCapacity  query, AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Traffic Capacity query");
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
            // The query must hold at least one location, and the first must be one of the five
            // selection types tested below, because result is assigned only inside a matching
            // branch and is read right after the chain. Other locations in the array do not affect
            // which service is called.
            LocationQuerySelection selection = query.getLocations()[0];
            DbrLocationCapacity result = null;
            // For example, an AsLocationQuerySelection skips this branch, builds a
            // DbqLocationCapacityAs and calls trafficCapacityAirspace.
            if (selection instanceof AdLocationQuerySelection) {
                DbqLocationCapacityAd cuaQuery = new DbqLocationCapacityAd();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.trafficCapacityAerodrome(getContextualString(), routingContext, datasetType, destination, cuaQuery);
            } else if (selection instanceof AsLocationQuerySelection) {
                DbqLocationCapacityAs cuaQuery = new DbqLocationCapacityAs();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.trafficCapacityAirspace(getContextualString(), routingContext, datasetType, destination, cuaQuery);
            } else if (selection instanceof AzLocationQuerySelection) {
                DbqLocationCapacityAz cuaQuery = new DbqLocationCapacityAz();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.trafficCapacityAerodromeSet(getContextualString(), routingContext, datasetType, destination, cuaQuery);
            } else if (selection instanceof SpLocationQuerySelection) {
                DbqLocationCapacitySp cuaQuery = new DbqLocationCapacitySp();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.trafficCapacityPoint(getContextualString(), routingContext, datasetType, destination, cuaQuery);
            } else if (selection instanceof TvLocationQuerySelection) {
                DbqLocationCapacityTv cuaQuery = new DbqLocationCapacityTv();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.trafficCapacityTrafficVolume(getContextualString(), routingContext, datasetType, destination, cuaQuery);
            }

            // A server-reported error is handed to AtfcmErrorHandler and the task finishes with a
            // success status. Only an error-free response is shown through displayResult.
            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
                setStatusFinishedSuccess(null);
            } else {
                getResponsibleController().displayResult(result);
            }

        } catch (RemoteCUAException e) {
            // A RemoteCUAException goes to the same handler but finishes the task with a warning
            // status instead.
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }

    }

}
