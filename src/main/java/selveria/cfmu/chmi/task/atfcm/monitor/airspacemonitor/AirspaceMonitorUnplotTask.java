/*
 * Removes a plotted airspace monitor from the map by passing the map and the monitor proxy to
 * AbstractMonitorUnplotTask.
 */
package selveria.cfmu.chmi.task.atfcm.monitor.airspacemonitor;

import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.airspacemonitor.AirspaceMonitorQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.chmi.task.atfcm.monitor.common.AbstractMonitorUnplotTask;

/**
 * Task to request an unplot of the plotted ATC airspace monitor information.
 */
public class AirspaceMonitorUnplotTask extends
        AbstractMonitorUnplotTask<AirspaceMonitorQueryControllerStub> {

    /**
     * Constructor for the unplot task
     */
    public AirspaceMonitorUnplotTask(UsageContext context, MapApplicationControllerStub map,
            MapMonitor mapMonitorProxy) {
        super(context, map, mapMonitorProxy);
    }

    /**
     * Overrides the base class hook so that the airspace monitor controller is told the monitor
     * has been unplotted.
     */
    @Override
    protected void unplotted() {
        getResponsibleController().unplotted();
    }
}
