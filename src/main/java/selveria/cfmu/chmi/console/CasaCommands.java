/*
 * Registers the console commands that send CASA messages, plus one that queries the regulations of
 * a flight for its FCM. Each message command reads the message from an XML file and passes it,
 * with the backend's destination and routing context, to its controller's send method. The FCM
 * controller is kept in a variable because two commands use it; every other controller serves one
 * command.
 */
package selveria.cfmu.chmi.console;

import selveria.cfmu.chmi.controller.atfcm.message.AbstractCasaQueryController;
import selveria.cfmu.chmi.controller.atfcm.message.fcm.FlightConfirmationCasaQueryController;
import selveria.cfmu.chmi.controller.atfcm.message.rea.ReadyToDepartCasaQueryController;
import selveria.cfmu.chmi.controller.atfcm.message.rfi.RequestForImprovementCasaQueryController;
import selveria.cfmu.chmi.controller.atfcm.message.rjt.ReroutingRejectionCasaQueryController;
import selveria.cfmu.chmi.controller.atfcm.message.smm.SlotMissedCasaQueryController;
import selveria.cfmu.chmi.controller.atfcm.message.spa.SlotProposalAcceptanceCasaQueryController;
import selveria.cfmu.chmi.controller.atfcm.message.srj.SlotProposalRejectionCasaQueryController;
import selveria.cfmu.chmi.controller.atfcm.message.swapslot.SwapSlotCasaQueryController;
import selveria.cfmu.chmi.controller.atfcm.message.swm.SipWantedCasaQueryController;
import selveria.cfmu.chmi.model.atfcm.message.fcm.FcmCasaParameters;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.atfcm.Query;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * The commands of the CASA message screens.
 */
final class CasaCommands {
	private CasaCommands() {
	}

	static void register(ChmiConsole console) {
		FlightConfirmationCasaQueryController fcm = new FlightConfirmationCasaQueryController(console.getContext(),
				console.getRunner());
		registerMessage(console, "fcm", "flight confirmation (DbcFlightConfirmation)", fcm);
		// Arguments: args[0] backend, args[1] aircraft id, args[2] off-block time, and args[3] an
		// optional aerodrome, null when absent. With fewer than three arguments the array access
		// fails, and the console prints this command's usage.
		console.register("fcm-regulations",
				"<backend> <aircraft id> <off-block time in UTC, e.g. 2026-12-10T08:30> [aerodrome of departure]: "
						+ "regulations of the flight, for its FCM",
				args -> fcm.queryRegulations(new FcmCasaParameters(args[1], args.length > 3 ? args[3] : null,
						DateHelper.createDateTime(LocalDateTime.parse(args[2]).toInstant(ZoneOffset.UTC).toEpochMilli()),
						null), console.destination(args[0]), console.routing(args[0])));
		registerMessage(console, "rea", "ready to depart (DbcReadyToDepart)",
				new ReadyToDepartCasaQueryController(console.getContext(), console.getRunner()));
		registerMessage(console, "rfi", "request for direct improvement (DbcReadyForImprovement)",
				new RequestForImprovementCasaQueryController(console.getContext(), console.getRunner()));
		registerMessage(console, "rjt", "rerouting rejection (DbcRerouteProposalReject)",
				new ReroutingRejectionCasaQueryController(console.getContext(), console.getRunner()));
		registerMessage(console, "smm", "slot missed (DbcSlotMissed)",
				new SlotMissedCasaQueryController(console.getContext(), console.getRunner()));
		registerMessage(console, "spa", "slot proposal acceptance (DbcSlotProposalAcceptance)",
				new SlotProposalAcceptanceCasaQueryController(console.getContext(), console.getRunner()));
		registerMessage(console, "srj", "slot proposal rejection (DbcSlotProposalRejection)",
				new SlotProposalRejectionCasaQueryController(console.getContext(), console.getRunner()));
		registerMessage(console, "swm", "SIP wanted (DbcSipWantedMessage)",
				new SipWantedCasaQueryController(console.getContext(), console.getRunner()));
		registerMessage(console, "swapslot", "swap slot (DbqChaoticSituation, swap kind S: slots, F: places)",
				new SwapSlotCasaQueryController(console.getContext(), console.getRunner()));
	}

	/**
	 * Q ties the controller's send to the console's QueryAction<Q>, so the object decoded from the
	 * file goes straight to send. A file holding an object of another type fails only once that
	 * object reaches send, and the console reports it as an ERROR line.
	 */
	private static <Q extends Query> void registerMessage(ChmiConsole console, String name, String message,
			AbstractCasaQueryController<Q, ?, ?, ?> controller) {
		console.registerQuery(name, "<backend> <message.xml>: sends the " + message + " CASA message in the file",
				controller::send);
	}
}
