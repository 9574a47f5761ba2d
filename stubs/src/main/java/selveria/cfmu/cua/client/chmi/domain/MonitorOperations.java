/*
 * Stand-in for the CUA server (not available here): the monitor operations of the backends.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdAtc;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdFmp;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdStat;
import selveria.cfmu.cua.domain.atfcm.DbrAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.MonitoredTrafficVolume;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.TvOtmv;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * The monitors answer with the stored monitored traffic volumes (kind "monitoredTrafficVolumes") of
 * their location whose state overlaps the query period: the ATC monitor those of an airspace, the FMP
 * monitor those of an FMP, the status monitor the regulated ones of an FMP. The OTMVs (kind "otmvs")
 * of an airspace are those of the traffic volumes monitored in it.
 */
class MonitorOperations {
	private static final String MONITORED = "monitoredTrafficVolumes";

	static DbrAuaOtmv queryOTMVsPerAirspace(etfms backend, DbqAuaOtmv query) throws RemoteCUAException {
		String id = query.getAirspaceId();
		if (id == null) {
			throw StandIn.invalidQuery("The airspace OTMV query names no airspace");
		}
		Set<String> trafficVolumes = new HashSet<String>();
		for (MonitoredTrafficVolume volume : backend.<MonitoredTrafficVolume>records(MONITORED)) {
			if (id.equals(volume.getAirspaceId())) {
				trafficVolumes.add(volume.getTrafficVolumeId());
			}
		}
		DbrAuaOtmv reply = new DbrAuaOtmv();
		if (trafficVolumes.isEmpty()) {
			reply.setError(StandIn.unknown("airspace", id));
			return reply;
		}
		List<TvOtmv> otmvs = new ArrayList<TvOtmv>();
		for (TvOtmv otmv : backend.<TvOtmv>records("otmvs")) {
			if (trafficVolumes.contains(otmv.getTrafficVolumeId())) {
				otmvs.add(StandIn.copy(otmv));
			}
		}
		reply.setOtmvs(otmvs.toArray(new TvOtmv[0]));
		return reply;
	}

	static DbrMonitoringVolId trf_mon_atc(etfms backend, DbqMonitoringVolIdAtc query) throws RemoteCUAException {
		return monitor(backend, query.getDelegate(), "airspace", MonitoredTrafficVolume::getAirspaceId, false);
	}

	static DbrMonitoringVolId trf_mon_fmp(etfms backend, DbqMonitoringVolIdFmp query) throws RemoteCUAException {
		return monitor(backend, query.getDelegate(), "FMP", MonitoredTrafficVolume::getFmpId, false);
	}

	static DbrMonitoringVolId trf_mon_stat(etfms backend, DbqMonitoringVolIdStat query) throws RemoteCUAException {
		return monitor(backend, query.getDelegate(), "FMP", MonitoredTrafficVolume::getFmpId, true);
	}

	/**
	 * Replaces the OTMVs of the traffic volume by the given ones.
	 */
	static DbrModTvOtmv updateOTMVs(etfms backend, DbqModTvOtmv query) throws RemoteCUAException {
		String id = query.getTrafficVolumeId();
		if (id == null || query.getOtmvs() == null) {
			throw StandIn.invalidQuery("The OTMV update names no traffic volume or no OTMVs");
		}
		DbrModTvOtmv reply = new DbrModTvOtmv();
		List<TvOtmv> stored = backend.records("otmvs");
		if (!stored.removeIf(otmv -> id.equals(otmv.getTrafficVolumeId()))) {
			reply.setError(StandIn.unknown("traffic volume", id));
			return reply;
		}
		List<TvOtmv> changed = new ArrayList<TvOtmv>();
		for (TvOtmv otmv : query.getOtmvs()) {
			TvOtmv record = StandIn.copy(otmv);
			record.setTrafficVolumeId(id);
			stored.add(record);
			changed.add(StandIn.copy(record));
		}
		reply.setOtmvs(changed.toArray(new TvOtmv[0]));
		return reply;
	}

	private static DbrMonitoringVolId monitor(etfms backend, DbqMonitoringVolId query, String kind,
			Function<MonitoredTrafficVolume, String> location, boolean regulatedOnly) throws RemoteCUAException {
		if (query == null || query.getLocationId() == null || query.getQueryPeriod() == null
				|| query.getQueryPeriod().getDate() == null) {
			throw StandIn.invalidQuery("The monitor query names no " + kind + " or no period");
		}
		String id = query.getLocationId();
		boolean known = false;
		List<MonitoredTrafficVolume> volumes = new ArrayList<MonitoredTrafficVolume>();
		for (MonitoredTrafficVolume volume : backend.<MonitoredTrafficVolume>records(MONITORED)) {
			if (id.equals(location.apply(volume))) {
				known = true;
				if (overlaps(volume, query.getQueryPeriod())
						&& (!regulatedOnly || volume.getRegulations() != null && volume.getRegulations().length > 0)) {
					volumes.add(StandIn.copy(volume));
				}
			}
		}
		DbrMonitoringVolId reply = new DbrMonitoringVolId();
		if (!known) {
			reply.setError(StandIn.unknown(kind, id));
			return reply;
		}
		reply.setMonitoredTrafficVolumes(volumes.toArray(new MonitoredTrafficVolume[0]));
		return reply;
	}

	/**
	 * @return true when the volume's state overlaps the query period: from its date at its wef time
	 * until its unt time, or the end of the day when the unt time is not after the wef time.
	 */
	private static boolean overlaps(MonitoredTrafficVolume volume, QueryPeriod period) {
		long start = period.getDate().getTime() + (period.getWefTime() == null ? 0 : period.getWefTime().getTime());
		long end = period.getDate().getTime() + (period.getUntTime() == null ? 0 : period.getUntTime().getTime());
		if (end <= start) {
			end = period.getDate().getTime() + EnvironmentOperations.DAY;
		}
		return volume.getWefTime().getTime() < end && volume.getUntTime().getTime() > start;
	}
}
