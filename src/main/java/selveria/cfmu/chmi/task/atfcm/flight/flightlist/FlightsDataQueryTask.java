/*
 * Retrieves field data for a list of flight ids on behalf of the flight-list view. The querying,
 * with the given ids, count option, destination, routing context and dataset type, is left to
 * AbstractFlightsDataQueryTask. This subclass only supplies the callback that delivers the outcome
 * to the flight-list controller.
 */
package selveria.cfmu.chmi.task.atfcm.flight.flightlist;

import selveria.cfmu.chmi.controller.atfcm.flight.flightlist.FlightListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.flight.flightlist.FlightId;
import selveria.cfmu.chmi.task.atfcm.flight.common.AbstractFlightsDataQueryTask;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.CountOption;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;

import java.util.List;

public class FlightsDataQueryTask extends AbstractFlightsDataQueryTask<FlightListQueryControllerStub> {

    public FlightsDataQueryTask(UsageContext context, List<FlightId> flightIds, CountOption countOption,
            AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, flightIds, countOption, destination, routingContext, datasetType);
    }

    @Override
    protected void flightsDataRetrieved(List<FieldDataSet> results, boolean limitExceeded, int limit) {
        getResponsibleController().flightsDataRetrieved(results, limitExceeded, limit);
    }

}
