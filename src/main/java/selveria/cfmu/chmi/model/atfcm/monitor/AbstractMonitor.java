package selveria.cfmu.chmi.model.atfcm.monitor;

import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DelayState;
import selveria.cfmu.cua.domain.atfcm.LoadState;
import selveria.cfmu.cua.domain.atfcm.MonitoredRegulation;
import selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolume;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.ReferenceLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A row of a monitor screen, built from the monitored traffic volumes of the monitor's reply (one
 * record a traffic volume and period): a traffic volume with its load state in each period, a
 * regulation with its delay state in each period, or the summary row of a group of them.
 */
public abstract class AbstractMonitor {
	private static final long DAY = 24 * 60 * 60 * 1000L;

	/**
	 * The load state of a traffic volume from start to end, in milliseconds after the query date.
	 */
	public static class LoadStatePeriod {
		private final long start;
		private final long end;
		private final LoadState loadState;

		LoadStatePeriod(long start, long end, LoadState loadState) {
			this.start = start;
			this.end = end;
			this.loadState = loadState;
		}

		public long getStart() {
			return start;
		}

		public long getEnd() {
			return end;
		}

		public LoadState getLoadState() {
			return loadState;
		}
	}

	/**
	 * The delay state of a regulation from start to end.
	 */
	public static class DelayStatePeriod {
		private final DateTime start;
		private final DateTime end;
		private final DelayState delayState;

		DelayStatePeriod(DateTime start, DateTime end, DelayState delayState) {
			this.start = start;
			this.end = end;
			this.delayState = delayState;
		}

		public DateTime getStart() {
			return start;
		}

		public DateTime getEnd() {
			return end;
		}

		public DelayState getDelayState() {
			return delayState;
		}
	}

	private String protectedAdId;
	private ReferenceLocation refLocId;
	private String tvId;
	private int totalRegDelays;
	private QueryPeriod queryPeriod;
	private final List<MonitoredRegulation> regulations = new ArrayList<MonitoredRegulation>();
	private final List<LoadStatePeriod> loadStatePeriods = new ArrayList<LoadStatePeriod>();
	private final List<DelayStatePeriod> delayStatePeriods = new ArrayList<DelayStatePeriod>();

	/**
	 * Makes this row the traffic volume of the given records: its load state in each record's period
	 * and the regulations of the records.
	 */
	protected void setTrafficVolume(String trafficVolumeId, List<MonitoredTrafficVolume> records, QueryPeriod period) {
		setLocation(trafficVolumeId, records, period);
		long date = period.getDate().getTime();
		for (MonitoredTrafficVolume record : records) {
			loadStatePeriods.add(new LoadStatePeriod(record.getWefTime().getTime() - date,
					record.getUntTime().getTime() - date, record.getLoadState()));
			if (record.getRegulations() != null) {
				regulations.addAll(Arrays.asList(record.getRegulations()));
			}
		}
	}

	/**
	 * Makes this row the given regulation of the given records: its delay state in each record's
	 * period, and the sum of its delays.
	 */
	protected void setRegulation(String id, String regulationId, List<MonitoredTrafficVolume> records,
			QueryPeriod period) {
		setLocation(id, records, period);
		for (MonitoredTrafficVolume record : records) {
			for (MonitoredRegulation regulation : record.getRegulations()) {
				if (regulationId.equals(regulation.getRegulationId())) {
					regulations.add(regulation);
					delayStatePeriods.add(new DelayStatePeriod(record.getWefTime(), record.getUntTime(),
							regulation.getDelayState()));
					totalRegDelays += regulation.getTotalDelay();
				}
			}
		}
	}

	private void setLocation(String id, List<MonitoredTrafficVolume> records, QueryPeriod period) {
		tvId = id;
		queryPeriod = period;
		protectedAdId = records.get(0).getProtectedAdId();
		refLocId = records.get(0).getReferenceLocation();
	}

	/**
	 * @return the period of a monitor query: from its date at its wef time until its unt time, or until
	 * the end of the day when the unt time is not after the wef time.
	 */
	public static Period getPeriod(QueryPeriod queryPeriod) {
		long date = queryPeriod.getDate().getTime();
		long start = date + (queryPeriod.getWefTime() == null ? 0 : queryPeriod.getWefTime().getTime());
		long end = date + (queryPeriod.getUntTime() == null ? 0 : queryPeriod.getUntTime().getTime());
		Period period = new Period();
		period.setStart(DateHelper.createDateTime(start));
		period.setEnd(DateHelper.createDateTime(end > start ? end : date + DAY));
		return period;
	}

	/**
	 * @return the records grouped by the given key, in the order of their first record.
	 */
	protected static Map<String, List<MonitoredTrafficVolume>> group(List<MonitoredTrafficVolume> records,
			Function<MonitoredTrafficVolume, String> key) {
		Map<String, List<MonitoredTrafficVolume>> groups = new LinkedHashMap<String, List<MonitoredTrafficVolume>>();
		for (MonitoredTrafficVolume record : records) {
			groups.computeIfAbsent(key.apply(record), k -> new ArrayList<MonitoredTrafficVolume>()).add(record);
		}
		return groups;
	}

	/**
	 * @return the records of the reply.
	 */
	protected static List<MonitoredTrafficVolume> records(DbrMonitoringVolId reply) {
		return reply.getMonitoredTrafficVolumes() == null ? new ArrayList<MonitoredTrafficVolume>()
				: Arrays.asList(reply.getMonitoredTrafficVolumes());
	}

	/**
	 * @return the records grouped by each regulation that they hold, in the order of first holding.
	 */
	protected static Map<String, List<MonitoredTrafficVolume>> byRegulation(List<MonitoredTrafficVolume> records) {
		Map<String, List<MonitoredTrafficVolume>> groups = new LinkedHashMap<String, List<MonitoredTrafficVolume>>();
		for (MonitoredTrafficVolume record : records) {
			if (record.getRegulations() != null) {
				for (MonitoredRegulation regulation : record.getRegulations()) {
					groups.computeIfAbsent(regulation.getRegulationId(), k -> new ArrayList<MonitoredTrafficVolume>())
							.add(record);
				}
			}
		}
		return groups;
	}

	public String getProtectedAdId() {
		return protectedAdId;
	}

	public ReferenceLocation getRefLocId() {
		return refLocId;
	}

	/**
	 * @return the id of the row: its traffic volume, or its regulation (its traffic volume in the
	 * status monitor).
	 */
	public String getTvId() {
		return tvId;
	}

	public int getTotalRegDelays() {
		return totalRegDelays;
	}

	public QueryPeriod getQueryPeriod() {
		return queryPeriod;
	}

	public List<MonitoredRegulation> getRegulations() {
		return regulations;
	}

	public List<LoadStatePeriod> getLoadStatePeriods() {
		return loadStatePeriods;
	}

	public List<DelayStatePeriod> getDelayStatePeriods() {
		return delayStatePeriods;
	}
}
