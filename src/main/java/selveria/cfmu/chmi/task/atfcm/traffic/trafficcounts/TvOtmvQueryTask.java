/*
 * Sends one traffic volume OTMV query to the CUA service through CuaServiceProvider.tvOtmv, using
 * the routing context, dataset type and destination given at construction. The reply goes to the
 * controller's updateOtmvs. A RemoteCUAException goes to AtfcmErrorHandler and leaves the task
 * with a warning status, and other throwables propagate out of doExecute.
 */
package selveria.cfmu.chmi.task.atfcm.traffic.trafficcounts;

import selveria.cfmu.chmi.controller.atfcm.traffic.trafficcounts.TrafficCountsQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrTvOtmv;

/**
 *         This Class handles the traffic volume OTMVs CUA query.
 */

public class TvOtmvQueryTask extends AbstractTask<TrafficCountsQueryControllerStub> {

    // parameters
    private final DbqTvOtmv                query;
    private final AtfcmServerDestination destination;
    private final RoutingContext      routingContext;
    private final DatasetType            datasetType;

    public TvOtmvQueryTask(UsageContext context, DbqTvOtmv query, AtfcmServerDestination destination,
            RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Traffic Volume OTMVs query");

        // The query is stored as given; no defaults are filled in here.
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
            DbrTvOtmv result = null;

            // The initial null is always replaced by this call's return value before use, because
            // a remote failure jumps straight to the catch block.
            result = CuaServiceProvider.tvOtmv(getContextualString(), routingContext, datasetType, destination, query);
            
            // The reply is passed on without checking any error content, so updateOtmvs receives
            // whatever the service returned.
            getResponsibleController().updateOtmvs(result);
            
        } catch (RemoteCUAException e) {
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }

}
