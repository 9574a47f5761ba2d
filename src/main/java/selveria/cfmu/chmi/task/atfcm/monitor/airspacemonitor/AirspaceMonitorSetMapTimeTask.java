package selveria.cfmu.chmi.task.atfcm.monitor.airspacemonitor;

import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.airspacemonitor.AirspaceMonitorQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.atfcm.monitor.common.AbstractMonitorSetMapTimeTask;
import selveria.cfmu.cua.domain.Period;

/**
 * Task to request the map to show a specific time.
 */
public class AirspaceMonitorSetMapTimeTask extends
        AbstractMonitorSetMapTimeTask<AirspaceMonitorQueryControllerStub> {
    /**
     * Constructor for the time setting task.
     */
    public AirspaceMonitorSetMapTimeTask(UsageContext context, MapApplicationControllerStub map,
            long mapTime, Period spanPeriod) {
        // All behaviour is inherited. This subclass only binds the task to the airspace monitor
        // query controller.
        super(context, map, mapTime, spanPeriod);
    }
}
