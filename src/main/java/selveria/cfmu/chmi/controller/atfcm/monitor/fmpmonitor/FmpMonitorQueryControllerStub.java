package selveria.cfmu.chmi.controller.atfcm.monitor.fmpmonitor;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;

import java.util.List;

/**
 * The controller of the FMP monitor screen: it shows the monitored traffic volumes of an FMP, and the
 * FMPs to choose from.
 */
public interface FmpMonitorQueryControllerStub extends AtfcmQueryControllerStub<DbrMonitoringVolId, DbqMonitoringVolId> {
	void updateFmpList(List<SelectedTV> fmpList);

	/**
	 * Tells the screen that its monitor is plotted on the map, which shows the time.
	 */
	void plotted(MapMonitor mapMonitor, long mapTime);

	void unplotted();
}
