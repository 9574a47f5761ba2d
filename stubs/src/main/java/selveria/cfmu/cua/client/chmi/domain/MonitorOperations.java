/*
 * Stand-in for the CUA server (not available here): the monitor operations of the backends.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdAtc;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdFmp;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdStat;
import selveria.cfmu.cua.domain.atfcm.DbrAuaOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;

class MonitorOperations
{
	static DbrAuaOtmv queryOTMVsPerAirspace(etfms backend, DbqAuaOtmv query) throws RemoteCUAException
	{
		throw StandIn.notServed("queryOTMVsPerAirspace");
	}

	static DbrMonitoringVolId trf_mon_atc(etfms backend, DbqMonitoringVolIdAtc query) throws RemoteCUAException
	{
		throw StandIn.notServed("trf_mon_atc");
	}

	static DbrMonitoringVolId trf_mon_fmp(etfms backend, DbqMonitoringVolIdFmp query) throws RemoteCUAException
	{
		throw StandIn.notServed("trf_mon_fmp");
	}

	static DbrMonitoringVolId trf_mon_stat(etfms backend, DbqMonitoringVolIdStat query) throws RemoteCUAException
	{
		throw StandIn.notServed("trf_mon_stat");
	}

	static DbrModTvOtmv updateOTMVs(etfms backend, DbqModTvOtmv query) throws RemoteCUAException
	{
		throw StandIn.notServed("updateOTMVs");
	}
}
