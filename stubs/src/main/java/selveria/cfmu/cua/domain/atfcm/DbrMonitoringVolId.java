/*
 * Stand-in for the CUA client library (generated code in the real product, not available here):
 * a JavaBean DTO of the CUA interface.
 */
package selveria.cfmu.cua.domain.atfcm;

public class DbrMonitoringVolId extends Reply {
	private MonitoredTrafficVolume[] monitoredTrafficVolumes;

	public MonitoredTrafficVolume[] getMonitoredTrafficVolumes() {
		return monitoredTrafficVolumes;
	}

	public void setMonitoredTrafficVolumes(MonitoredTrafficVolume[] monitoredTrafficVolumes) {
		this.monitoredTrafficVolumes = monitoredTrafficVolumes;
	}
}
