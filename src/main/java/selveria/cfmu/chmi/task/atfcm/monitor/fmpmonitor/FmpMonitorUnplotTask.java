/*
 * Binds the shared AbstractMonitorUnplotTask to FmpMonitorQueryControllerStub. The constructor
 * forwards the context, map controller and monitor proxy unchanged to the base class, and the
 * overridden unplotted() forwards to the responsible controller's unplotted().
 */
package selveria.cfmu.chmi.task.atfcm.monitor.fmpmonitor;

import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.fmpmonitor.FmpMonitorQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.chmi.task.atfcm.monitor.common.AbstractMonitorUnplotTask;

public class FmpMonitorUnplotTask extends AbstractMonitorUnplotTask<FmpMonitorQueryControllerStub> {

    public FmpMonitorUnplotTask(UsageContext _context,
            MapApplicationControllerStub _mapController,
            MapMonitor _fmpMonitorMapProxy) {
        
        super(_context, _mapController, _fmpMonitorMapProxy);
    }

    /**
     * This override is the only behaviour this class adds to the base task.
     */
    @Override
    protected void unplotted() {
        getResponsibleController().unplotted();
    }
}
