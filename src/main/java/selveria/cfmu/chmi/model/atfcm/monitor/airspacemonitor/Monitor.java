package selveria.cfmu.chmi.model.atfcm.monitor.airspacemonitor;

import selveria.cfmu.chmi.model.atfcm.monitor.AbstractMonitor;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolume;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A row of the ATC airspace monitor screen: an airspace, one of its traffic volumes, the summary of
 * its regulations or one of its regulations.
 */
public class Monitor extends AbstractMonitor {
	/**
	 * The kinds of rows.
	 */
	public enum MonitorType {
		AIRSPACE, TRAFFICVOLUME, REGULATIONSUMMARY, REGULATION
	}

	private final MonitorType type;
	private final String airspaceId;

	private Monitor(MonitorType type, String airspaceId) {
		this.type = type;
		this.airspaceId = airspaceId;
	}

	/**
	 * @return the rows of the reply to the query: for each airspace its row and those of its traffic
	 * volumes, then its regulation summary and the rows of its regulations (id: the regulation's).
	 */
	public static List<Monitor> createMonitors(DbqMonitoringVolId query, DbrMonitoringVolId reply) {
		List<Monitor> monitors = new ArrayList<Monitor>();
		for (Map.Entry<String, List<MonitoredTrafficVolume>> airspace : group(records(reply),
				MonitoredTrafficVolume::getAirspaceId).entrySet()) {
			monitors.add(new Monitor(MonitorType.AIRSPACE, airspace.getKey()));
			for (Map.Entry<String, List<MonitoredTrafficVolume>> volume : group(airspace.getValue(),
					MonitoredTrafficVolume::getTrafficVolumeId).entrySet()) {
				Monitor monitor = new Monitor(MonitorType.TRAFFICVOLUME, airspace.getKey());
				monitor.setTrafficVolume(volume.getKey(), volume.getValue(), query.getQueryPeriod());
				monitors.add(monitor);
			}
			monitors.add(new Monitor(MonitorType.REGULATIONSUMMARY, airspace.getKey()));
			for (Map.Entry<String, List<MonitoredTrafficVolume>> regulation : byRegulation(airspace.getValue())
					.entrySet()) {
				Monitor monitor = new Monitor(MonitorType.REGULATION, airspace.getKey());
				monitor.setRegulation(regulation.getKey(), regulation.getKey(), regulation.getValue(),
						query.getQueryPeriod());
				monitors.add(monitor);
			}
		}
		return monitors;
	}

	public MonitorType getType() {
		return type;
	}

	public String getAirspaceId() {
		return airspaceId;
	}

	/**
	 * @return the id that the airspace row shows.
	 */
	public String getDisplayId() {
		return airspaceId;
	}
}
