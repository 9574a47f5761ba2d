/*
 * Adapts the shared route query task to the ARCID list controller: AbstractRouteQueryTask receives
 * the query and its routing settings, and this class only delivers the route it produces to the
 * responsible controller.
 */
package selveria.cfmu.chmi.task.atfcm.arcidlist;

import selveria.cfmu.chmi.controller.atfcm.flight.arcidlist.ArcidListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.atfcm.flight.common.AbstractRouteQueryTask;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;

public class RouteQueryTask extends AbstractRouteQueryTask<ArcidListQueryControllerStub> {

   /**
    * @param context
    * @param query
    * @param destination
    * @param routingContext
    * @param datasetType
    */
   public RouteQueryTask(final UsageContext context, final DbqExtraInfo query, final AtfcmServerDestination destination,
         final RoutingContext routingContext, final DatasetType datasetType) {
      super(context, query, destination, routingContext, datasetType);
   }

   /*
    * (non-Javadoc)
    * @see selveria.cfmu.chmi.task.atfcm.flight.common.AbstractRouteQueryTask#updateRoute(java.lang.String)
    */
   @Override
   protected void updateRoute(final String field15) {
      // The field15 string is passed through as received, with no parsing or checks here.
      getResponsibleController().updateRoute(field15);

   }

}
