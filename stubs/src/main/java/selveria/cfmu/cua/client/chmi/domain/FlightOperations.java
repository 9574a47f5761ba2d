/*
 * Stand-in for the CUA server (not available here): the flight operations of the backends.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AdFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AoFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AsFlightQuery;
import selveria.cfmu.cua.domain.atfcm.AzFlightQuery;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteApp;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteAppFile;
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteTry;
import selveria.cfmu.cua.domain.atfcm.DbqExtraInfo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralArcid;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralData;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLog;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAd;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAs;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstAz;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstPt;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstRg;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstTv;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAd;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAo;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAs;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspAz;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspPt;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspRg;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralSuspTv;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralWirLst;
import selveria.cfmu.cua.domain.atfcm.DbqFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbqFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.DbrAoReroute;
import selveria.cfmu.cua.domain.atfcm.DbrDepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.DbrField15;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbrFlightProfileData;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.FlightGeneralResultset;
import selveria.cfmu.cua.domain.atfcm.FlightQuery;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.cua.domain.atfcm.RegulationLocation;
import selveria.cfmu.cua.domain.atfcm.RgFlightQuery;
import selveria.cfmu.cua.domain.atfcm.SpFlightQuery;
import selveria.cfmu.cua.domain.atfcm.TvFlightQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class FlightOperations
{
	static DbrFlightGeneral flt_arcid(etfms backend, DbqFlightGeneralArcid query) throws RemoteCUAException
	{
		throw StandIn.notServed("flt_arcid");
	}

	static DbrFlightGeneral flt_data(etfms backend, DbqFlightGeneralData query) throws RemoteCUAException
	{
		throw StandIn.notServed("flt_data");
	}

	static DbrDepartureTolerance flt_dep_tol(etfms backend, DbqExtraInfo query) throws RemoteCUAException
	{
		throw StandIn.notServed("flt_dep_tol");
	}

	static DbrField15 flt_field_15(etfms backend, DbqExtraInfo query) throws RemoteCUAException
	{
		throw StandIn.notServed("flt_field_15");
	}

	static DbrFlightGeneral flt_log(etfms backend, DbqFlightGeneralLog query) throws RemoteCUAException
	{
		throw StandIn.notServed("flt_log");
	}

	static DbrFlightGeneral flt_lst_ad(etfms backend, DbqFlightGeneralLstAd query) throws RemoteCUAException
	{
		return flightList(backend, query.getDelegate(), AdFlightQuery.class);
	}

	static DbrFlightGeneral flt_lst_ao(etfms backend, DbqFlightGeneralLstAo query) throws RemoteCUAException
	{
		return flightList(backend, query.getDelegate(), AoFlightQuery.class);
	}

	static DbrFlightGeneral flt_lst_as(etfms backend, DbqFlightGeneralLstAs query) throws RemoteCUAException
	{
		return flightList(backend, query.getDelegate(), AsFlightQuery.class);
	}

	static DbrFlightGeneral flt_lst_az(etfms backend, DbqFlightGeneralLstAz query) throws RemoteCUAException
	{
		return flightList(backend, query.getDelegate(), AzFlightQuery.class);
	}

	static DbrFlightGeneral flt_lst_pt(etfms backend, DbqFlightGeneralLstPt query) throws RemoteCUAException
	{
		return flightList(backend, query.getDelegate(), SpFlightQuery.class);
	}

	static DbrFlightGeneral flt_lst_rg(etfms backend, DbqFlightGeneralLstRg query) throws RemoteCUAException
	{
		return flightList(backend, query.getDelegate(), RgFlightQuery.class);
	}

	static DbrFlightGeneral flt_lst_tv(etfms backend, DbqFlightGeneralLstTv query) throws RemoteCUAException
	{
		return flightList(backend, query.getDelegate(), TvFlightQuery.class);
	}

	static DbrFlightOplog flt_oplog(etfms backend, DbqFlightOplog query) throws RemoteCUAException
	{
		throw StandIn.notServed("flt_oplog");
	}

	static DbrFlightProfileData flt_prof_data(etfms backend, DbqFlightProfileData query) throws RemoteCUAException
	{
		throw StandIn.notServed("flt_prof_data");
	}

	static DbrAoReroute flt_wir_app(etfms backend, DbqAoRerouteApp query) throws RemoteCUAException
	{
		throw StandIn.notServed("flt_wir_app");
	}

	static DbrAoReroute flt_wir_app_file(etfms backend, DbqAoRerouteAppFile query) throws RemoteCUAException
	{
		throw StandIn.notServed("flt_wir_app_file");
	}

	static DbrFlightGeneral flt_wir_lst(etfms backend, DbqFlightGeneralWirLst query) throws RemoteCUAException
	{
		throw StandIn.notServed("flt_wir_lst");
	}

	static DbrAoReroute flt_wir_try(etfms backend, DbqAoRerouteTry query) throws RemoteCUAException
	{
		throw StandIn.notServed("flt_wir_try");
	}

	static DbrFlightGeneral susp_flt_lst_ad(etfms backend, DbqFlightGeneralSuspAd query) throws RemoteCUAException
	{
		throw StandIn.notServed("susp_flt_lst_ad");
	}

	static DbrFlightGeneral susp_flt_lst_ao(etfms backend, DbqFlightGeneralSuspAo query) throws RemoteCUAException
	{
		throw StandIn.notServed("susp_flt_lst_ao");
	}

	static DbrFlightGeneral susp_flt_lst_as(etfms backend, DbqFlightGeneralSuspAs query) throws RemoteCUAException
	{
		throw StandIn.notServed("susp_flt_lst_as");
	}

	static DbrFlightGeneral susp_flt_lst_az(etfms backend, DbqFlightGeneralSuspAz query) throws RemoteCUAException
	{
		throw StandIn.notServed("susp_flt_lst_az");
	}

	static DbrFlightGeneral susp_flt_lst_pt(etfms backend, DbqFlightGeneralSuspPt query) throws RemoteCUAException
	{
		throw StandIn.notServed("susp_flt_lst_pt");
	}

	static DbrFlightGeneral susp_flt_lst_rg(etfms backend, DbqFlightGeneralSuspRg query) throws RemoteCUAException
	{
		throw StandIn.notServed("susp_flt_lst_rg");
	}

	static DbrFlightGeneral susp_flt_lst_tv(etfms backend, DbqFlightGeneralSuspTv query) throws RemoteCUAException
	{
		throw StandIn.notServed("susp_flt_lst_tv");
	}

	/**
	 * @return the stored flights at the location that the query selects, in the query period; an
	 * error when the store knows no flight at that location.
	 */
	static DbrFlightGeneral flightList(etfms backend, DbqFlightGeneral query, Class<? extends FlightQuery> kind)
			throws RemoteCUAException
	{
		if (query == null || !kind.isInstance(query.getSelection()))
		{
			throw StandIn.invalidQuery("The flight list query has no " + kind.getSimpleName() + " selection");
		}
		if (query.getQueryPeriod() == null || query.getQueryPeriod().getDate() == null)
		{
			throw StandIn.invalidQuery("The flight list query has no query period");
		}
		FlightQuery selection = query.getSelection();
		String id = locationId(selection);
		if (id == null)
		{
			throw StandIn.invalidQuery("The " + kind.getSimpleName() + " selection names no location");
		}
		boolean known = false;
		List<FieldDataSet> flights = new ArrayList<FieldDataSet>();
		for (FieldDataSet flight : backend.<FieldDataSet>records("flights"))
		{
			if (isAt(backend, flight, selection, id))
			{
				known = true;
				if (isInPeriod(flight.getIobt(), query.getQueryPeriod()))
				{
					flights.add(StandIn.copy(flight));
				}
			}
		}
		DbrFlightGeneral reply = new DbrFlightGeneral();
		if (!known)
		{
			reply.setError(StandIn.unknown(kind.getSimpleName().replace("FlightQuery", "") + " location", id));
			return reply;
		}
		FlightGeneralResultset resultset = new FlightGeneralResultset();
		resultset.setFlights(flights.toArray(new FieldDataSet[0]));
		reply.setResultset(resultset);
		return reply;
	}

	private static String locationId(FlightQuery selection)
	{
		if (selection instanceof AdFlightQuery)
		{
			return ((AdFlightQuery) selection).getAerodromeId();
		} else if (selection instanceof AoFlightQuery)
		{
			return ((AoFlightQuery) selection).getAircraftOperatorId();
		} else if (selection instanceof AsFlightQuery)
		{
			return ((AsFlightQuery) selection).getAirspaceId();
		} else if (selection instanceof AzFlightQuery)
		{
			return ((AzFlightQuery) selection).getAerodromeSetId();
		} else if (selection instanceof RgFlightQuery)
		{
			return ((RgFlightQuery) selection).getRegulationId();
		} else if (selection instanceof SpFlightQuery)
		{
			return ((SpFlightQuery) selection).getPointId();
		}
		return ((TvFlightQuery) selection).getTrafficVolumeId();
	}

	private static boolean isAt(etfms backend, FieldDataSet flight, FlightQuery selection, String id)
	{
		if (selection instanceof AdFlightQuery)
		{
			return id.equals(flight.getAdepId()) || id.equals(flight.getAdesId());
		} else if (selection instanceof AoFlightQuery)
		{
			return id.equals(flight.getAircraftOperatorId());
		} else if (selection instanceof AsFlightQuery)
		{
			return contains(flight.getAirspaceIds(), id);
		} else if (selection instanceof AzFlightQuery)
		{
			Map<String, String[]> aerodromeSets = backend.value("aerodromeSets");
			String[] aerodromes = aerodromeSets == null ? null : aerodromeSets.get(id);
			return contains(aerodromes, flight.getAdepId()) || contains(aerodromes, flight.getAdesId());
		} else if (selection instanceof RgFlightQuery)
		{
			if (flight.getRegulationList() != null)
			{
				for (RegulationLocation regulation : flight.getRegulationList())
				{
					if (id.equals(regulation.getRegulationId()))
					{
						return true;
					}
				}
			}
			return false;
		} else if (selection instanceof SpFlightQuery)
		{
			return contains(flight.getPointIds(), id);
		}
		return contains(flight.getTrafficVolumeIds(), id);
	}

	static boolean contains(String[] ids, String id)
	{
		return ids != null && id != null && Arrays.asList(ids).contains(id);
	}

	/**
	 * @return true when the time is in the query period: from its date at its wef time until its unt
	 * time, or the end of the day when the unt time is not after the wef time.
	 */
	static boolean isInPeriod(DateTime time, QueryPeriod period)
	{
		long start = period.getDate().getTime() + (period.getWefTime() == null ? 0 : period.getWefTime().getTime());
		long end = period.getDate().getTime() + (period.getUntTime() == null ? 0 : period.getUntTime().getTime());
		if (end <= start)
		{
			end = period.getDate().getTime() + 24 * 60 * 60 * 1000L;
		}
		return time != null && time.getTime() >= start && time.getTime() < end;
	}
}
