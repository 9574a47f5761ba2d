/*
 * Connects the FMP list query to the ADP list screen. The constructor passes its five arguments
 * unchanged to AbstractFmpListQueryTask, and updateFmpList gives the SelectedTV list it receives
 * to the responsible AdpListQueryControllerStub.
 */
package selveria.cfmu.chmi.task.atfcm.atmmessage.adplist;

import selveria.cfmu.chmi.controller.atfcm.atmmessage.adplist.AdpListQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.atfcm.regulation.common.AbstractFmpListQueryTask;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;

import java.util.List;

public class FmpListQueryTask extends AbstractFmpListQueryTask<AdpListQueryControllerStub> {
    public FmpListQueryTask(UsageContext context, DbqVolSet query,
                            AtfcmServerDestination destination, RoutingContext routingContext,
                            DatasetType datasetType) {
        super(context, query, destination, routingContext, datasetType);
    }

    /**
     * Forwards the list as received, with no copy, filter or null check here.
     */
    @Override
    protected void updateFmpList(List<SelectedTV> fmpList) {
        getResponsibleController().updateFmpList(fmpList);
    }
}
