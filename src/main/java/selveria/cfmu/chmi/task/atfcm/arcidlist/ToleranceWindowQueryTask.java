/*
 * Adapts the shared tolerance window query task to the ARCID list controller.
 * AbstractToleranceWindowQueryTask receives the query and its routing settings, and this class
 * only delivers the resulting departure tolerance to the responsible controller.
 */
package selveria.cfmu.chmi.task.atfcm.arcidlist;

import selveria.cfmu.chmi.controller.atfcm.flight.arcidlist.ArcidListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.atfcm.flight.common.AbstractToleranceWindowQueryTask;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;
import selveria.cfmu.cua.domain.atfcm.DepartureTolerance;

public class ToleranceWindowQueryTask extends AbstractToleranceWindowQueryTask<ArcidListQueryControllerStub> {

   /**
    * @param context
    * @param query
    * @param destination
    * @param routingContext
    * @param datasetType
    */
   public ToleranceWindowQueryTask(final UsageContext context, final DbqExtraInfo query, final AtfcmServerDestination destination,
         final RoutingContext routingContext, final DatasetType datasetType) {
      super(context, query, destination, routingContext, datasetType);
   }

   /*
    * (non-Javadoc)
    * @see selveria.cfmu.chmi.task.atfcm.flight.common.AbstractToleranceWindowQueryTask#updateToleranceWindow(selveria.cfmu.cua.domain.atfcm.DepartureTolerance)
    */
   @Override
   protected void updateToleranceWindow(final DepartureTolerance tolerance) {
      // Only the tolerance is supplied; the controller's second parameter always receives null
      // from this task.
      getResponsibleController().updateToleranceWindow(tolerance, null);
   }
}
