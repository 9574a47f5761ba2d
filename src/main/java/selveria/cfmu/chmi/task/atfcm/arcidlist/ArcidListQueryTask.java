/*
 * Runs a flight query by ARCID against the CUA service and hands the outcome to the responsible
 * ARCID list controller. The constructor stores the query, destination, routing context and
 * dataset type, and may fill in the forecast-flights flag on the given query. doExecute wraps that
 * query in a DbqFlightGeneralArcid, sends it through CuaServiceProvider.flightArcid, and then
 * either displays the result or passes the error to AtfcmErrorHandler.
 */
package selveria.cfmu.chmi.task.atfcm.arcidlist;

import selveria.cfmu.chmi.controller.atfcm.flight.arcidlist.ArcidListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralArcid;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class ArcidListQueryTask extends AbstractTask<ArcidListQueryControllerStub> {

   private final DbqFlightGeneral query;

   private final AtfcmServerDestination destination;

   private final RoutingContext routingContext;

   private final DatasetType datasetType;

   public ArcidListQueryTask(final UsageContext context, final DbqFlightGeneral query, final AtfcmServerDestination destination,
         final RoutingContext routingContext, final DatasetType datasetType) {
      super(context, "ARCID list query");
      this.destination = destination;
      this.query = query;
      this.routingContext = routingContext;
      this.datasetType = datasetType;

      // The flag is set only when the caller left it null, and it is written onto the caller's own
      // query object: a PREDICT destination gets Y, any other destination gets N, and an explicit
      // Y or N is kept.
      if (query.getIncludeForecastFlights() == null) {
         query.setIncludeForecastFlights(AtfcmServerDestination.PREDICT == destination ? StatusYesNo.Y : StatusYesNo.N);
      }
   }

   /*
    * (non-Javadoc)
    * @see selveria.cfmu.chmi.task.AbstractTask#canBeForgotten()
    */
   public boolean canBeForgotten() {
      return true;
   }

   /*
    * (non-Javadoc)
    * @see selveria.cfmu.chmi.task.AbstractTask#doExecute()
    */
   protected void doExecute() throws Throwable {
      try {

         final DbqFlightGeneralArcid arcidQuery = new DbqFlightGeneralArcid();
         // The ARCID query carries the constructor's query as its delegate, so the forecast flag
         // defaulted above is part of what is sent.
         arcidQuery.setDelegate(this.query);

         final DbrFlightGeneral result = CuaServiceProvider.flightArcid(getContextualString(), this.routingContext, this.datasetType,
               this.destination, arcidQuery);

         // An error inside the response goes to the error handler and the task is marked finished
         // with success status; displayResult is skipped in this case.
         if (result.getError() != null) {
            AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
            this.setStatusFinishedSuccess(null);
         } else {

            getResponsibleController().displayResult(result);
         }
      } catch (final RemoteCUAException e) {
         // A RemoteCUAException goes to the same handler, but the task ends with warning status
         // instead.
         AtfcmErrorHandler.handleError(e, getResponsibleController());
         this.setStatusFinishedWarning(null);
      }
   }

}
