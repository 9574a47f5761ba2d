package selveria.cfmu.chmi.model.atfcm.monitor.fmpmonitor;

import selveria.cfmu.chmi.model.atfcm.monitor.AbstractMonitor;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolume;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A row of the FMP monitor screen: the traffic volume set of an FMP, one of its traffic volumes, the
 * summary of its regulations or one of its regulations.
 */
public class Monitor extends AbstractMonitor {
	/**
	 * The kinds of rows.
	 */
	public enum MonitorType {
		TRAFFICVOLUMESET, TRAFFICVOLUME, REGULATIONSUMMARY, REGULATION
	}

	private final MonitorType type;
	private final String tvMonitoring;

	private Monitor(MonitorType type, String tvMonitoring) {
		this.type = type;
		this.tvMonitoring = tvMonitoring;
	}

	/**
	 * @return the rows of the reply to the query: for each FMP the row of its traffic volume set and
	 * those of its traffic volumes, then its regulation summary and the rows of its regulations (id:
	 * the regulation's).
	 */
	public static List<Monitor> createMonitors(DbqMonitoringVolId query, DbrMonitoringVolId reply) {
		List<Monitor> monitors = new ArrayList<Monitor>();
		for (Map.Entry<String, List<MonitoredTrafficVolume>> fmp : group(records(reply),
				MonitoredTrafficVolume::getFmpId).entrySet()) {
			monitors.add(new Monitor(MonitorType.TRAFFICVOLUMESET, fmp.getKey()));
			for (Map.Entry<String, List<MonitoredTrafficVolume>> volume : group(fmp.getValue(),
					MonitoredTrafficVolume::getTrafficVolumeId).entrySet()) {
				Monitor monitor = new Monitor(MonitorType.TRAFFICVOLUME, fmp.getKey());
				monitor.setTrafficVolume(volume.getKey(), volume.getValue(), query.getQueryPeriod());
				monitors.add(monitor);
			}
			monitors.add(new Monitor(MonitorType.REGULATIONSUMMARY, fmp.getKey()));
			for (Map.Entry<String, List<MonitoredTrafficVolume>> regulation : byRegulation(fmp.getValue()).entrySet()) {
				Monitor monitor = new Monitor(MonitorType.REGULATION, fmp.getKey());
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

	/**
	 * @return the FMP whose traffic volume set the row belongs to.
	 */
	public String getTvMonitoring() {
		return tvMonitoring;
	}
}
