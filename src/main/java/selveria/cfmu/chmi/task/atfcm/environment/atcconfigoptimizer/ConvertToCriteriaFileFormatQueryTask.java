/*
 * Asks the remote service to turn criteria into their file format and hands the generated reply,
 * plus a filename, to the optimizer query controller. The constructor stores the request,
 * destination, filename, routing context and dataset type. doExecute sends all but the filename,
 * with the task's contextual string, to CuaServiceProvider.convertToCriteriaFileFormat. The
 * filename is only passed on with a clean reply to criteriaFileFormatGenerated. Errors in the
 * reply go to AtfcmErrorHandler and the task finishes success, while a thrown RemoteCUAException
 * goes to the same handler and the task finishes warning.
 */
package selveria.cfmu.chmi.task.atfcm.environment.atcconfigoptimizer;

import selveria.cfmu.chmi.controller.atfcm.environment.atcconfigoptimizer.AtcConfigurationOptimizerQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrConvertToCriteriaFileFormat;

public class ConvertToCriteriaFileFormatQueryTask extends AbstractTask<AtcConfigurationOptimizerQueryControllerStub> {

    private final DbqConvertToCriteriaFileFormat query;

    private final AtfcmServerDestination destination;

    /**
     * Not part of the remote request; it is given to the controller together with a successful
     * reply.
     */
    private final String filename;

    private final RoutingContext routingContext;

    private final DatasetType datasetType;

    public ConvertToCriteriaFileFormatQueryTask(final UsageContext context,
                                                final DbqConvertToCriteriaFileFormat query,
                                                final AtfcmServerDestination destination,
                                                final String filename,
                                                final RoutingContext routingContext,
                                                final DatasetType datasetType) {

        // The constant label goes to AbstractTask, and the five stored values are read only in
        // doExecute.
        super(context, "Convert To Criteria File Format query");
        this.query = query;
        this.destination = destination;
        this.filename = filename;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    @Override
    public boolean canBeForgotten() {
        // Returns true for every instance, whatever the outcome.
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            DbrConvertToCriteriaFileFormat result = null;

            // The service call takes no filename, so it cannot affect what the server produces.
            result = CuaServiceProvider.convertToCriteriaFileFormat(getContextualString(),
                                                                    routingContext,
                                                                    datasetType,
                                                                    destination,
                                                                    query);

            // No null check guards the reply, so the call must return an object; a set error sends
            // control here instead of to the controller.
            if (result.getError() != null)  {
                AtfcmErrorHandler.handleError(result.getError(),
                                              getResponsibleController());
                setStatusFinishedSuccess(null);
            } else {
                // The filename reaches the controller only on this path; on any error it goes
                // unused.
                getResponsibleController().criteriaFileFormatGenerated(result, filename);
            }

        } catch (RemoteCUAException e) {
            AtfcmErrorHandler.handleError(e,
                                          getResponsibleController());
            // Catches RemoteCUAException alone; the task ends as warning here, but as success when
            // the error came back inside the reply.
            setStatusFinishedWarning(null);
        }

    }

}
