/*
 * Stand-in for the CUA server (not available here): the flight operations of the backends.
 * Served from the store: flt_lst_* and susp_flt_lst_* (records "flights" and "suspendedFlights", a
 * suspended flight being one stored under "suspendedFlights"); flt_arcid, flt_data, flt_wir_lst (the
 * flights, suspended or not, of an AcFlightQuery), flt_log (records "flightHistory"); flt_prof_data
 * (the flights of the FlightQueryKey selection, at most the stored value "flightProfileLimit" when
 * there is one);
 * flt_field_15 and flt_dep_tol (the DbqExtraInfo's flightKey: the stored field15, the tolerance window
 * of the CTOT, -5/+10 minutes, else of the IOBT, -15/+15 minutes); flt_oplog (the DbqFlightOplog's
 * flightKey: the records "oplog" of the flight, or, when the query gives a flightStatus, a new entry
 * of the log, which the reply carries); flt_wir_try, flt_wir_app, flt_wir_app_file (records
 * "alternateRoutes" of the flight's aerodromes, the apply ones changing the flight's field15 and delay).
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AcFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AdFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AoFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AoRoute;
import selveria.cfmu.cua.domain.atfcm.AsFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AzFlightQuery;
import selveria.cfmu.cua.domain.atfcm.CountOption;
import selveria.cfmu.cua.domain.atfcm.DbqAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteApp;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteAppFile;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteTry;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralArcid;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralData;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLog;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralWirLst;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbqFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.DbrAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbrDepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.DbrField15;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbrFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.DepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.Field15;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.FlightGeneralResultset;
import selveria.cfmu.cua.domain.atfcm.FlightId;
import selveria.cfmu.cua.domain.atfcm.FlightOplogEntry;
import selveria.cfmu.cua.domain.atfcm.FlightProfileData;
import selveria.cfmu.cua.domain.atfcm.FlightQuery;
import selveria.cfmu.cua.domain.atfcm.FlightQueryKey;
import selveria.cfmu.cua.domain.atfcm.IFPSError;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.RegulationLocation;
import selveria.cfmu.cua.domain.atfcm.RgFlightQuery;
import selveria.cfmu.cua.domain.atfcm.SpFlightQuery;
import selveria.cfmu.cua.domain.atfcm.TvFlightQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class FlightOperations {
	static final long MINUTE = 60 * 1000L;

	static DbrFlightGeneral flt_arcid(etfms backend, DbqFlightGeneralArcid query) throws RemoteCUAException {
		return acFlights(backend, query == null ? null : query.getDelegate(), "aircraft id list", "flights",
				"suspendedFlights");
	}

	static DbrFlightGeneral flt_data(etfms backend, DbqFlightGeneralData query) throws RemoteCUAException {
		return acFlights(backend, query == null ? null : query.getDelegate(), "flight data", "flights",
				"suspendedFlights");
	}

	static DbrDepartureTolerance flt_dep_tol(etfms backend, DbqExtraInfo query) throws RemoteCUAException {
		FieldDataSet flight = flight(backend, query == null ? null : query.getFlightKey());
		DbrDepartureTolerance reply = new DbrDepartureTolerance();
		if (flight == null) {
			reply.setError(StandIn.unknown("flight", query.getFlightKey().getAircraftId()));
			return reply;
		}
		DepartureTolerance tolerance = new DepartureTolerance();
		if (flight.getCtot() != null) {
			tolerance.setWindowStart(new DateTime(flight.getCtot().getTime() - 5 * MINUTE));
			tolerance.setWindowEnd(new DateTime(flight.getCtot().getTime() + 10 * MINUTE));
		} else {
			tolerance.setWindowStart(new DateTime(flight.getIobt().getTime() - 15 * MINUTE));
			tolerance.setWindowEnd(new DateTime(flight.getIobt().getTime() + 15 * MINUTE));
		}
		reply.setDepartureTolerance(tolerance);
		return reply;
	}

	static DbrField15 flt_field_15(etfms backend, DbqExtraInfo query) throws RemoteCUAException {
		FieldDataSet flight = flight(backend, query == null ? null : query.getFlightKey());
		DbrField15 reply = new DbrField15();
		if (flight == null) {
			reply.setError(StandIn.unknown("flight", query.getFlightKey().getAircraftId()));
			return reply;
		}
		Field15 field15 = new Field15();
		field15.setField15(flight.getField15());
		reply.setField15(field15);
		return reply;
	}

	static DbrFlightGeneral flt_log(etfms backend, DbqFlightGeneralLog query) throws RemoteCUAException {
		return acFlights(backend, query == null ? null : query.getDelegate(), "flight history", "flightHistory");
	}

	static DbrFlightOplog flt_oplog(etfms backend, DbqFlightOplog query) throws RemoteCUAException {
		FieldDataSet flight = flight(backend, query == null ? null : query.getFlightKey());
		DbrFlightOplog reply = new DbrFlightOplog();
		if (flight == null) {
			reply.setError(StandIn.unknown("flight", query.getFlightKey().getAircraftId()));
			return reply;
		}
		List<FlightOplogEntry> entries = new ArrayList<FlightOplogEntry>();
		if (query.getFlightStatus() != null) {
			FlightOplogEntry entry = new FlightOplogEntry();
			entry.setFlightKey(key(flight));
			entry.setTime(new DateTime(System.currentTimeMillis()));
			entry.setText(query.getFlightStatus());
			backend.<FlightOplogEntry>records("oplog").add(entry);
			entries.add(StandIn.copy(entry));
		} else {
			for (FlightOplogEntry entry : backend.<FlightOplogEntry>records("oplog")) {
				if (isFlight(flight, entry.getFlightKey())) {
					entries.add(StandIn.copy(entry));
				}
			}
		}
		reply.setEntries(entries.toArray(new FlightOplogEntry[0]));
		return reply;
	}

	static DbrFlightProfileData flt_prof_data(etfms backend, DbqFlightProfileData query) throws RemoteCUAException {
		if (query == null || query.getSelection() == null || query.getSelection().length == 0) {
			throw StandIn.invalidQuery("The flight profile query selects no flight");
		}
		Integer limit = backend.value("flightProfileLimit");
		DbrFlightProfileData reply = new DbrFlightProfileData();
		List<FlightProfileData> profiles = new ArrayList<FlightProfileData>();
		for (FlightQueryKey key : query.getSelection()) {
			FieldDataSet flight = flight(backend, key);
			if (flight == null) {
				reply.setError(StandIn.unknown("flight", key.getAircraftId()));
				return reply;
			}
			if (limit != null && profiles.size() == limit) {
				reply.setLimitExceeded(true);
				break;
			}
			profiles.add(profile(StandIn.copy(flight), query.getQuery()));
		}
		if (limit != null) {
			reply.setLimit(limit);
			reply.setLimitExceeded(profiles.size() < query.getSelection().length);
		}
		reply.setProfiles(profiles.toArray(new FlightProfileData[0]));
		return reply;
	}

	static DbrAoReroute flt_wir_app(etfms backend, DbqAoRerouteApp query) throws RemoteCUAException {
		return reroute(backend, query == null ? null : query.getDelegate(), true);
	}

	static DbrAoReroute flt_wir_app_file(etfms backend, DbqAoRerouteAppFile query) throws RemoteCUAException {
		return reroute(backend, query == null ? null : query.getDelegate(), true);
	}

	static DbrFlightGeneral flt_wir_lst(etfms backend, DbqFlightGeneralWirLst query) throws RemoteCUAException {
		return acFlights(backend, query == null ? null : query.getDelegate(), "alternate routes", "flights",
				"suspendedFlights");
	}

	static DbrAoReroute flt_wir_try(etfms backend, DbqAoRerouteTry query) throws RemoteCUAException {
		return reroute(backend, query == null ? null : query.getDelegate(), false);
	}

	/**
	 * @return the stored flights at the location that the query selects, in the query period; an
	 * error when the store knows no flight at that location.
	 */
	static DbrFlightGeneral flightList(etfms backend, DbqFlightGeneral query, Class<? extends FlightQuery> kind)
			throws RemoteCUAException {
		return flightList(backend, query, kind, "flights");
	}

	/**
	 * @return the stored records of the given kind at the location that the query selects, in the query
	 * period; an error when the store knows no such record at that location.
	 */
	static DbrFlightGeneral flightList(etfms backend, DbqFlightGeneral query, Class<? extends FlightQuery> kind,
			String recordKind) throws RemoteCUAException {
		if (query == null || !kind.isInstance(query.getSelection())) {
			throw StandIn.invalidQuery("The flight list query has no " + kind.getSimpleName() + " selection");
		}
		if (query.getQueryPeriod() == null || query.getQueryPeriod().getDate() == null) {
			throw StandIn.invalidQuery("The flight list query has no query period");
		}
		FlightQuery selection = query.getSelection();
		String id = locationId(selection);
		if (id == null) {
			throw StandIn.invalidQuery("The " + kind.getSimpleName() + " selection names no location");
		}
		boolean known = false;
		List<FieldDataSet> flights = new ArrayList<FieldDataSet>();
		for (FieldDataSet flight : backend.<FieldDataSet>records(recordKind)) {
			if (isAt(backend, flight, selection, id)) {
				known = true;
				if (isInPeriod(flight.getIobt(), query.getQueryPeriod())) {
					flights.add(StandIn.copy(flight));
				}
			}
		}
		DbrFlightGeneral reply = new DbrFlightGeneral();
		if (!known) {
			reply.setError(StandIn.unknown(kind.getSimpleName().replace("FlightQuery", "") + " location", id));
			return reply;
		}
		FlightGeneralResultset resultset = new FlightGeneralResultset();
		resultset.setFlights(flights.toArray(new FieldDataSet[0]));
		reply.setResultset(resultset);
		return reply;
	}

	private static String locationId(FlightQuery selection) {
		if (selection instanceof AdFlightQuery) {
			return ((AdFlightQuery) selection).getAerodromeId();
		} else if (selection instanceof AoFlightQuery) {
			return ((AoFlightQuery) selection).getAircraftOperatorId();
		} else if (selection instanceof AsFlightQuery) {
			return ((AsFlightQuery) selection).getAirspaceId();
		} else if (selection instanceof AzFlightQuery) {
			return ((AzFlightQuery) selection).getAerodromeSetId();
		} else if (selection instanceof RgFlightQuery) {
			return ((RgFlightQuery) selection).getRegulationId();
		} else if (selection instanceof SpFlightQuery) {
			return ((SpFlightQuery) selection).getPointId();
		}
		return ((TvFlightQuery) selection).getTrafficVolumeId();
	}

	private static boolean isAt(etfms backend, FieldDataSet flight, FlightQuery selection, String id) {
		if (selection instanceof AdFlightQuery) {
			return id.equals(flight.getAdepId()) || id.equals(flight.getAdesId());
		} else if (selection instanceof AoFlightQuery) {
			return id.equals(flight.getAircraftOperatorId());
		} else if (selection instanceof AsFlightQuery) {
			return contains(flight.getAirspaceIds(), id);
		} else if (selection instanceof AzFlightQuery) {
			Map<String, String[]> aerodromeSets = backend.value("aerodromeSets");
			String[] aerodromes = aerodromeSets == null ? null : aerodromeSets.get(id);
			return contains(aerodromes, flight.getAdepId()) || contains(aerodromes, flight.getAdesId());
		} else if (selection instanceof RgFlightQuery) {
			if (flight.getRegulationList() != null) {
				for (RegulationLocation regulation : flight.getRegulationList()) {
					if (id.equals(regulation.getRegulationId())) {
						return true;
					}
				}
			}
			return false;
		} else if (selection instanceof SpFlightQuery) {
			return contains(flight.getPointIds(), id);
		}
		return contains(flight.getTrafficVolumeIds(), id);
	}

	static boolean contains(String[] ids, String id) {
		return ids != null && id != null && Arrays.asList(ids).contains(id);
	}

	/**
	 * @return true when the time is in the query period: from its date at its wef time until its unt
	 * time, or the end of the day when the unt time is not after the wef time.
	 */
	static boolean isInPeriod(DateTime time, QueryPeriod period) {
		long start = period.getDate().getTime() + (period.getWefTime() == null ? 0 : period.getWefTime().getTime());
		long end = period.getDate().getTime() + (period.getUntTime() == null ? 0 : period.getUntTime().getTime());
		if (end <= start) {
			end = period.getDate().getTime() + EnvironmentOperations.DAY;
		}
		return time != null && time.getTime() >= start && time.getTime() < end;
	}

	/**
	 * @return the stored records of the given kinds of the flights that the query's AcFlightQuery selects:
	 * its aircraft id, its aerodrome of departure when given, its IOBT (the query date at its time) when
	 * given, else in the query period; an error when the store knows no flight of that aircraft id.
	 */
	static DbrFlightGeneral acFlights(etfms backend, DbqFlightGeneral query, String name, String... kinds)
			throws RemoteCUAException {
		if (query == null || !(query.getSelection() instanceof AcFlightQuery)
				|| ((AcFlightQuery) query.getSelection()).getAircraftId() == null || query.getQueryPeriod() == null
				|| query.getQueryPeriod().getDate() == null) {
			throw StandIn.invalidQuery("The " + name + " query has no aircraft id selection or no query period");
		}
		AcFlightQuery selection = (AcFlightQuery) query.getSelection();
		DbrFlightGeneral reply = new DbrFlightGeneral();
		if (flight(backend, selection.getAircraftId(), null, null) == null) {
			reply.setError(StandIn.unknown("flight", selection.getAircraftId()));
			return reply;
		}
		List<FieldDataSet> flights = new ArrayList<FieldDataSet>();
		for (String kind : kinds) {
			for (FieldDataSet flight : backend.<FieldDataSet>records(kind)) {
				if (selection.getAircraftId().equals(flight.getAircraftId())
						&& (selection.getAdepId() == null || selection.getAdepId().equals(flight.getAdepId()))
						&& (selection.getTime() == null ? isInPeriod(flight.getIobt(), query.getQueryPeriod())
						: flight.getIobt().getTime() == query.getQueryPeriod().getDate().getTime() + selection.getTime().getTime())) {
					flights.add(StandIn.copy(flight));
				}
			}
		}
		FlightGeneralResultset resultset = new FlightGeneralResultset();
		resultset.setFlights(flights.toArray(new FieldDataSet[0]));
		reply.setResultset(resultset);
		return reply;
	}

	/**
	 * @return the stored flight (suspended or not) of the key, null when the store holds none.
	 */
	private static FieldDataSet flight(etfms backend, FlightQueryKey key) throws RemoteCUAException {
		if (key == null || key.getAircraftId() == null) {
			throw StandIn.invalidQuery("The query names no flight");
		}
		return flight(backend, key.getAircraftId(), key.getAdepId(), key.getIobdt());
	}

	/**
	 * @return the stored flight (suspended or not) of the aircraft id, and of the aerodrome of departure and
	 * IOBT when given; null when the store holds none.
	 */
	static FieldDataSet flight(etfms backend, String aircraftId, String adepId, DateTime iobt) {
		for (String kind : new String[] {"flights", "suspendedFlights"}) {
			for (FieldDataSet flight : backend.<FieldDataSet>records(kind)) {
				if (aircraftId.equals(flight.getAircraftId()) && (adepId == null || adepId.equals(flight.getAdepId()))
						&& (iobt == null || iobt.equals(flight.getIobt()))) {
					return flight;
				}
			}
		}
		return null;
	}

	private static boolean isFlight(FieldDataSet flight, FlightQueryKey key) {
		return key != null && flight.getAircraftId().equals(key.getAircraftId())
				&& flight.getAdepId().equals(key.getAdepId()) && flight.getIobt().equals(key.getIobdt());
	}

	private static FlightQueryKey key(FieldDataSet flight) {
		FlightQueryKey key = new FlightQueryKey();
		key.setAircraftId(flight.getAircraftId());
		key.setAdepId(flight.getAdepId());
		key.setIobdt(flight.getIobt());
		return key;
	}

	/**
	 * @return the profile data of a (copied) stored flight, for the given count option.
	 */
	private static FlightProfileData profile(FieldDataSet flight, CountOption countOption) {
		FlightProfileData profile = new FlightProfileData();
		profile.setFlightKey(key(flight));
		profile.setAdesId(flight.getAdesId());
		profile.setAtot(flight.getAtot());
		profile.setCtot(flight.getCtot());
		profile.setEtot(flight.getEtot());
		profile.setCountOption(countOption);
		if (!flight.isInitialRequestedFlNull()) {
			profile.setInitialRequestedFl(flight.getInitialRequestedFl());
		}
		if (!flight.isRequestedFlNull()) {
			profile.setRequestedFl(flight.getRequestedFl());
		}
		profile.setRegulationList(flight.getRegulationList());
		profile.setCommonFtfmPtProfile(flight.getCommonFtfmPtProfile());
		profile.setCommonFtfmAsProfile(flight.getCommonFtfmAsProfile());
		profile.setCommonRtfmPtProfile(flight.getCommonRtfmPtProfile());
		profile.setCommonRtfmAsProfile(flight.getCommonRtfmAsProfile());
		profile.setCommonCtfmPtProfile(flight.getCommonCtfmPtProfile());
		profile.setCommonCtfmAsProfile(flight.getCommonCtfmAsProfile());
		profile.setCommonFtfmRsProfile(flight.getCommonFtfmRsProfile());
		profile.setCommonRtfmRsProfile(flight.getCommonRtfmRsProfile());
		profile.setCommonCtfmRsProfile(flight.getCommonCtfmRsProfile());
		profile.setFtfmRequestedFLList(flight.getFtfmRequestedFLList());
		profile.setRtfmRequestedFLList(flight.getRtfmRequestedFLList());
		profile.setCtfmRequestedFLList(flight.getCtfmRequestedFLList());
		if (!flight.isConfirmedCTFMNull()) {
			profile.setConfirmedCTFM(flight.getConfirmedCTFM());
		}
		return profile;
	}

	/**
	 * @return the stored alternate routes of the flight's aerodromes: the one of the query's route, else
	 * those within its maximum delay; a query route that is none of them gives an IFPS error. Applying
	 * makes the route the flight's route (field15) and its delay the flight's delay.
	 */
	private static DbrAoReroute reroute(etfms backend, DbqAoReroute query, boolean apply) throws RemoteCUAException {
		if (query == null || query.getForFlight() == null || query.getForFlight().getFlightIdentifier() == null
				|| query.getForFlight().getFlightIdentifier().getAircraftId() == null) {
			throw StandIn.invalidQuery("The reroute query names no flight");
		}
		if (apply && query.getRoute() == null) {
			throw StandIn.invalidQuery("The reroute to apply gives no route");
		}
		FlightId id = query.getForFlight().getFlightIdentifier();
		FieldDataSet flight = flight(backend, id.getAircraftId(), id.getAdep(), id.getIobt());
		DbrAoReroute reply = new DbrAoReroute();
		if (flight == null) {
			reply.setError(StandIn.unknown("flight", id.getAircraftId()));
			return reply;
		}
		List<AoRoute> routes = new ArrayList<AoRoute>();
		for (AoRoute route : backend.<AoRoute>records("alternateRoutes")) {
			if (route.getAdepId().equals(flight.getAdepId()) && route.getAdesId().equals(flight.getAdesId())
					&& (query.getRoute() == null ? query.isMaxDelayNull() || route.getDelay() <= query.getMaxDelay()
					: query.getRoute().trim().equals(route.getRoute()))) {
				routes.add(StandIn.copy(route));
			}
		}
		if (query.getRoute() != null && routes.isEmpty()) {
			IFPSError error = new IFPSError();
			error.setCode("ROUTE_NOT_AVAILABLE");
			error.setDescription("The route " + query.getRoute().trim() + " is no available route from "
					+ flight.getAdepId() + " to " + flight.getAdesId());
			reply.setIfpsErrors(new IFPSError[] {error});
			return reply;
		}
		if (apply) {
			flight.setField15(routes.get(0).getRoute());
			flight.setDelay(routes.get(0).getDelay());
		}
		reply.setRoutes(routes.toArray(new AoRoute[0]));
		return reply;
	}
}
