/*
 * Stand-in for the CUA server (not available here): the tower operations of the backends.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.atfcm.DbqTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbqTowerTaxiMod;
import selveria.cfmu.cua.domain.atfcm.DbrTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbrTowerTaxiMod;

class TowerOperations
{
	static DbrTowerTaxiMod tdl_taxi_upd(etfms backend, DbqTowerTaxiMod query) throws RemoteCUAException
	{
		throw StandIn.notServed("tdl_taxi_upd");
	}

	static DbrTowerCtotMod tdl_tot_upd(etfms backend, DbqTowerCtotMod query) throws RemoteCUAException
	{
		throw StandIn.notServed("tdl_tot_upd");
	}
}
