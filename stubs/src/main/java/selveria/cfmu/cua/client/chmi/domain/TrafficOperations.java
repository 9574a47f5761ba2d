/*
 * Stand-in for the CUA server (not available here): the traffic operations of the backends.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AdCountQuery;
import selveria.cfmu.cua.domain.atfcm.AoCountQuery;
import selveria.cfmu.cua.domain.atfcm.AsCountQuery;
import selveria.cfmu.cua.domain.atfcm.AzCountQuery;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAd;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAo;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAs;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralAz;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralSp;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneralTv;
import selveria.cfmu.cua.domain.atfcm.DbqDepartureAdDelays;
import selveria.cfmu.cua.domain.atfcm.DbqRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.DbqRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.DbrCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrDepartureAdDelays;
import selveria.cfmu.cua.domain.atfcm.DbrRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.DbrRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbrTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrVolSet;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.FlightDelay;
import selveria.cfmu.cua.domain.atfcm.FlowCount;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.Regulation;
import selveria.cfmu.cua.domain.atfcm.RegulationLocation;
import selveria.cfmu.cua.domain.atfcm.Rerouting;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;
import selveria.cfmu.cua.domain.atfcm.SpCountQuery;
import selveria.cfmu.cua.domain.atfcm.TrafficCount;
import selveria.cfmu.cua.domain.atfcm.TvCountQuery;
import selveria.cfmu.cua.domain.atfcm.TvOtmv;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The traffic counts are counted, by the hour of the query period, from the stored flights (kind
 * "flights") by their off-block time, and for a traffic volume also for each of its flows (kind
 * "flows"); the delay of a flight is its CTOT minus its off-block time (in minutes, none without a
 * CTOT). The FMPs are those of the volume sets (kind "selectedTVs"); regulations, reroutings and
 * OTMVs are stored records (kinds "regulations", "reroutings", "otmvs").
 */
class TrafficOperations {
	private static final long HOUR = 60 * 60 * 1000L;

	static DbrVolSet env_fmp(etfms backend, DbqVolSet query) throws RemoteCUAException {
		String id = query.getVolumeSetId();
		if (id == null) {
			throw StandIn.invalidQuery("The FMP list query names no volume set");
		}
		List<SelectedTV> fmps = new ArrayList<SelectedTV>();
		for (SelectedTV selectedTV : backend.<SelectedTV>records("selectedTVs")) {
			if (id.equals(selectedTV.getVolumeSetId())) {
				fmps.add(StandIn.copy(selectedTV));
			}
		}
		DbrVolSet reply = new DbrVolSet();
		if (fmps.isEmpty()) {
			reply.setError(StandIn.unknown("volume set", id));
			return reply;
		}
		reply.setSelectedTVs(fmps.toArray(new SelectedTV[0]));
		return reply;
	}

	static DbrRerouteMonitoring mea_rrt_fmp(etfms backend, DbqRerouteMonitoring query) throws RemoteCUAException {
		String id = query.getFmpId();
		if (id == null || !hasDate(query.getQueryPeriod())) {
			throw StandIn.invalidQuery("The reroutings query has no FMP or no query period");
		}
		DbrRerouteMonitoring reply = new DbrRerouteMonitoring();
		if (!isFmp(backend, id)) {
			reply.setError(StandIn.unknown("FMP", id));
			return reply;
		}
		List<Rerouting> reroutings = new ArrayList<Rerouting>();
		for (Rerouting rerouting : backend.<Rerouting>records("reroutings")) {
			if (id.equals(rerouting.getFmpId()) && FlightOperations.isInPeriod(rerouting.getWef(), query.getQueryPeriod())) {
				reroutings.add(StandIn.copy(rerouting));
			}
		}
		reply.setReroutings(reroutings.toArray(new Rerouting[0]));
		return reply;
	}

	static DbrTvOtmv queryOTMVs(etfms backend, DbqTvOtmv query) throws RemoteCUAException {
		String id = query.getTrafficVolumeId();
		if (id == null) {
			throw StandIn.invalidQuery("The OTMV query names no traffic volume");
		}
		List<TvOtmv> otmvs = new ArrayList<TvOtmv>();
		for (TvOtmv otmv : backend.<TvOtmv>records("otmvs")) {
			if (id.equals(otmv.getTrafficVolumeId())) {
				otmvs.add(StandIn.copy(otmv));
			}
		}
		DbrTvOtmv reply = new DbrTvOtmv();
		if (otmvs.isEmpty()) {
			reply.setError(StandIn.unknown("traffic volume", id));
			return reply;
		}
		reply.setOtmvs(otmvs.toArray(new TvOtmv[0]));
		return reply;
	}

	/**
	 * @return the regulation that the query names, or the regulations of the FMP that it names that
	 * start in its query period.
	 */
	static DbrRetrieveMeasure retrieveMeasure(etfms backend, DbqRetrieveMeasure query) throws RemoteCUAException {
		DbrRetrieveMeasure reply = new DbrRetrieveMeasure();
		List<Regulation> regulations = new ArrayList<Regulation>();
		if (query.getRegulationId() != null) {
			Regulation regulation = regulation(backend, query.getRegulationId());
			if (regulation == null) {
				reply.setError(StandIn.unknown("regulation", query.getRegulationId()));
				return reply;
			}
			regulations.add(StandIn.copy(regulation));
		} else if (query.getFmpId() != null && hasDate(query.getQueryPeriod())) {
			if (!isFmp(backend, query.getFmpId())) {
				reply.setError(StandIn.unknown("FMP", query.getFmpId()));
				return reply;
			}
			for (Regulation regulation : backend.<Regulation>records("regulations")) {
				if (query.getFmpId().equals(regulation.getFmpId())
						&& FlightOperations.isInPeriod(regulation.getWef(), query.getQueryPeriod())) {
					regulations.add(StandIn.copy(regulation));
				}
			}
		} else {
			throw StandIn.invalidQuery("The measure query names no regulation, nor an FMP and a query period");
		}
		reply.setRegulations(regulations.toArray(new Regulation[0]));
		return reply;
	}

	static DbrCountGeneral trf_cnt_ad(etfms backend, DbqCountGeneralAd query) throws RemoteCUAException {
		String id = ((AdCountQuery) query.getDelegate().getSelection()).getAerodromeId();
		return count(backend, query.getDelegate(), "aerodrome", id,
				flight -> id.equals(flight.getAdepId()) || id.equals(flight.getAdesId()));
	}

	static DbrCountGeneral trf_cnt_ao(etfms backend, DbqCountGeneralAo query) throws RemoteCUAException {
		String id = ((AoCountQuery) query.getDelegate().getSelection()).getAircraftOperatorId();
		return count(backend, query.getDelegate(), "aircraft operator", id,
				flight -> id.equals(flight.getAircraftOperatorId()));
	}

	static DbrCountGeneral trf_cnt_as(etfms backend, DbqCountGeneralAs query) throws RemoteCUAException {
		String id = ((AsCountQuery) query.getDelegate().getSelection()).getAirspaceId();
		return count(backend, query.getDelegate(), "airspace", id,
				flight -> FlightOperations.contains(flight.getAirspaceIds(), id));
	}

	static DbrCountGeneral trf_cnt_az(etfms backend, DbqCountGeneralAz query) throws RemoteCUAException {
		String id = ((AzCountQuery) query.getDelegate().getSelection()).getAerodromeSetId();
		Map<String, String[]> aerodromeSets = backend.value("aerodromeSets");
		String[] aerodromes = aerodromeSets == null ? null : aerodromeSets.get(id);
		return count(backend, query.getDelegate(), "aerodrome set", id,
				flight -> FlightOperations.contains(aerodromes, flight.getAdepId())
						|| FlightOperations.contains(aerodromes, flight.getAdesId()));
	}

	static DbrCountGeneral trf_cnt_pt(etfms backend, DbqCountGeneralSp query) throws RemoteCUAException {
		String id = ((SpCountQuery) query.getDelegate().getSelection()).getPointId();
		return count(backend, query.getDelegate(), "point", id,
				flight -> FlightOperations.contains(flight.getPointIds(), id));
	}

	static DbrCountGeneral trf_cnt_tv(etfms backend, DbqCountGeneralTv query) throws RemoteCUAException {
		String id = ((TvCountQuery) query.getDelegate().getSelection()).getTrafficVolumeId();
		DbrCountGeneral reply = count(backend, query.getDelegate(), "traffic volume", id,
				flight -> FlightOperations.contains(flight.getTrafficVolumeIds(), id));
		if (reply.getError() == null) {
			List<FlowCount> flowCounts = new ArrayList<FlowCount>();
			for (FlowCount flow : backend.<FlowCount>records("flows")) {
				if (id.equals(flow.getTrafficVolumeId())) {
					FlowCount flowCount = StandIn.copy(flow);
					flowCount.setTrafficCounts(hourlyCounts(backend, query.getDelegate().getQueryPeriod(),
							flight -> FlightOperations.contains(flight.getTrafficVolumeIds(), id)
									&& (flow.getAdepId() == null || flow.getAdepId().equals(flight.getAdepId()))
									&& (flow.getAdesId() == null || flow.getAdesId().equals(flight.getAdesId()))));
					flowCounts.add(flowCount);
				}
			}
			reply.setFlowCounts(flowCounts.toArray(new FlowCount[0]));
		}
		return reply;
	}

	static DbrDepartureAdDelays trf_del_ad(etfms backend, DbqDepartureAdDelays query) throws RemoteCUAException {
		String id = query.getAerodromeId();
		if (id == null || !hasDate(query.getQueryPeriod())) {
			throw StandIn.invalidQuery("The departure delays query has no aerodrome or no query period");
		}
		boolean known = false;
		List<FlightDelay> delays = new ArrayList<FlightDelay>();
		for (FieldDataSet flight : backend.<FieldDataSet>records("flights")) {
			known = known || id.equals(flight.getAdepId()) || id.equals(flight.getAdesId());
			if (id.equals(flight.getAdepId()) && FlightOperations.isInPeriod(flight.getIobt(), query.getQueryPeriod())) {
				delays.add(delay(flight));
			}
		}
		DbrDepartureAdDelays reply = new DbrDepartureAdDelays();
		if (!known) {
			reply.setError(StandIn.unknown("aerodrome", id));
			return reply;
		}
		reply.setFlightDelays(delays.toArray(new FlightDelay[0]));
		return reply;
	}

	static DbrRegulationDelays trf_del_rg(etfms backend, DbqRegulationDelays query) throws RemoteCUAException {
		String id = query.getRegulationId();
		if (id == null) {
			throw StandIn.invalidQuery("The regulation delays query names no regulation");
		}
		DbrRegulationDelays reply = new DbrRegulationDelays();
		if (regulation(backend, id) == null) {
			reply.setError(StandIn.unknown("regulation", id));
			return reply;
		}
		List<FlightDelay> delays = new ArrayList<FlightDelay>();
		for (FieldDataSet flight : backend.<FieldDataSet>records("flights")) {
			if (flight.getRegulationList() != null) {
				for (RegulationLocation regulation : flight.getRegulationList()) {
					if (id.equals(regulation.getRegulationId())) {
						delays.add(delay(flight));
					}
				}
			}
		}
		reply.setFlightDelays(delays.toArray(new FlightDelay[0]));
		return reply;
	}

	/**
	 * @return the counts, by the hour of the query period, of the stored flights at the location; an
	 * error when the store knows no flight at that location.
	 */
	private static DbrCountGeneral count(etfms backend, DbqCountGeneral query, String kind, String id,
			Predicate<FieldDataSet> isAt) throws RemoteCUAException {
		if (id == null || !hasDate(query.getQueryPeriod())) {
			throw StandIn.invalidQuery("The " + kind + " count query has no location or no query period");
		}
		DbrCountGeneral reply = new DbrCountGeneral();
		if (backend.<FieldDataSet>records("flights").stream().noneMatch(isAt)) {
			reply.setError(StandIn.unknown(kind, id));
			return reply;
		}
		reply.setTrafficCounts(hourlyCounts(backend, query.getQueryPeriod(), isAt));
		return reply;
	}

	/**
	 * @return for each hour of the period (the end of the day when its unt time is not after its
	 * wef time), the number of the chosen flights whose off-block time falls in it.
	 */
	private static TrafficCount[] hourlyCounts(etfms backend, QueryPeriod period, Predicate<FieldDataSet> chosen) {
		long start = period.getDate().getTime() + (period.getWefTime() == null ? 0 : period.getWefTime().getTime());
		long end = period.getDate().getTime() + (period.getUntTime() == null ? 0 : period.getUntTime().getTime());
		if (end <= start) {
			end = period.getDate().getTime() + 24 * HOUR;
		}
		TrafficCount[] counts = new TrafficCount[(int) ((end - start + HOUR - 1) / HOUR)];
		for (int hour = 0; hour < counts.length; hour++) {
			counts[hour] = new TrafficCount();
			counts[hour].setWef(new DateTime(start + hour * HOUR));
			counts[hour].setCount(0);
		}
		for (FieldDataSet flight : backend.<FieldDataSet>records("flights")) {
			if (chosen.test(flight) && FlightOperations.isInPeriod(flight.getIobt(), period)) {
				TrafficCount count = counts[(int) ((flight.getIobt().getTime() - start) / HOUR)];
				count.setCount(count.getCount() + 1);
			}
		}
		return counts;
	}

	private static FlightDelay delay(FieldDataSet flight) {
		FlightDelay delay = new FlightDelay();
		delay.setAircraftId(flight.getAircraftId());
		delay.setDelay(flight.getCtot() == null ? 0 : (int) ((flight.getCtot().getTime() - flight.getIobt().getTime()) / FlightOperations.MINUTE));
		return delay;
	}

	private static Regulation regulation(etfms backend, String id) {
		for (Regulation regulation : backend.<Regulation>records("regulations")) {
			if (id.equals(regulation.getRegulationId())) {
				return regulation;
			}
		}
		return null;
	}

	private static boolean isFmp(etfms backend, String id) {
		for (SelectedTV selectedTV : backend.<SelectedTV>records("selectedTVs")) {
			if (id.equals(selectedTV.getFmpId())) {
				return true;
			}
		}
		return false;
	}

	private static boolean hasDate(QueryPeriod period) {
		return period != null && period.getDate() != null;
	}
}
