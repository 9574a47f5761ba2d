/*
 * Runs a two-step remote lookup for one flight and its alternate routes. It first sends the flight
 * query through CuaServiceProvider.flightAlternateRoutes. If a result set comes back, it fills the
 * caller's reroute query with a default maximum delay and a reference flight taken from the flight
 * selection, then asks CuaServiceProvider.generateRoutes for routes. The controller gets the
 * routes, or null on a returned error, before displayResult receives the flight result. Errors
 * carried in a result go to AtfcmErrorHandler, and a thrown RemoteCUAException goes there too but
 * ends the task with warning status.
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
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.atfcm.AcFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AoRerouteReferenceFlight;
import selveria.cfmu.cua.domain.atfcm.DbqAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteTry;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralWirLst;
import selveria.cfmu.cua.domain.atfcm.DbrAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.FlightId;
import selveria.cfmu.cua.domain.atfcm.IFPSError;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class FlightAlternateRoutesQueryTask extends AbstractTask<FlightAlternateRoutesQueryControllerStub> {

    private final DbqFlightGeneral query;
    private final DbqAoReroute dbqAoReroute;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public FlightAlternateRoutesQueryTask(final UsageContext context,
                                          final DbqFlightGeneral query,
                                          final DbqAoReroute dbqAoReroute,
                                          final AtfcmServerDestination destination,
                                          final RoutingContext routingContext,
                                          final DatasetType datasetType) {
        // Both query objects are kept by reference, so the caller sees the changes this task makes
        // to them: the forecast flag below and the delay and reference flight set in doExecute.
        super(context, "Flight Alternate Routes query");
        this.query = query;
        this.dbqAoReroute = dbqAoReroute;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
        // An explicit caller value is kept; only a missing flag is defaulted, to Y for the PREDICT
        // destination and N for any other.
        if (query.getIncludeForecastFlights() == null) {
            query.setIncludeForecastFlights((AtfcmServerDestination.PREDICT == destination) ? StatusYesNo.Y : StatusYesNo.N);
        }
    }

    @Override
    public boolean canBeForgotten() {
        return true;
    }

    /**
     * Builds a whole-minute default: the dataset delay (0 when null), plus the gap between the two
     * LOBT values, minus the minimum shift improvement when present, clamped at zero. Example:
     * delay 10 and a gap of 30 minutes give 40, and an improvement of 50 then gives -10, which
     * becomes 0.
     */
    private static int getDefaultDelay(final FieldDataSet flightData) {
        int delay = flightData.isDelayNull() ? 0: flightData.getDelay();
        if (flightData.getLobt () != null && flightData.getFlightLobt() != null) {
            // Long division truncates toward zero, so a gap of 90 seconds adds 1 minute and one of
            // -90 seconds subtracts 1; a single missing LOBT skips the term.
            delay += (int) ((flightData.getLobt().getTime() - flightData.getFlightLobt().getTime()) / (60 * 1000L));
        }
        if (!flightData.isNewRouteMinShiftDelayImprovementNull()) {
            delay -= flightData.getNewRouteMinShiftDelayImprovement();
        }
        if (delay < 0) {
            delay = 0;
        }
        return delay;
    }

    @Override
    protected void doExecute() throws Throwable {

        try {

            final DbqFlightGeneralWirLst cuaQuery = new DbqFlightGeneralWirLst();
            cuaQuery.setDelegate(query);

            final DbrFlightGeneral result =
                CuaServiceProvider.flightAlternateRoutes(getContextualString(),
                                                         routingContext,
                                                         datasetType,
                                                         destination,
                                                         cuaQuery);
            // A returned error on the flight lookup clears the controller's routes, skips route
            // generation and displayResult, and still finishes with success status.
            if (result.getError() != null) {
                getResponsibleController().setAlternateRoutes(null);
                AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
                setStatusFinishedSuccess(null);
            } else {
                // With a null result set no routes are requested and the controller's routes are
                // left as they were, but displayResult still runs.
                if (result.getResultset() != null) {
                    // Set default max delay where possible
                    if (result.getResultset().getFlights() != null && result.getResultset().getFlights().length > 0) {
                        // Set a default from the first returned flight
                        dbqAoReroute.setMaxDelay(getDefaultDelay(result.getResultset().getFlights()[0]));
                    } else {
                        // Otherwise default to zero
                        dbqAoReroute.setMaxDelay(0);
                    }

                    // Set back reference flight in query
                    final AcFlightQuery selection = (AcFlightQuery) query.getSelection();
                    // The cast above throws ClassCastException unless the selection is an
                    // AcFlightQuery; a fresh reference flight replaces any earlier one on each
                    // run.
                    dbqAoReroute.setForFlight(new AoRerouteReferenceFlight());
                    dbqAoReroute.getForFlight().setFlightIdentifier(new FlightId());
                    dbqAoReroute.getForFlight().getFlightIdentifier().setAdep(selection.getAdepId());
                    dbqAoReroute.getForFlight().getFlightIdentifier().setAircraftId(selection.getAircraftId());
                    // The IOBT is the sum of the query period date's time value and the
                    // selection's time value, so the selection time is taken as an offset from
                    // that date.
                    dbqAoReroute.getForFlight().getFlightIdentifier().setIobt(DateHelper.createDateTime(query.getQueryPeriod().getDate().getTime() + selection.getTime().getTime()));
                    // An empty array is set rather than null.
                    dbqAoReroute.getForFlight().setReferenceFlightPlanIFPSErrors(new IFPSError[0]);

                    final DbqAoRerouteTry dbqAoRerouteTry = new DbqAoRerouteTry();
                    dbqAoRerouteTry.setDelegate(dbqAoReroute);
                    // The route request reuses the same routing context, dataset type and
                    // destination as the flight lookup.
                    final DbrAoReroute routes = CuaServiceProvider.generateRoutes(
                        getContextualString(),
                        routingContext,
                        datasetType,
                        destination,
                        dbqAoRerouteTry);
                    // A route error clears the routes and is reported, yet the flight result is
                    // still displayed below and no status is set here.
                    if (routes.getError() != null) {
                        getResponsibleController().setAlternateRoutes(null);
                        AtfcmErrorHandler.handleError(routes.getError(), getResponsibleController());
                    } else {
                        getResponsibleController().setAlternateRoutes(routes);
                    }
                }

                // Runs after setAlternateRoutes, so the display sees the routes stored in this
                // run.
                getResponsibleController().displayResult(result);
            }
        } catch (final RemoteCUAException e) {
            // Covers a failure in either remote call; displayResult is skipped, and routes from an
            // earlier run are not cleared here.
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }
}
