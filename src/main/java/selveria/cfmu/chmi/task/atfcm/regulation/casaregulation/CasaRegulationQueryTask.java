/*
 * Runs a single retrieve-measure request for CASA regulations and sends the outcome to a
 * CasaRegulationQueryControllerStub. The constructor only stores the query and its routing values.
 * doExecute later passes them, with the task's contextual string, to
 * CuaServiceProvider.retrieveMeasure. If the reply carries an error, that error goes to
 * AtfcmErrorHandler and the task is marked finished successfully. An error-free reply goes to the
 * controller's displayResult. A RemoteCUAException goes to the same handler and ends the task with
 * a warning.
 */
package selveria.cfmu.chmi.task.atfcm.regulation.casaregulation;

import selveria.cfmu.chmi.controller.atfcm.regulation.casaregulation.CasaRegulationQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveMeasure;

public class CasaRegulationQueryTask extends AbstractTask<CasaRegulationQueryControllerStub> {

    private final DbqRetrieveMeasure query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public CasaRegulationQueryTask(UsageContext context, DbqRetrieveMeasure query, AtfcmServerDestination destination,
            RoutingContext routingContext, DatasetType datasetType) {
        // The label passed to the superclass names this task; the four request values are kept
        // unchanged until doExecute uses them.
        super(context, "CASA Regulations query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    /**
     * Overriding
     *
     * @see selveria.cfmu.chmi.task.AbstractTask#canBeForgotten()
     */
    @Override
    public boolean canBeForgotten() {
        // Returns true in every case, whatever the query or the task's state.
        return true;
    }

    /**
     * Overriding
     *
     * @see selveria.cfmu.chmi.task.AbstractTask#doExecute()
     */
    @Override
    protected void doExecute() throws Throwable {
        try {
            DbrRetrieveMeasure result = null;
            result = CuaServiceProvider.retrieveMeasure(getContextualString(), routingContext, datasetType, destination, query);

            // A reply can hold a server-side error instead of data; in that case displayResult is
            // not called, so the controller never receives this reply.
            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(result.getError(), getResponsibleController());
                // signal a logical error, but consider that the task is finished properly
                setStatusFinishedSuccess(null);
            }
            else {
                getResponsibleController().displayResult(result);
            }
        }
        catch (RemoteCUAException e) {
            // Failures thrown by the remote call reach the same handler as reply errors, but here
            // the task ends with a warning status rather than success, so the two kinds of failure
            // end in different statuses.
            AtfcmErrorHandler.handleError(e, getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }
}
