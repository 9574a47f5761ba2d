package selveria.cfmu.chmi.task.atfcm.monitor.statusmonitor;

import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.statusmonitor.StatusMonitorQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.atfcm.monitor.common.AbstractMonitorSetMapTimeTask;
import selveria.cfmu.cua.domain.Period;

/**
 * <p>
 * This task is triggered to synchronize the time in the
 * StatusMonitor query controller with time in the map time controller.
 */
public class StatusMonitorSetMapTimeTask extends AbstractMonitorSetMapTimeTask<StatusMonitorQueryControllerStub> {

	/**
	 * Constructs a new <code>StatusMonitorSetMapTimeTask</code>.
	 *
	 * @param context Context of this request (usually from a map controller)
	 * @param mapController reference to map application controller stub
	 * @param displayedMapTime Displayed map time
	 * @param mapSpanPeriod Span period of the map
	 */
	public StatusMonitorSetMapTimeTask(final UsageContext context,
	                                   final MapApplicationControllerStub mapController,
	                                   final long displayedMapTime, final Period mapSpanPeriod) {
		// All the work lives in the common base class. This class only fixes the controller type
		// to the StatusMonitor query controller, with the map time passed as a long.
		super(context, mapController, displayedMapTime, mapSpanPeriod);
	}
}
