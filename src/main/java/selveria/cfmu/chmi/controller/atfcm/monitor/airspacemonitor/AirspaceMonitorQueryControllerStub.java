package selveria.cfmu.chmi.controller.atfcm.monitor.airspacemonitor;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.SelectedConfiguration;

import java.util.List;

/**
 * The controller of the ATC airspace monitor screen: it shows the monitored traffic volumes of an
 * airspace, and the configurations of the airspace to choose from.
 */
public interface AirspaceMonitorQueryControllerStub extends AtfcmQueryControllerStub<DbrMonitoringVolId, DbqMonitoringVolId> {
	void updateConfigurations(List<SelectedConfiguration> configurations);

	/**
	 * Tells the screen that its monitor is plotted on the map, which shows the time.
	 */
	void plotted(MapMonitor mapMonitor, long mapTime);

	void unplotted();
}
