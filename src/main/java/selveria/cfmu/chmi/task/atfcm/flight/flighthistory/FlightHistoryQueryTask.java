/*
 * Fetches the logged history of one flight from the server selected by destination and passes the
 * reply to the flight-history controller. It follows the same steps as the flight-data task. The
 * constructor stores the caller's query and fills in its forecast flag when unset. doExecute wraps
 * the query in a log request, calls CuaServiceProvider.flightHistory, and then either shows the
 * result or routes the error to AtfcmErrorHandler.
 */
package selveria.cfmu.chmi.task.atfcm.flight.flighthistory;

import selveria.cfmu.chmi.controller.atfcm.flight.flighthistory.FlightHistoryQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLog;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class FlightHistoryQueryTask extends AbstractTask<FlightHistoryQueryControllerStub> {

    /**
     * Shared with the caller, not copied, so the forecast default written below changes the
     * caller's object as well.
     */
    private final DbqFlightGeneral query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public FlightHistoryQueryTask(UsageContext context, DbqFlightGeneral query,
            AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Flight History query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;

        // A null flag becomes Y only when the destination is PREDICT, and N otherwise. An existing
        // value stays unchanged.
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
            // The log request type is what selects the history service. The filter content itself
            // still comes from the delegated general query.
            DbqFlightGeneralLog historyQuery = new DbqFlightGeneralLog();
            historyQuery.setDelegate(query);
            DbrFlightGeneral result =
                    CuaServiceProvider.flightHistory(getContextualString(),
                            routingContext, datasetType,destination, historyQuery);

            // A reply carrying an error goes to the handler, and the task is still marked finished
            // with success status.
            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(result.getError(),
                        getResponsibleController());
                setStatusFinishedSuccess(null);
            } else {
                getResponsibleController().displayResult(result);
            }
        } catch (RemoteCUAException e) {
            // A remote exception from the service call is handled the same way but ends with
            // warning status instead.
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }

}
