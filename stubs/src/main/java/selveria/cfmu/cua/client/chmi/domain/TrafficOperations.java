/*
 * Stand-in for the CUA server (not available here): the traffic operations of the backends.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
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

class TrafficOperations
{
	static DbrVolSet env_fmp(etfms backend, DbqVolSet query) throws RemoteCUAException
	{
		throw StandIn.notServed("env_fmp");
	}

	static DbrRerouteMonitoring mea_rrt_fmp(etfms backend, DbqRerouteMonitoring query) throws RemoteCUAException
	{
		throw StandIn.notServed("mea_rrt_fmp");
	}

	static DbrTvOtmv queryOTMVs(etfms backend, DbqTvOtmv query) throws RemoteCUAException
	{
		throw StandIn.notServed("queryOTMVs");
	}

	static DbrRetrieveMeasure retrieveMeasure(etfms backend, DbqRetrieveMeasure query) throws RemoteCUAException
	{
		throw StandIn.notServed("retrieveMeasure");
	}

	static DbrCountGeneral trf_cnt_ad(etfms backend, DbqCountGeneralAd query) throws RemoteCUAException
	{
		throw StandIn.notServed("trf_cnt_ad");
	}

	static DbrCountGeneral trf_cnt_ao(etfms backend, DbqCountGeneralAo query) throws RemoteCUAException
	{
		throw StandIn.notServed("trf_cnt_ao");
	}

	static DbrCountGeneral trf_cnt_as(etfms backend, DbqCountGeneralAs query) throws RemoteCUAException
	{
		throw StandIn.notServed("trf_cnt_as");
	}

	static DbrCountGeneral trf_cnt_az(etfms backend, DbqCountGeneralAz query) throws RemoteCUAException
	{
		throw StandIn.notServed("trf_cnt_az");
	}

	static DbrCountGeneral trf_cnt_pt(etfms backend, DbqCountGeneralSp query) throws RemoteCUAException
	{
		throw StandIn.notServed("trf_cnt_pt");
	}

	static DbrCountGeneral trf_cnt_tv(etfms backend, DbqCountGeneralTv query) throws RemoteCUAException
	{
		throw StandIn.notServed("trf_cnt_tv");
	}

	static DbrDepartureAdDelays trf_del_ad(etfms backend, DbqDepartureAdDelays query) throws RemoteCUAException
	{
		throw StandIn.notServed("trf_del_ad");
	}

	static DbrRegulationDelays trf_del_rg(etfms backend, DbqRegulationDelays query) throws RemoteCUAException
	{
		throw StandIn.notServed("trf_del_rg");
	}
}
