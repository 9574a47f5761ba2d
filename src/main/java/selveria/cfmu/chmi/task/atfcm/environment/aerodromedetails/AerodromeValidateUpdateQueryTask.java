/*
 * Submits a set of per-period aerodrome updates for validation by the remote CUA service and
 * passes the resulting ValidationReport to the controller's updatesValidated. The observed period
 * and the updates array are stored at construction alongside the destination, routing context and
 * dataset type. All of these are forwarded unchanged to
 * CuaServiceProvider.validateAerodromeUpdate. Unlike the sibling tasks, the report is handed on
 * without any error check. A RemoteCUAException leads to updatesValidated being called with null
 * and a warning status with a fixed message.
 */
package selveria.cfmu.chmi.task.atfcm.environment.aerodromedetails;

import selveria.cfmu.chmi.controller.atfcm.environment.aerodromedetails.AerodromeDetailsQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.atfcm.CuaServiceProvider;
import selveria.cfmu.common.iem.DatasetType;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdDataReplyUpdate;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

public class AerodromeValidateUpdateQueryTask extends
        AbstractTask<AerodromeDetailsQueryControllerStub> {

    /**
     * Date here is the service domain type, not java.util.Date.
     */
    private final Date observedPeriod;
    /**
     * The array reference is kept as given, so changes the caller makes to its elements before
     * execution are what gets sent.
     */
    private final AdDataReplyUpdate[] periods;

    private final AtfcmServerDestination destination;
    private final RoutingContext routingContext;
    private final DatasetType datasetType;

    public AerodromeValidateUpdateQueryTask(final UsageContext context,
            final Date observedPeriod, final AdDataReplyUpdate[] periods,
            final AtfcmServerDestination destination, final RoutingContext routingContext,
            final DatasetType datasetType) {
        super(context, "Validate Aerodrome Update query");
        this.observedPeriod = observedPeriod;
        this.periods = periods;
        this.destination = destination;
        this.routingContext = routingContext;
        this.datasetType = datasetType;

    }

    @Override
    public boolean canBeForgotten() {
        // Always returns true.
        return true;
    }

    @Override
    protected void doExecute() throws Throwable {
        try {

            ValidationReport result = null;

            result = CuaServiceProvider.validateAerodromeUpdate(
                    getContextualString(), routingContext, datasetType,
                    destination, observedPeriod, periods);

            // No status is set after a successful validation.
            getResponsibleController().updatesValidated(result);

        } catch (final RemoteCUAException x) {
            // The controller receives null to signal that no report was produced, and must handle
            // that case.
            getResponsibleController().updatesValidated(null);
            setStatusFinishedWarning("Internal error occured");
        }
    }
}
