/*
 * Requests the departure tolerance window of a flight and passes it to the abstract
 * updateToleranceWindow callback. As in the route task, the constructor sets the query's forecast
 * option from the destination when it is unset. Unlike that task, doExecute calls the callback on
 * every handled outcome. It passes the reply's DepartureTolerance when the reply has no error and
 * holds one, and a newly constructed DepartureTolerance otherwise.
 */
package selveria.cfmu.chmi.task.atfcm.flight.common;

import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;
import selveria.cfmu.cua.domain.atfcm.DbrDepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.DepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

/**
 * Task implementation to retrieve the tolerance window data
 * 
 */
public abstract class AbstractToleranceWindowQueryTask<S extends UIControllerStub> extends AbstractTask<S> {

    /**
     * The query is protected, so subclasses can read it, including the forecast option the
     * constructor may have set.
     */
    protected final DbqExtraInfo query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public AbstractToleranceWindowQueryTask(UsageContext context, DbqExtraInfo query, AtfcmServerDestination destination,
                                            RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Tolerance Window query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
        // An unset option becomes Y only for PREDICT and N otherwise; a value the caller already
        // set is left alone.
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
            DbrDepartureTolerance result = CuaServiceProvider.flightDepartureTolerance(getContextualString(), routingContext,
                    datasetType, destination, query);
            if (result.getError() == null && result.getDepartureTolerance() != null) {
                updateToleranceWindow(result.getDepartureTolerance());
                // Returning here skips the fallback below, so the callback runs once per
                // execution.
                return;
            }
        }
        catch (RemoteCUAException e) {
            // After a remote failure the warning status is set and control falls through to the
            // fallback callback.
            setStatusFinishedWarning(null);
        }
        // Reached for an error reply, a reply without tolerance data or a remote failure, so
        // subclasses always get a non-null object on these paths.
        updateToleranceWindow(new DepartureTolerance());
    }

    /**
     * Call back method on response
     * 
     * @param departureTolerance
     */
    protected abstract void updateToleranceWindow(DepartureTolerance departureTolerance);
}
