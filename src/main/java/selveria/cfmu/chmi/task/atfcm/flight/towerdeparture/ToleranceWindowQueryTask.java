/*
 * Adapts AbstractToleranceWindowQueryTask to the tower departure list by passing every constructor
 * argument to the base class unchanged. It only decides where a DepartureTolerance goes, which is
 * this task's controller.
 */
package selveria.cfmu.chmi.task.atfcm.flight.towerdeparture;

import selveria.cfmu.chmi.controller.atfcm.flight.towerdeparture.TowerDepartureListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.atfcm.flight.common.AbstractToleranceWindowQueryTask;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;
import selveria.cfmu.cua.domain.atfcm.DepartureTolerance;

public class ToleranceWindowQueryTask extends AbstractToleranceWindowQueryTask<TowerDepartureListQueryControllerStub> {

    public ToleranceWindowQueryTask(UsageContext context, DbqExtraInfo query, AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, query, destination, routingContext, datasetType);
    }

    @Override
    protected void updateToleranceWindow(DepartureTolerance tolerance) {
        // The controller receives the tolerance with null as its second argument.
        getResponsibleController().updateToleranceWindow(tolerance, null);
    }
}
