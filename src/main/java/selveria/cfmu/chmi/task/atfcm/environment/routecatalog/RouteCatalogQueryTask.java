/*
 * Runs one route catalog query against the ATFCM server through CuaServiceProvider and hands the
 * outcome to the responsible controller. The constructor only stores the query and its routing
 * settings. doExecute wraps the stored query as the delegate of a DbqSrCat, sends it, and then
 * passes either the server-reported error to AtfcmErrorHandler or the response to displayResult.
 */
package selveria.cfmu.chmi.task.atfcm.environment.routecatalog;

import selveria.cfmu.chmi.controller.atfcm.environment.routecatalog.RouteCatalogQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqSr;
import selveria.cfmu.cua.domain.atfcm.DbqSrCat;
import selveria.cfmu.cua.domain.atfcm.DbrSr;

public class RouteCatalogQueryTask extends AbstractTask<RouteCatalogQueryControllerStub> {

    private final DbqSr query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public RouteCatalogQueryTask(UsageContext context, DbqSr query, AtfcmServerDestination destination, RoutingContext routingContext, DatasetType datasetType) {
        super(context, "Route Catalog query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    public boolean canBeForgotten() {
        return true;
    }

    /**
     * A response carrying an error goes to AtfcmErrorHandler and finishes the task with a success
     * status, not a warning. A RemoteCUAException goes to the same handler but finishes with a
     * warning status. Only an error-free response reaches displayResult, and that branch sets no
     * status here.
     */
    protected void doExecute() throws Throwable {

        try {
            DbrSr result = null;

            DbqSrCat cuaQuery = new DbqSrCat();
            cuaQuery.setDelegate(query);
            result = CuaServiceProvider.routeCatalog(getContextualString(), routingContext, datasetType, destination, cuaQuery);

            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
                setStatusFinishedSuccess(null);
            } else {
                getResponsibleController().displayResult(result);
            }

        } catch (RemoteCUAException e) {
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }

    }

}
