/*
 * Runs one general flight query against the server selected by destination and hands the reply to
 * the flight-data controller. The constructor stores the caller's query and may fill in its
 * forecast-flight flag. doExecute wraps that same query in a flight-data request and calls
 * CuaServiceProvider.flightData. A normal reply goes to displayResult, and any error reply or
 * remote failure goes to AtfcmErrorHandler.
 */
package selveria.cfmu.chmi.task.atfcm.flight.flightdata;

import selveria.cfmu.chmi.controller.atfcm.flight.flightdata.FlightDataQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralData;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class FlightDataQueryTask extends AbstractTask<FlightDataQueryControllerStub> {

    /**
     * The caller's own query object. The constructor may set its include-forecast flag, so the
     * caller sees that change too.
     */
    private final DbqFlightGeneral query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public FlightDataQueryTask(UsageContext context, DbqFlightGeneral query,
            AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Flight Data query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;

        // Only an unset flag gets a default: PREDICT gives Y, and any other destination, null
        // included, gives N. An explicit Y or N from the caller is kept.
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
            // The wrapper delegates to the stored query, so the forecast flag defaulted in the
            // constructor travels with the request.
            DbqFlightGeneralData flightDataQuery = new DbqFlightGeneralData();
            flightDataQuery.setDelegate(query);

            DbrFlightGeneral result = CuaServiceProvider.flightData(getContextualString(),
                    routingContext, datasetType,destination, flightDataQuery);

            // An error carried inside the reply is reported but still ends the task with success
            // status.
            if (result.getError() == null) {
                getResponsibleController().displayResult(result);
            } else {
                AtfcmErrorHandler.handleError(result.getError(),
                        getResponsibleController());
                setStatusFinishedSuccess(null);
            }
        } catch (RemoteCUAException e) {
            // Only a RemoteCUAException from the service call ends the task with warning status.
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }

}
