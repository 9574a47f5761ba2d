/*
 * Tries a reroute without applying it, by wrapping the caller's reroute query in a DbqAoRerouteTry
 * and calling CuaServiceProvider.generateRoutes, the same service call used by
 * GenerateRoutesQueryTask. The outcome goes to rerouteProcessed with the original query instead of
 * routesGenerated. A returned error is passed to AtfcmErrorHandler with success status. A thrown
 * RemoteCUAException is reported the same way and ends with warning status.
 */
package selveria.cfmu.chmi.task.atfcm.flight.flightalternateroutes;

import selveria.cfmu.chmi.controller.atfcm.flight.flightalternateroutes.FlightAlternateRoutesQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteTry;
import selveria.cfmu.cua.domain.atfcm.DbrAoReroute;

public class RerouteTryQueryTask extends AbstractTask<FlightAlternateRoutesQueryControllerStub> {

    private final DbqAoReroute query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public RerouteTryQueryTask(final UsageContext context,
                               final DbqAoReroute query,
                               final AtfcmServerDestination destination,
                               final RoutingContext routingContext,
                               final DatasetType datasetType) {
        // The query is kept by reference and is both sent to the service and returned to the
        // controller.
        super(context, "Reroute Try query");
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

            final DbqAoRerouteTry cuaQuery = new DbqAoRerouteTry();
            cuaQuery.setDelegate(query);

            // The request here is the same kind GenerateRoutesQueryTask sends; only the controller
            // callback differs.
            final DbrAoReroute result =
                CuaServiceProvider.generateRoutes(getContextualString(),
                                                  routingContext,
                                                  datasetType,
                                                  destination,
                                                  cuaQuery);
            // A returned error skips rerouteProcessed, and the task finishes with success status.
            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
                setStatusFinishedSuccess(null);
            } else {
                getResponsibleController().rerouteProcessed(result, query);
            }
        } catch (final RemoteCUAException e) {
            // Only RemoteCUAException is handled here, ending with warning status; other failures
            // propagate out of doExecute.
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }
}
