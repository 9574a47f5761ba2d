package selveria.cfmu.chmi.task.atfcm.monitor.fmpmonitor;

import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.fmpmonitor.FmpMonitorQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.atfcm.monitor.common.AbstractMonitorSetMapTimeTask;
import selveria.cfmu.cua.domain.Period;

/**
 * <p>
 * This task is triggered to synchronize the time in the
 * FmpMonitor query controller with time in the map time controller.
 */
public class FmpMonitorSetMapTimeTask extends
        AbstractMonitorSetMapTimeTask<FmpMonitorQueryControllerStub> {

    /**
     * All synchronisation logic is inherited. This subclass only binds the task to the FmpMonitor
     * query controller type, and passes the displayed time and span period through unchanged.
     */
    public FmpMonitorSetMapTimeTask(UsageContext _context,
            MapApplicationControllerStub _mapController,
            long _displayedMapTime, Period _displayedMapSpanPeriod) {
        
        super(_context, _mapController, _displayedMapTime, _displayedMapSpanPeriod);
    }

}
