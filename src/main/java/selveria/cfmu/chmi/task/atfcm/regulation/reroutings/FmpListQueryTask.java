/*
 * Connects the shared FMP list query to the reroutings controller, so the list built by
 * AbstractFmpListQueryTask ends up in ReroutingsQueryControllerStub.updateFmpList.
 */
package selveria.cfmu.chmi.task.atfcm.regulation.reroutings;

import selveria.cfmu.chmi.controller.atfcm.regulation.reroutings.ReroutingsQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.atfcm.regulation.common.AbstractFmpListQueryTask;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;

import java.util.List;

/**
 *  This is just an extension of a generic class.
 *
 */
public class FmpListQueryTask extends AbstractFmpListQueryTask<ReroutingsQueryControllerStub> {

    public FmpListQueryTask(UsageContext context, DbqVolSet query, AtfcmServerDestination destination,
            RoutingContext routingContext, DatasetType datasetType) {
        // This subclass stores nothing itself; every value is kept by the generic base task.
        super(context, query, destination, routingContext, datasetType);
    }

    /**
     * Overriding
     *
     * @see selveria.cfmu.chmi.task.atfcm.regulation.common.AbstractFmpListQueryTask#updateFmpList(java.util.List)
     */
    @Override
    protected void updateFmpList(List<SelectedTV> fmpList) {
        // Receives the fresh list the base task built, which is empty when the reply carried an
        // error.
        getResponsibleController().updateFmpList(fmpList);
    }
}
