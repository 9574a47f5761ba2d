/*
 * Adapts the shared flights-data query task to the ARCID list controller.
 * AbstractFlightsDataQueryTask receives every constructor argument, and this class only supplies
 * the callback that delivers the retrieved field data sets to the responsible controller.
 */
package selveria.cfmu.chmi.task.atfcm.arcidlist;

import selveria.cfmu.chmi.controller.atfcm.flight.arcidlist.ArcidListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.flight.flightlist.FlightId;
import selveria.cfmu.chmi.task.atfcm.flight.common.AbstractFlightsDataQueryTask;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.CountOption;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;

import java.util.List;

public class FlightsDataQueryTask extends AbstractFlightsDataQueryTask<ArcidListQueryControllerStub> {

   /**
    * @param context
    * @param flightIds
    * @param countOption
    * @param destination
    * @param routingContext
    * @param datasetType
    */
   public FlightsDataQueryTask(final UsageContext context, final List<FlightId> flightIds, final CountOption countOption,
         final AtfcmServerDestination destination, final RoutingContext routingContext, final DatasetType datasetType) {
      // All six arguments go to the base class unchanged; this class keeps no state of its own.
      super(context, flightIds, countOption, destination, routingContext, datasetType);
   }

   /*
    * (non-Javadoc)
    * @see selveria.cfmu.chmi.task.atfcm.flight.common.AbstractFlightsDataQueryTask#flightsDataRetrieved(java.util.List,
    * boolean, int)
    */
   @Override
   protected void flightsDataRetrieved(final List<FieldDataSet> results, final boolean limitExceeded, final int limit) {
      // Results, limitExceeded and limit are passed through unchanged, so whether a truncated
      // result is shown, and how, is left to the controller.
      getResponsibleController().flightsDataRetrieved(results, limitExceeded, limit);
   }

}
