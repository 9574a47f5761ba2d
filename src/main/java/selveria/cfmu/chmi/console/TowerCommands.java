/*
 * Registers the console commands of the tower departure screen on one
 * TowerDepartureListQueryController. Because the controller is shared, the row-based follow-ups
 * reach the same controller as the two list queries. The list commands go through registerQuery
 * with a backend and query file. The others parse their arguments here and call the controller
 * directly.
 */
package selveria.cfmu.chmi.console;

import selveria.cfmu.chmi.controller.atfcm.flight.towerdeparture.TowerDepartureListQueryController;

import java.time.LocalTime;

/**
 * The commands of the tower departure screen; the follow-ups act on a row (from 1) of the list that
 * the screen showed last.
 */
final class TowerCommands {
	private TowerCommands() {
	}

	static void register(ChmiConsole console) {
		TowerDepartureListQueryController tower = new TowerDepartureListQueryController(console.getContext(),
				console.getRunner());
		console.registerQuery("tower",
				"<backend> <query.xml>: departure list of the aerodrome or aerodrome set that the "
				+ "DbqFlightGeneral query in the file selects", tower::queryDepartureList);
		console.registerQuery("tower-suspended",
				"<backend> <query.xml>: suspended flights of the aerodrome or aerodrome "
				+ "set that the DbqFlightGeneral query in the file selects", tower::querySuspendedList);
		// The row is parsed with Integer.parseInt and passed on as typed, counted from 1; text
		// that is not a number throws before the controller is called.
		console.register("tower-tolerance", "<row>: tolerance window of the flight of the row",
				args -> tower.queryToleranceWindow(Integer.parseInt(args[0])));
		// LocalTime.parse takes the ISO form, so 09:05 parses and 9:05 throws; only a time is
		// passed, and it carries no date.
		console.register("tower-ctot", "<row> <HH:MM>: sends the new CTOT of the flight of the row (on its day)",
				args -> tower.updateCtot(Integer.parseInt(args[0]), LocalTime.parse(args[1])));
		console.register("tower-taxi", "<row> <minutes>: sends the taxi time of the flight of the row",
				args -> tower.updateTaxiTime(Integer.parseInt(args[0]), Integer.parseInt(args[1])));
		console.register("tower-rea", "<row>: sends the ready-to-depart message of the flight of the row",
				args -> tower.sendReadyToDepart(Integer.parseInt(args[0])));
		// The status is passed as the raw text of args[1], with no check here.
		console.register("tower-status", "<row> <status>: sends the status of the flight of the row",
				args -> tower.sendFlightStatus(Integer.parseInt(args[0]), args[1]));
	}
}
