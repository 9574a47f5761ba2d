/*
 * Removes one monitor overlay from the map of the task's usage context and then lets the subclass
 * react through unplotted.
 */
package selveria.cfmu.chmi.task.atfcm.monitor.common;

import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.ServiceException;

public abstract class AbstractMonitorUnplotTask<S extends AtfcmQueryControllerStub<?, ?>> extends AbstractTask<S> {

	private final MapApplicationControllerStub map;
	private final MapMonitor mapMonitorProxy;

	public AbstractMonitorUnplotTask(UsageContext context, MapApplicationControllerStub map, MapMonitor mapMonitorProxy) {
		super(context, "Unplot");
		this.map = map;
		this.mapMonitorProxy = mapMonitorProxy;
	}

	public boolean canBeForgotten() {
		return true;
	}

	@Override
	protected void doExecute() throws ServiceException {
		// With a null monitor proxy the task does nothing, so unplotted is called only after an
		// actual removal.
		if (mapMonitorProxy != null) {
			map.getMapComponent(getContext()).removeMonitor(mapMonitorProxy);
			unplotted();
		}
	}

	/**
	 * Hook run right after the monitor has been removed from the map component; subclasses put
	 * their follow-up work here.
	 */
	protected abstract void unplotted();

}
