/*
 * Runs a flight-list query whose service is picked at run time from the concrete type of the
 * query's selection. The constructor stores the caller's query and defaults its forecast-flight
 * flag from the destination. doExecute tests the selection against seven query types in a fixed
 * order. It wraps the same general query in the matching list request and calls the matching
 * CuaServiceProvider method. All branches share one result-handling step, which shows the reply
 * through the flight-list controller or reports its error.
 */
package selveria.cfmu.chmi.task.atfcm.flight.flightlist;

import selveria.cfmu.chmi.controller.atfcm.flight.flightlist.FlightListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.AdFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AoFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AsFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AzFlightQuery;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAd;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAs;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAz;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstPt;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstRg;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstTv;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FlightQuery;
import selveria.cfmu.cua.domain.atfcm.RgFlightQuery;
import selveria.cfmu.cua.domain.atfcm.SpFlightQuery;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.atfcm.TvFlightQuery;

public class FlightListQueryTask extends AbstractTask<FlightListQueryControllerStub> {

    /**
     * Holds the caller's query object. Its selection decides which list service doExecute calls.
     */
    private DbqFlightGeneral query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public FlightListQueryTask(UsageContext context, DbqFlightGeneral query,
            AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Flight List query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;

        // Example: destination PREDICT with no flag set sends Y, and any other destination sends
        // N. A flag the caller already set is left as is.
        if (query.getIncludeForecastFlights() == null) {
            query.setIncludeForecastFlights(
                    AtfcmServerDestination.PREDICT == destination ? StatusYesNo.Y : StatusYesNo.N);
        }
    }

    @Override
    public boolean canBeForgotten() {
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            // Read once, and then tested with instanceof from top to bottom. The first type that
            // matches decides the request class and the service method.
            FlightQuery selection = query.getSelection();
            DbrFlightGeneral result = null;
            // Each branch has the same shape: create the list request, delegate it to the shared
            // query, and call the service with the same routing context, dataset type and
            // destination. Only the request class and the method differ.
            if (selection instanceof AdFlightQuery) {
                // aerodrome flight list
                DbqFlightGeneralLstAd cuaQuery = new DbqFlightGeneralLstAd();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.flightListAerodrome(getContextualString(), routingContext, datasetType,
                        destination, cuaQuery);
            } else if (selection instanceof AoFlightQuery) {
                // aircraft operator flight list
                DbqFlightGeneralLstAo cuaQuery = new DbqFlightGeneralLstAo();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.flightListAircraftOperator(getContextualString(), routingContext,
                        datasetType,
                        destination, cuaQuery);
            } else if (selection instanceof AsFlightQuery) {
                // airspace flight list
                DbqFlightGeneralLstAs cuaQuery = new DbqFlightGeneralLstAs();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.flightListAirspace(getContextualString(), routingContext, datasetType,
                        destination, cuaQuery);
            } else if (selection instanceof AzFlightQuery) {
                // aerodrome list flight list
                DbqFlightGeneralLstAz cuaQuery = new DbqFlightGeneralLstAz();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.flightListAerodromeSet(getContextualString(), routingContext, datasetType,
                        destination, cuaQuery);
            } else if (selection instanceof RgFlightQuery) {
                // regulation flight list
                DbqFlightGeneralLstRg cuaQuery = new DbqFlightGeneralLstRg();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.flightListRegulation(getContextualString(), routingContext, datasetType,
                        destination,
                        cuaQuery);
            } else if (selection instanceof SpFlightQuery) {
                // point flight list
                DbqFlightGeneralLstPt cuaQuery = new DbqFlightGeneralLstPt();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.flightListPoint(getContextualString(), routingContext, datasetType,
                        destination, cuaQuery);
            } else if (selection instanceof TvFlightQuery) {
                // traffic volume flight list
                DbqFlightGeneralLstTv cuaQuery = new DbqFlightGeneralLstTv();
                cuaQuery.setDelegate(query);
                result = CuaServiceProvider.flightListTrafficVolume(getContextualString(), routingContext, datasetType,
                        destination,
                        cuaQuery);
            }
            // A single result check serves all seven branches, so any new selection type added
            // above is handled here without extra code.
            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(result.getError(),
                        getResponsibleController());
                // An error inside the reply is reported, and the task still finishes with success
                // status.
                setStatusFinishedSuccess(null);
            } else {
                getResponsibleController().displayResult(result);
            }
        } catch (RemoteCUAException e) {
            // Only a RemoteCUAException thrown by the service call leads to warning status.
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }

}
