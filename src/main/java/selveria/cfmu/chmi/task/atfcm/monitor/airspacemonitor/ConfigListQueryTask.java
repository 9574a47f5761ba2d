/*
 * Runs the ATC configuration list query and passes the selected configurations to the responsible
 * controller. The stored query, routing context, dataset type and destination are sent through
 * CuaServiceProvider.atcConfiguration. An error inside the reply and a thrown RemoteCUAException
 * both go to AtfcmErrorHandler, but only the error inside the reply still leads to a controller
 * update.
 */
package selveria.cfmu.chmi.task.atfcm.monitor.airspacemonitor;

import selveria.cfmu.chmi.controller.atfcm.monitor.airspacemonitor.AirspaceMonitorQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.AtfcmErrorHandler;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.SelectedConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Task used by the ATC Airspace Monitor application to execute the configuration list query and
 * process the result or error.
 */
public class ConfigListQueryTask extends AbstractTask<AirspaceMonitorQueryControllerStub> {

    private final DbqAtcConfiguration query;
    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public ConfigListQueryTask(UsageContext context, DbqAtcConfiguration query,
            AtfcmServerDestination destination, RoutingContext routingContext,
            DatasetType datasetType) {
        super(context, "Config List query");
        this.query = query;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;
    }

    /**
     * Returns true for every instance, whatever the query or the task's progress.
     */
    public boolean canBeForgotten() {
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {
            DbrAtcConfiguration result = null;

            // The list is created before the call so the controller receives an empty list when
            // the reply carries an error.
            List<SelectedConfiguration> configList = new ArrayList<SelectedConfiguration>();

            result =
                    CuaServiceProvider.atcConfiguration(getContextualString(), routingContext,
                            datasetType, destination, query);

            // An error inside the reply is reported and the task is marked finished with success
            // status; no configurations are copied.
            if (result.getError() != null) {
                AtfcmErrorHandler.handleError(result.getError(),
                        getResponsibleController());
                setStatusFinishedSuccess(null);
            }
            else {
                // Each selected configuration is copied into a new list, so the controller is not
                // handed the reply's own collection.
                for (SelectedConfiguration config : result.getSelectedConfigurations()) {
                    configList.add(config);
                }
            }
            // Runs after both a good reply and a reply that carries an error, but not when
            // RemoteCUAException is thrown, since the exception skips this line.
            getResponsibleController().updateConfigurations(configList);
        } catch (RemoteCUAException e) {
            // A RemoteCUAException is reported and leaves the task with warning status, and the
            // controller's configurations are not updated.
            AtfcmErrorHandler.handleError(e,
                    getResponsibleController());
            setStatusFinishedWarning(null);
        }
    }
}
