/*
 * Requests the field 15 route text of a flight and passes it to the abstract updateRoute callback.
 * The constructor first fills in the forecast-flights option of the caller's query when it is
 * unset. doExecute then sends the query and calls updateRoute only when the reply holds a
 * non-blank route. Error replies and blank routes produce no callback, and a RemoteCUAException
 * only sets a warning status.
 */
package selveria.cfmu.chmi.task.atfcm.flight.common;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.chmi.util.StringUtil;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;
import selveria.cfmu.cua.domain.atfcm.DbrField15;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Task implementation to retrieve the route from field 15
 * 
 */
public abstract class AbstractRouteQueryTask<S extends AtfcmQueryControllerStub<?,?>> extends AbstractTask<S> {

    private final DbqExtraInfo query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public AbstractRouteQueryTask(UsageContext context, DbqExtraInfo query, AtfcmServerDestination destination,
                                  RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Field15 query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
        // This changes the caller's query object. An unset forecast option becomes Y for the
        // PREDICT destination and N for any other destination, and an option already set is kept.
        if (query.getIncludeForecastFlights() == null) {
            query.setIncludeForecastFlights((AtfcmServerDestination.PREDICT == destination) ? StatusYesNo.Y : StatusYesNo.N);
        }
    }

    @Override
    public boolean canBeForgotten() {
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            DbrField15 result = CuaServiceProvider.flightField15(getContextualString(), routingContext, datasetType, destination,
                    query);
            // All three checks must pass; an error reply, a missing field 15 object or blank text
            // leaves the subclass without any callback.
            if (result.getError() == null && result.getField15() != null && StringUtil.isNotBlank(result.getField15().getField15())) {
                // Only \n characters are removed, so a route split over two lines arrives joined
                // into one.
                updateRoute(result.getField15().getField15().replaceAll("\n", ""));
            }
        }
        catch (RemoteCUAException e) {
            setStatusFinishedWarning(null);
        }
    }

    /**
     * Call back method for Field15
     * 
     * @param route
     */
    protected abstract void updateRoute(String route);
}
