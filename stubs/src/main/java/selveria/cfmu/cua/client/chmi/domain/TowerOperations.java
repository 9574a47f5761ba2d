/*
 * Stand-in for the CUA server (not available here): the tower operations of the backends. Each update
 * names a stored flight (aircraft id and aerodrome of departure) and changes it: a CTOT update sets
 * its CTOT (not before its off-block time), a taxi time update sets its estimated take-off time to its
 * off-block time plus the taxi time. The reply carries the changed flight.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbqTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbqTowerTaxiMod;
import selveria.cfmu.cua.domain.atfcm.DbrTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbrTowerTaxiMod;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.Reply;

class TowerOperations {
	static DbrTowerTaxiMod tdl_taxi_upd(etfms backend, DbqTowerTaxiMod query) throws RemoteCUAException {
		if (query.isTaxiTimeNull() || query.getTaxiTime() < 0) {
			throw StandIn.invalidQuery("The taxi time update gives no taxi time (minutes, not negative)");
		}
		DbrTowerTaxiMod reply = new DbrTowerTaxiMod();
		FieldDataSet flight = flight(backend, query.getAircraftId(), query.getAdepId(), reply);
		if (flight != null) {
			flight.setEtot(new DateTime(flight.getIobt().getTime() + query.getTaxiTime() * FlightOperations.MINUTE));
			reply.setFlight(StandIn.copy(flight));
		}
		return reply;
	}

	static DbrTowerCtotMod tdl_tot_upd(etfms backend, DbqTowerCtotMod query) throws RemoteCUAException {
		if (query.getCtot() == null) {
			throw StandIn.invalidQuery("The CTOT update gives no CTOT");
		}
		DbrTowerCtotMod reply = new DbrTowerCtotMod();
		FieldDataSet flight = flight(backend, query.getAircraftId(), query.getAdepId(), reply);
		if (flight != null && query.getCtot().getTime() < flight.getIobt().getTime()) {
			reply.setError(StandIn.error("INVALID_CTOT", "The CTOT of " + flight.getAircraftId()
					+ " would be before its off-block time"));
		} else if (flight != null) {
			flight.setCtot(new DateTime(query.getCtot().getTime()));
			reply.setFlight(StandIn.copy(flight));
		}
		return reply;
	}

	/**
	 * @return the stored flight that departs from the aerodrome, or null (with the reply's error set)
	 * when the store holds no such flight
	 */
	private static FieldDataSet flight(etfms backend, String aircraftId, String adepId, Reply reply)
			throws RemoteCUAException {
		if (aircraftId == null || adepId == null) {
			throw StandIn.invalidQuery("The tower update names no flight (aircraft id and aerodrome of departure)");
		}
		for (FieldDataSet flight : backend.<FieldDataSet>records("flights")) {
			if (aircraftId.equals(flight.getAircraftId()) && adepId.equals(flight.getAdepId())) {
				return flight;
			}
		}
		reply.setError(StandIn.unknown("flight", aircraftId + " from " + adepId));
		return null;
	}
}
