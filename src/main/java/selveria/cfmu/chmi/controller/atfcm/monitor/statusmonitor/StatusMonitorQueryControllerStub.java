package selveria.cfmu.chmi.controller.atfcm.monitor.statusmonitor;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;

/**
 * The controller of the status monitor screen: the regulated traffic volumes of an FMP.
 */
public interface StatusMonitorQueryControllerStub extends AtfcmQueryControllerStub<DbrMonitoringVolId, DbqMonitoringVolId> {
	/**
	 * Tells the screen that its monitor is plotted on the map, which shows the time.
	 */
	void plotted(MapMonitor mapMonitor, long mapTime);

	void unplotted();
}
