/*
 * Registers the console commands of the flight screens, with one controller per screen that all of
 * that screen's commands share. A list command such as flightlist fills its controller, and the
 * data, route and tolerance follow-ups pick rows from what that controller showed last. The
 * alternate routes follow-ups act on the flight of the altroutes query. The flight list controller
 * is also stored in a static field, because the map commands, registered after these, plot flights
 * from it.
 */
package selveria.cfmu.chmi.console;

import selveria.cfmu.chmi.controller.atfcm.flight.arcidlist.ArcidListQueryController;
import selveria.cfmu.chmi.controller.atfcm.flight.flightalternateroutes.FlightAlternateRoutesQueryController;
import selveria.cfmu.chmi.controller.atfcm.flight.flightdata.FlightDataQueryController;
import selveria.cfmu.chmi.controller.atfcm.flight.flighthistory.FlightHistoryQueryController;
import selveria.cfmu.chmi.controller.atfcm.flight.flightlist.FlightListQueryController;
import selveria.cfmu.chmi.controller.atfcm.flight.flightoperationallog.FlightOperationalLogQueryController;
import selveria.cfmu.chmi.controller.atfcm.flight.suspendedflightlist.SuspendedFlightListQueryController;

import java.util.Arrays;

/**
 * The commands of the flight screens; the follow-ups act on rows (from 1) of the list that their
 * screen showed last, or on the flight of the screen's last query.
 */
final class FlightCommands {
	/**
	 * The flight list screen of the console last started (the map plots the flights of its flights data).
	 */
	static FlightListQueryController flightListScreen;

	private FlightCommands() {
	}

	/**
	 * Must run before MapCommands.register, which reads flightListScreen once while it registers.
	 * ChmiConsole's constructor keeps this order by registering these commands first.
	 */
	static void register(ChmiConsole console) {
		FlightListQueryController flightList = new FlightListQueryController(console.getContext(),
				console.getRunner());
		// Replaced each time a console is constructed, so the map works with the flight list of
		// the console started last.
		flightListScreen = flightList;
		console.registerQuery("flightlist",
				"<backend> <query.xml>: flight list of the DbqFlightGeneral query in the file",
				flightList::launchQuery);
		// Takes any number of row arguments, all parsed by rows. A word that is not a number
		// raises NumberFormatException, which the console prints as an ERROR line for the command.
		console.register("flightlist-data", "<row>...: data of the flights of the rows of the last flight list",
				args -> flightList.queryFlightsData(rows(args)));
		// Only args[0] is used and any extra words are ignored. With no argument, the
		// ArrayIndexOutOfBoundsException makes the console print this command's usage.
		console.register("flightlist-route", "<row>: route of the flight of the row of the last flight list",
				args -> flightList.queryRoute(Integer.parseInt(args[0])));
		console.register("flightlist-tolerance", "<row>: tolerance window of the flight of the row of the last "
				+ "flight list", args -> flightList.queryToleranceWindow(Integer.parseInt(args[0])));

		ArcidListQueryController arcidList = new ArcidListQueryController(console.getContext(), console.getRunner());
		console.registerQuery("arcidlist",
				"<backend> <query.xml>: flights of the aircraft id that the AcFlightQuery of "
				+ "the DbqFlightGeneral query in the file selects", arcidList::launchQuery);
		console.register("arcidlist-data", "<row>...: data of the flights of the rows of the last aircraft id list",
				args -> arcidList.queryFlightsData(rows(args)));
		console.register("arcidlist-route", "<row>: route of the flight of the row of the last aircraft id list",
				args -> arcidList.queryRoute(Integer.parseInt(args[0])));
		console.register("arcidlist-tolerance", "<row>: tolerance window of the flight of the row of the last "
				+ "aircraft id list", args -> arcidList.queryToleranceWindow(Integer.parseInt(args[0])));

		FlightDataQueryController flightData = new FlightDataQueryController(console.getContext(), console.getRunner());
		console.registerQuery("flightdata", "<backend> <query.xml>: data of the flight that the AcFlightQuery of the "
				+ "DbqFlightGeneral query in the file selects", flightData::launchQuery);

		FlightHistoryQueryController flightHistory = new FlightHistoryQueryController(console.getContext(),
				console.getRunner());
		console.registerQuery("flighthistory", "<backend> <query.xml>: history of the flight that the AcFlightQuery of "
				+ "the DbqFlightGeneral query in the file selects", flightHistory::launchQuery);

		FlightOperationalLogQueryController operationalLog = new FlightOperationalLogQueryController(
				console.getContext(), console.getRunner());
		console.registerQuery("oplog",
				"<backend> <query.xml>: operational log of the flight of the DbqFlightOplog query "
				+ "in the file", operationalLog::launchQuery);

		SuspendedFlightListQueryController suspendedList = new SuspendedFlightListQueryController(
				console.getContext(), console.getRunner());
		console.registerQuery("suspended", "<backend> <query.xml>: suspended flights at the location of the "
				+ "DbqFlightGeneral query in the file", suspendedList::launchQuery);
		console.register("suspended-data", "<row>...: data of the flights of the rows of the last suspended list",
				args -> suspendedList.queryFlightsData(rows(args)));

		FlightAlternateRoutesQueryController alternateRoutes = new FlightAlternateRoutesQueryController(
				console.getContext(), console.getRunner());
		console.registerQuery("altroutes", "<backend> <query.xml>: the flight that the AcFlightQuery of the "
				+ "DbqFlightGeneral query in the file selects, and its alternate routes within its default delay",
				alternateRoutes::launchQuery);
		// The number of minutes is parsed as an int and passed on unchanged as the maximum delay.
		console.register("altroutes-generate", "<minutes>: alternate routes of the flight within the maximum delay",
				args -> alternateRoutes.generateRoutes(Integer.parseInt(args[0])));
		// The console has already split the line on runs of whitespace, so the route's words are
		// joined again with single spaces. For example, "altroutes-try N0450F350 DCT ABC" passes
		// "N0450F350 DCT ABC", and a double space inside the route comes through as one.
		console.register("altroutes-try", "<route>: tries the route (field 15) for the flight",
				args -> alternateRoutes.tryReroute(String.join(" ", args)));
		console.register("altroutes-apply", "<route>: applies the route (field 15) to the flight",
				args -> alternateRoutes.applyReroute(String.join(" ", args)));
		console.register("altroutes-apply-file", "<route>: applies the route (field 15) to the flight by filing it",
				args -> alternateRoutes.applyRerouteFile(String.join(" ", args)));
	}

	/**
	 * Parses every argument in order, with no bounds or duplicate check. For example, {"1", "4",
	 * "4"} gives {1, 4, 4}.
	 */
	private static int[] rows(String[] args) {
		return Arrays.stream(args).mapToInt(Integer::parseInt).toArray();
	}
}
