/*
 * Sends CASA messages through their console commands on the tact store, then reads a flight list
 * from the example EGLL file to see how each message changed the flights. Messages naming one
 * flight are written as small XML files by message, swap messages come from a DbqChaoticSituation
 * written by ConsoleRun.file, and flight cuts the printed output into one record per flight so
 * assertions look only at the named flight. Reply headers are checked with startsWith, so the
 * message reply must be the first thing printed in its run.
 */
package selveria.cfmu.chmi.task.atfcm.message;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.console.ConsoleRun;
import selveria.cfmu.cua.domain.atfcm.DbqChaoticSituation;
import selveria.cfmu.cua.domain.atfcm.SwapKind;

import java.io.File;
import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The CASA message screens, through their console commands, on the TACT store: BAW123 from EGLL
 * (CTOT 1796893200000, slot proposal 1796892600000, one regulation), DLH789 from EDDF (CTOT
 * 1796913000000, two regulations), AFR456 from LFPG (no regulation), RYR202 from EGLL (suspended).
 */
class CasaMessageTest {
	private static final String FLIGHT_LIST = "flightlist tact examples/flightlist-egll.xml";

	@Test
	void regulationListShowsTheRegulationsOfTheNamedFlight() throws Exception {
		// Aircraft id, off-block time and aerodrome of departure identify the flight; DLH789
		// departs from EDDF.
		String out = ConsoleRun.run("fcm-regulations tact DLH789 2026-12-10T14:00 EDDF");
		assertTrue(out.startsWith("Regulation List:") && out.contains("EGLL10A") && out.contains("EGTT22A"), out);
		// no regulation: nothing to show; another aerodrome of departure: unknown
		assertEquals("", ConsoleRun.run("fcm-regulations tact AFR456 2026-12-10T09:15"));
		assertEquals("ERROR: FCM CASA Message: UNKNOWN_FLIGHT - Unknown flight DLH789\n",
				ConsoleRun.run("fcm-regulations tact DLH789 2026-12-10T14:00 EGLL"));
	}

	@Test
	void flightConfirmationIsRecordedOnTheFlightAndTakesItOffTheSuspendedList() throws Exception {
		String out = ConsoleRun.run("fcm tact " + message("DbcFlightConfirmation", "RYR202"),
				"suspended tact examples/flightlist-egll.xml", FLIGHT_LIST);
		assertTrue(out.startsWith("FCM CASA Message:"), out);
		assertTrue(flight(out, "RYR202").contains("<string>FCM</string>"), out);
		// "Suspended Flight List:" also contains "Flight List:", so lastIndexOf lands on the
		// header of the final flight list and the substring spans only the suspended list reply.
		assertFalse(out.substring(out.indexOf("Suspended Flight List:"), out.lastIndexOf("Flight List:"))
				.contains("RYR202"), out);
	}

	@Test
	void readyToDepartIsRecordedOnTheFlight() throws Exception {
		assertRecorded("rea", "DbcReadyToDepart", "REA");
	}

	@Test
	void requestForDirectImprovementIsRecordedOnTheFlight() throws Exception {
		assertRecorded("rfi", "DbcReadyForImprovement", "RFI");
	}

	@Test
	void reroutingRejectionIsRecordedOnTheFlight() throws Exception {
		assertRecorded("rjt", "DbcRerouteProposalReject", "RJT");
	}

	@Test
	void sipWantedIsRecordedOnTheFlight() throws Exception {
		assertRecorded("swm", "DbcSipWantedMessage", "SWM");
	}

	@Test
	void slotMissedClearsTheCtot() throws Exception {
		String out = ConsoleRun.run("smm tact " + message("DbcSlotMissed", "BAW123"), FLIGHT_LIST);
		assertTrue(out.startsWith("SMM CASA Message:"), out);
		assertFalse(flight(out, "BAW123").contains("1796893200000"), out);
		// DLH789 keeps its CTOT, showing the message changed only BAW123.
		assertTrue(flight(out, "DLH789").contains("1796913000000"), out);
	}

	@Test
	void slotProposalAcceptanceMakesTheProposalTheCtot() throws Exception {
		String out = ConsoleRun.run("spa tact " + message("DbcSlotProposalAcceptance", "BAW123"), FLIGHT_LIST);
		assertTrue(out.startsWith("SPA CASA Message:"), out);
		String flight = flight(out, "BAW123");
		assertTrue(flight.contains("1796892600000") && !flight.contains("1796893200000"), out);
		assertFalse(flight.contains("slotProposal"), out);
	}

	@Test
	void slotProposalRejectionDropsTheProposal() throws Exception {
		String out = ConsoleRun.run("srj tact " + message("DbcSlotProposalRejection", "BAW123"), FLIGHT_LIST);
		assertTrue(out.startsWith("SRJ CASA Message:"), out);
		String flight = flight(out, "BAW123");
		assertTrue(flight.contains("1796893200000") && !flight.contains("slotProposal"), out);
	}

	@Test
	void swapSlotExchangesTheSlotsOrThePlacesOfTwoFlights() throws Exception {
		String out = ConsoleRun.run("swapslot tact " + swap(SwapKind.S), FLIGHT_LIST);
		assertTrue(out.startsWith("Swap Slot CASA Message:"), out);
		assertTrue(flight(out, "BAW123").contains("1796913000000"), out);
		assertTrue(flight(out, "DLH789").contains("1796893200000"), out);
		out = ConsoleRun.run("swapslot tact " + swap(SwapKind.F), FLIGHT_LIST);
		assertTrue(flight(out, "BAW123").contains("1796913000000") && flight(out, "BAW123").contains("1796911200000"), out);
		assertTrue(flight(out, "DLH789").contains("1796891400000"), out);
	}

	@Test
	void messageErrorsAreShownOnTheScreen() throws Exception {
		// unknown flight: DbaError in the reply; no flight named: business RemoteCUAException
		assertEquals("ERROR: SMM CASA Message: UNKNOWN_FLIGHT - Unknown flight XXX999\n"
				+ "ERROR: RFI CASA Message: INVALID_QUERY - The RFI message names no flight (aircraft id)\n",
				ConsoleRun.run("smm tact " + message("DbcSlotMissed", "XXX999"),
						"rfi tact " + message("DbcReadyForImprovement", null)));
	}

	/**
	 * Sends a message of class type about BAW123 through command, then expects the reply header
	 * and a string element holding name in BAW123's record of the following list.
	 */
	private static void assertRecorded(String command, String type, String name) throws Exception {
		String out = ConsoleRun.run(command + " tact " + message(type, "BAW123"), FLIGHT_LIST);
		assertTrue(out.startsWith(name + " CASA Message:"), out);
		assertTrue(flight(out, "BAW123").contains("<string>" + name + "</string>"), out);
	}

	/**
	 * @return the path of a message file, as a user writes it, naming the flight by its aircraft id
	 */
	private static String message(String type, String aircraftId) throws Exception {
		// The temporary file is deleted when the JVM exits, so runs leave no message files behind.
		File file = File.createTempFile("casa", ".xml");
		file.deleteOnExit();
		// The object element names the message class in selveria.cfmu.cua.domain.atfcm; with a
		// null aircraftId the property element is left out, giving a message that names no flight.
		Files.writeString(file.toPath(), "<java><object class=\"selveria.cfmu.cua.domain.atfcm." + type + "\">"
				+ (aircraftId == null ? "" : "<void property=\"aircraftId\"><string>" + aircraftId + "</string></void>")
				+ "</object></java>");
		return file.getPath();
	}

	private static String swap(SwapKind kind) throws Exception {
		// Names BAW123 from EGLL and DLH789 from EDDF as the two flights; the kind set here
		// decides what the swap exchanges.
		DbqChaoticSituation swap = new DbqChaoticSituation();
		swap.setSwapKind(kind);
		swap.setAircraftId("BAW123");
		swap.setAdepId("EGLL");
		swap.setOtherAircraftId("DLH789");
		swap.setOtherAdepId("EDDF");
		return ConsoleRun.file(swap);
	}

	/**
	 * @return the record of the flight in the last flight list printed
	 */
	private static String flight(String out, String aircraftId) {
		// The text from the last "Flight List:" is split on the record class marker, so the first
		// piece is the list header and each later piece one record; the first piece holding the
		// aircraft id as a string element is returned, or "" when none does.
		for (String record : out.substring(out.lastIndexOf("Flight List:")).split("atfcm.FieldDataSet\"")) {
			if (record.contains("<string>" + aircraftId + "</string>")) {
				return record;
			}
		}
		return "";
	}
}
