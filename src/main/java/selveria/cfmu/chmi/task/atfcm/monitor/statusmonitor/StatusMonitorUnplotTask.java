/*
 * Binds the shared AbstractMonitorUnplotTask to StatusMonitorQueryControllerStub. The constructor
 * forwards the context, map controller and monitor proxy unchanged to the base class, and the
 * overridden unplotted() forwards to the responsible controller's unplotted().
 */
package selveria.cfmu.chmi.task.atfcm.monitor.statusmonitor;

import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.statusmonitor.StatusMonitorQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.chmi.task.atfcm.monitor.common.AbstractMonitorUnplotTask;

public class StatusMonitorUnplotTask extends AbstractMonitorUnplotTask<StatusMonitorQueryControllerStub> {

	/**
	 * Constructs a new <code>StatusMonitorUnplotTask</code>.
	 *
	 * @param _context
	 * @param _mapController
	 * @param _monitorMapProxy
	 */
	public StatusMonitorUnplotTask(final UsageContext _context,
																 final MapApplicationControllerStub _mapController,
																 final MapMonitor _monitorMapProxy) {
		super(_context, _mapController, _monitorMapProxy);
	}

	/**
	 * This override is the only behaviour this class adds to the base task; it delegates without
	 * passing any arguments.
	 */
	@Override
	protected void unplotted() {
		getResponsibleController().unplotted();
	}
}
