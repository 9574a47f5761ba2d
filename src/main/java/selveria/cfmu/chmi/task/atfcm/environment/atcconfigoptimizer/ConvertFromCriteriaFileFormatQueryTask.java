/*
 * Asks the remote service to convert criteria out of their file format and hands the converted
 * reply to the optimizer query controller. The request, routing context, dataset type and
 * destination are fixed at construction. doExecute passes them unchanged, with the task's
 * contextual string, to CuaServiceProvider.convertFromCriteriaFileFormat. When the reply carries
 * an error, AtfcmErrorHandler reports it against the controller and the task is marked
 * finished-success. Otherwise criteriaFileFormatLoaded gets the reply, and a RemoteCUAException is
 * reported by the same handler before the task is marked finished-warning.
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
import selveria.cfmu.cua.domain.atfcm.DbqConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbrConvertFromCriteriaFileFormat;

public class ConvertFromCriteriaFileFormatQueryTask extends AbstractTask<AtcConfigurationOptimizerQueryControllerStub> {

    private final DbqConvertFromCriteriaFileFormat query;

    private final AtfcmServerDestination destination;

    private final RoutingContext routingContext;

    private final DatasetType datasetType;

    public ConvertFromCriteriaFileFormatQueryTask(final UsageContext context,
                                                  final DbqConvertFromCriteriaFileFormat query,
                                                  final AtfcmServerDestination destination,
                                                  final RoutingContext routingContext,
                                                  final DatasetType datasetType) {

        // AbstractTask receives the context and a constant label; the assignments below only store
        // the arguments for doExecute.
        super(context, "Convert From Criteria File Format query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    @Override
    public boolean canBeForgotten() {
        // True for every instance, so this answer does not depend on the request or its result.
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            DbrConvertFromCriteriaFileFormat result = null;

            result = CuaServiceProvider.convertFromCriteriaFileFormat(getContextualString(),
                                                                      routingContext,
                                                                      datasetType,
                                                                      destination,
                                                                      query);

            // The reply is used without a null check, so convertFromCriteriaFileFormat must return
            // an object; a non-null error takes this branch even if other data is present.
            if (result.getError() != null)  {
                AtfcmErrorHandler.handleError(result.getError(),
                                              getResponsibleController());
                setStatusFinishedSuccess(null);
            } else {
                // Reached only when the reply holds no error; the controller gets the full reply
                // object.
                getResponsibleController().criteriaFileFormatLoaded(result);
            }

        } catch (RemoteCUAException e) {
            AtfcmErrorHandler.handleError(e,
                                          getResponsibleController());
            // This catch covers RemoteCUAException alone and ends as warning, while the
            // error-in-reply branch above ends as success.
            setStatusFinishedWarning(null);
        }

    }

}
