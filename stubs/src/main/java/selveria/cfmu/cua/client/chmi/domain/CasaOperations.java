/*
 * Stand-in for the CUA server (not available here): the casa operations of the backends. Each CASA
 * message names a stored flight (aircraft id and aerodrome of departure), is recorded in the flight's
 * CASA messages and changes the flight as it asks: a confirmation takes a suspended flight off the
 * suspended list, a slot missed clears its CTOT, a slot proposal acceptance makes the proposed slot its
 * CTOT, a rejection drops the proposal, a swap exchanges the slots (S) or the places (F) of two flights.
 */
package selveria.cfmu.cua.client.chmi.domain;

import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.AcFlightQuery;
import selveria.cfmu.cua.domain.atfcm.DbaFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.DbaReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.DbaReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbaRerouteProposalReject;
import selveria.cfmu.cua.domain.atfcm.DbaSipWantedMessage;
import selveria.cfmu.cua.domain.atfcm.DbaSlotMissed;
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalAcceptance;
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalRejection;
import selveria.cfmu.cua.domain.atfcm.DbcFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.DbcReadyForImprovement;
import selveria.cfmu.cua.domain.atfcm.DbcReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbcRerouteProposalReject;
import selveria.cfmu.cua.domain.atfcm.DbcSipWantedMessage;
import selveria.cfmu.cua.domain.atfcm.DbcSlotMissed;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalAcceptance;
import selveria.cfmu.cua.domain.atfcm.DbcSlotProposalRejection;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation1;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation2;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralRegLst;
import selveria.cfmu.cua.domain.atfcm.DbrChaoticSituation;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.FlightGeneralResultset;
import selveria.cfmu.cua.domain.atfcm.Reply;
import selveria.cfmu.cua.domain.atfcm.SwapKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CasaOperations {
	static DbrChaoticSituation cas_chaman_1(etfms backend, DbqChaoticSituation1 query) throws RemoteCUAException {
		return swap(backend, query.getDelegate(), SwapKind.S);
	}

	static DbrChaoticSituation cas_chaman_2(etfms backend, DbqChaoticSituation2 query) throws RemoteCUAException {
		return swap(backend, query.getDelegate(), SwapKind.F);
	}

	static DbaFlightConfirmation cas_fcm(etfms backend, DbcFlightConfirmation query) throws RemoteCUAException {
		DbaFlightConfirmation reply = new DbaFlightConfirmation();
		FieldDataSet flight = flight(backend, "FCM", query.getAircraftId(), query.getAdepId(), reply);
		if (flight != null) {
			if (backend.<FieldDataSet>records("suspendedFlights").remove(flight)) {
				backend.<FieldDataSet>records("flights").add(flight);
			}
			reply.setFlight(record(flight, "FCM"));
		}
		return reply;
	}

	static DbaReadyToDepart cas_rea(etfms backend, DbcReadyToDepart query) throws RemoteCUAException {
		DbaReadyToDepart reply = new DbaReadyToDepart();
		reply.setFlight(record(backend, "REA", query.getAircraftId(), query.getAdepId(), reply));
		return reply;
	}

	static DbaReadyForImprovement cas_rfi(etfms backend, DbcReadyForImprovement query) throws RemoteCUAException {
		DbaReadyForImprovement reply = new DbaReadyForImprovement();
		reply.setFlight(record(backend, "RFI", query.getAircraftId(), query.getAdepId(), reply));
		return reply;
	}

	static DbaRerouteProposalReject cas_rjt(etfms backend, DbcRerouteProposalReject query) throws RemoteCUAException {
		DbaRerouteProposalReject reply = new DbaRerouteProposalReject();
		reply.setFlight(record(backend, "RJT", query.getAircraftId(), query.getAdepId(), reply));
		return reply;
	}

	static DbaSlotMissed cas_smm(etfms backend, DbcSlotMissed query) throws RemoteCUAException {
		DbaSlotMissed reply = new DbaSlotMissed();
		FieldDataSet flight = flight(backend, "SMM", query.getAircraftId(), query.getAdepId(), reply);
		if (flight != null) {
			flight.setCtot(null);
			reply.setFlight(record(flight, "SMM"));
		}
		return reply;
	}

	static DbaSlotProposalAcceptance cas_spa(etfms backend, DbcSlotProposalAcceptance query) throws RemoteCUAException {
		DbaSlotProposalAcceptance reply = new DbaSlotProposalAcceptance();
		FieldDataSet flight = proposed(flight(backend, "SPA", query.getAircraftId(), query.getAdepId(), reply), reply);
		if (flight != null) {
			flight.setCtot(flight.getSlotProposal());
			flight.setSlotProposal(null);
			reply.setFlight(record(flight, "SPA"));
		}
		return reply;
	}

	static DbaSlotProposalRejection cas_srj(etfms backend, DbcSlotProposalRejection query) throws RemoteCUAException {
		DbaSlotProposalRejection reply = new DbaSlotProposalRejection();
		FieldDataSet flight = proposed(flight(backend, "SRJ", query.getAircraftId(), query.getAdepId(), reply), reply);
		if (flight != null) {
			flight.setSlotProposal(null);
			reply.setFlight(record(flight, "SRJ"));
		}
		return reply;
	}

	static DbaSipWantedMessage cas_swm(etfms backend, DbcSipWantedMessage query) throws RemoteCUAException {
		DbaSipWantedMessage reply = new DbaSipWantedMessage();
		reply.setFlight(record(backend, "SWM", query.getAircraftId(), query.getAdepId(), reply));
		return reply;
	}

	/**
	 * @return the stored flights of the selected aircraft id (and aerodrome of departure, if given) in
	 * the query period, with their regulations; an error when the store knows no flight of that id.
	 */
	static DbrFlightGeneral flt_reg_lst(etfms backend, DbqFlightGeneralRegLst query) throws RemoteCUAException {
		if (query.getDelegate() == null || !(query.getDelegate().getSelection() instanceof AcFlightQuery)
				|| ((AcFlightQuery) query.getDelegate().getSelection()).getAircraftId() == null
				|| query.getDelegate().getQueryPeriod() == null || query.getDelegate().getQueryPeriod().getDate() == null) {
			throw StandIn.invalidQuery("The regulation list query has no aircraft id selection or no query period");
		}
		AcFlightQuery selection = (AcFlightQuery) query.getDelegate().getSelection();
		boolean known = false;
		List<FieldDataSet> flights = new ArrayList<FieldDataSet>();
		for (String kind : new String[] {"flights", "suspendedFlights"}) {
			for (FieldDataSet flight : backend.<FieldDataSet>records(kind)) {
				if (isFlight(flight, selection.getAircraftId(), selection.getAdepId())) {
					known = true;
					if (FlightOperations.isInPeriod(flight.getIobt(), query.getDelegate().getQueryPeriod())) {
						flights.add(StandIn.copy(flight));
					}
				}
			}
		}
		DbrFlightGeneral reply = new DbrFlightGeneral();
		if (!known) {
			reply.setError(StandIn.unknown("flight", selection.getAircraftId()));
			return reply;
		}
		FlightGeneralResultset resultset = new FlightGeneralResultset();
		resultset.setFlights(flights.toArray(new FieldDataSet[0]));
		reply.setResultset(resultset);
		return reply;
	}

	private static DbrChaoticSituation swap(etfms backend, DbqChaoticSituation query, SwapKind kind)
			throws RemoteCUAException {
		if (query == null) {
			throw StandIn.invalidQuery("The chaotic situation query has no swap");
		}
		DbrChaoticSituation reply = new DbrChaoticSituation();
		FieldDataSet flight = flight(backend, "swap", query.getAircraftId(), query.getAdepId(), reply);
		FieldDataSet other = flight == null ? null
				: flight(backend, "swap", query.getOtherAircraftId(), query.getOtherAdepId(), reply);
		if (other != null) {
			DateTime ctot = flight.getCtot();
			flight.setCtot(other.getCtot());
			other.setCtot(ctot);
			if (kind == SwapKind.F) {
				DateTime iobt = flight.getIobt();
				flight.setIobt(other.getIobt());
				other.setIobt(iobt);
			}
			reply.setFlights(new FieldDataSet[] {record(flight, "SWAP " + kind), record(other, "SWAP " + kind)});
		}
		return reply;
	}

	/**
	 * @return the stored flight (suspended or not) that the message names, or null (with the reply's error set) when
	 * the store holds no such flight.
	 */
	private static FieldDataSet flight(etfms backend, String message, String aircraftId, String adepId, Reply reply)
			throws RemoteCUAException {
		if (aircraftId == null) {
			throw StandIn.invalidQuery("The " + message + " message names no flight (aircraft id)");
		}
		FieldDataSet flight = FlightOperations.flight(backend, aircraftId, adepId, null);
		if (flight == null) {
			reply.setError(StandIn.unknown("flight", adepId == null ? aircraftId : aircraftId + " from " + adepId));
		}
		return flight;
	}

	private static boolean isFlight(FieldDataSet flight, String aircraftId, String adepId) {
		return aircraftId.equals(flight.getAircraftId()) && (adepId == null || adepId.equals(flight.getAdepId()));
	}

	/**
	 * @return the flight if it has a slot proposal; else null, with the reply's error set.
	 */
	private static FieldDataSet proposed(FieldDataSet flight, Reply reply) {
		if (flight != null && flight.getSlotProposal() == null) {
			reply.setError(StandIn.error("NO_SLOT_PROPOSAL", "Flight " + flight.getAircraftId() + " has no slot proposal"));
			return null;
		}
		return flight;
	}

	/**
	 * Records the message in the stored flight that it names.
	 *
	 * @return a copy of the flight, or null (with the reply's error set) when the store holds no such
	 * flight
	 */
	private static FieldDataSet record(etfms backend, String message, String aircraftId, String adepId, Reply reply)
			throws RemoteCUAException {
		FieldDataSet flight = flight(backend, message, aircraftId, adepId, reply);
		return flight == null ? null : record(flight, message);
	}

	/**
	 * Records the message in the stored flight's CASA messages.
	 *
	 * @return a copy of the flight, as the reply carries it
	 */
	private static FieldDataSet record(FieldDataSet flight, String message) {
		List<String> messages = new ArrayList<String>();
		if (flight.getCasaMessages() != null) {
			messages.addAll(Arrays.asList(flight.getCasaMessages()));
		}
		messages.add(message);
		flight.setCasaMessages(messages.toArray(new String[0]));
		return StandIn.copy(flight);
	}
}
