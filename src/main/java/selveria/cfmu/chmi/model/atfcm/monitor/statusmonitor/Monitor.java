package selveria.cfmu.chmi.model.atfcm.monitor.statusmonitor;

import selveria.cfmu.chmi.model.atfcm.monitor.AbstractMonitor;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolume;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A row of the status monitor screen: the summary of the regulations of an FMP, or one of them with
 * its traffic volume.
 */
public class Monitor extends AbstractMonitor {
	/**
	 * The kinds of rows.
	 */
	public enum MonitorType {
		REGULATIONSUMMARY, REGULATION
	}

	private final MonitorType type;
	private final String tvMonitoring;
	private String regulationId;

	private Monitor(MonitorType type, String tvMonitoring) {
		this.type = type;
		this.tvMonitoring = tvMonitoring;
	}

	/**
	 * @return the rows of the reply to the query: for each FMP its regulation summary and the rows of
	 * its regulations.
	 */
	public static List<Monitor> createMonitors(DbqMonitoringVolId query, DbrMonitoringVolId reply) {
		List<Monitor> monitors = new ArrayList<Monitor>();
		for (Map.Entry<String, List<MonitoredTrafficVolume>> fmp : group(records(reply),
				MonitoredTrafficVolume::getFmpId).entrySet()) {
			monitors.add(new Monitor(MonitorType.REGULATIONSUMMARY, fmp.getKey()));
			for (Map.Entry<String, List<MonitoredTrafficVolume>> regulation : byRegulation(fmp.getValue()).entrySet()) {
				Monitor monitor = new Monitor(MonitorType.REGULATION, fmp.getKey());
				monitor.regulationId = regulation.getKey();
				monitor.setRegulation(regulation.getValue().get(0).getTrafficVolumeId(), regulation.getKey(),
						regulation.getValue(), query.getQueryPeriod());
				monitors.add(monitor);
			}
		}
		return monitors;
	}

	public MonitorType getType() {
		return type;
	}

	/**
	 * @return the FMP whose regulations the row belongs to.
	 */
	public String getTvMonitoring() {
		return tvMonitoring;
	}

	public String getRegulationId() {
		return regulationId;
	}
}
