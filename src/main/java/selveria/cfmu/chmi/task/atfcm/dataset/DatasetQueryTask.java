/*
 * Retrieves every dataset through the task-level CuaServiceProvider and wraps the result in a
 * DatasetReply stamped with the current time. It then hands the reply to the controller's
 * displayResult. When the service returns null, an error dialog is shown and the task finishes
 * with error status.
 */
package selveria.cfmu.chmi.task.atfcm.dataset;

import selveria.cfmu.chmi.controller.atfcm.dataset.DatasetQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.dataset.DatasetReply;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.CuaServiceProvider;
import selveria.cfmu.cua.domain.DateTime;

import java.util.Date;

public class DatasetQueryTask extends AbstractTask<DatasetQueryControllerStub> {

    public DatasetQueryTask(final UsageContext context) {
        super(context, "Dataset query");
    }

    @Override
    public boolean canBeForgotten() {
        // Unconditionally true.
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
       
        final DatasetReply datasetReply = new DatasetReply();
        datasetReply.setDatasets(CuaServiceProvider.retrieveAllDatasets(getContextualString()));
        // The timestamp is taken after the retrieval returns: current epoch milliseconds from
        // java.util.Date, copied into the service's own DateTime type.
        final DateTime date = new DateTime();
        date.setTime(new Date().getTime());
        datasetReply.setTimeStamp(date);

        // Only null counts as "no datasets"; an empty but non-null result still goes to
        // displayResult.
        if (datasetReply.getDatasets() == null) {
            displayError("No Datasets Retrieved", "", "No datasets available");
            setStatusFinishedError(null);
        } else {
            getResponsibleController().displayResult(datasetReply);
        }

    }

}
