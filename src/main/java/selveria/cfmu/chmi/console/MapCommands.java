/*
 * Builds the shared airspace environment, publishes the application controller that wraps it
 * through ChmiAccess, and creates the map controller plus a plotted flight list that plots onto
 * that map. The flight list controller is taken from FlightCommands during registration, so flight
 * commands must already be registered. The plot and unplot commands send the first argument either
 * to the map, with the flight list's last flights data, or to the plotted flight list. The map
 * controller is stored for the monitor and route commands, which are registered afterwards.
 */
package selveria.cfmu.chmi.console;

import selveria.cfmu.airspace.iem.AirspaceEnvironment;
import selveria.cfmu.chmi.ChmiAccess;
import selveria.cfmu.chmi.controller.ChmiApplicationController;
import selveria.cfmu.chmi.controller.MapApplicationController;
import selveria.cfmu.chmi.controller.atfcm.flight.flightlist.FlightListQueryController;
import selveria.cfmu.chmi.controller.atfcm.flight.plottedflightlist.PlottedFlightListController;
import selveria.cfmu.chmi.model.atfcm.flight.flightlist.FlightId;
import selveria.cfmu.cua.domain.DateHelper;

import java.io.File;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/**
 * The commands of the map: plotting and unplotting the flights of the flight list's and of the plotted
 * flight list's last flights data, and the plotted flight list. Creates the application controller
 * (the data releases of the environment) and the map's controller.
 */
final class MapCommands {
	private static final String FLIGHT_LIST = "flightlist";

	private static final String FLIGHT_LIST_TITLE = "Flight List";

	/**
	 * The map of the console last started (the monitors and the route catalog plot on it).
	 */
	static MapApplicationController mapScreen;

	private MapCommands() {
	}

	/**
	 * The environment is read from the cua.data.folder setting, the same folder that ChmiConsole
	 * hands to the CUA client service.
	 */
	static void register(ChmiConsole console) {
		AirspaceEnvironment environment = new AirspaceEnvironment(
				new File(console.getSettings().getProperty("cua.data.folder")));
		// Replaces the process-wide application controller, so that code reaching CHMI through
		// ChmiAccess uses the environment of this console.
		ChmiAccess.setChmiControllerInstance(new ChmiApplicationController(environment));
		// Boolean.parseBoolean is true only for "true" in any case. A missing or misspelled
		// setting leaves restrictions hidden.
		MapApplicationController map = new MapApplicationController(console.getContext(), console.getRunner(),
				environment, Boolean.parseBoolean(console.getSettings().getProperty("map.restrictions.visible")));
		mapScreen = map;
		// Captured once at registration. If FlightCommands had not registered first, this would be
		// null and the flightlist branches would fail when run.
		FlightListQueryController flightList = FlightCommands.flightListScreen;
		PlottedFlightListController plotted = new PlottedFlightListController(console.getContext(),
				console.getRunner(), map);

		// args[0] is the backend and every later word is a flight. flightIds is evaluated first,
		// so a malformed flight is reported before the backend name is checked.
		console.register("plotted", "<backend> <arcid>/<adep>/<iobt yyyy-MM-ddTHH:mm>...: the plotted flight list: "
				+ "data of the flights", args -> plotted.launchQuery(flightIds(args), console.destination(args[0]),
						console.routing(args[0])));
		console.register("plot", "flightlist|plotted <row>...: plots the flights of the rows of the last flights data "
				+ "of the flight list (flightlist-data) or of the plotted flight list", args -> {
					if (FLIGHT_LIST.equals(screen(args))) {
						// Until the flight list has been queried, the map gets a null period
						// instead of failing on getQueryPeriod.
						map.plot(FLIGHT_LIST_TITLE, flightList.getQuery() == null ? null
								: flightList.getQuery().getQueryPeriod(), flightList.getLastFlightsData(), rows(args));
					} else {
						plotted.plot(rows(args));
					}
				});
		console.register("unplot", "flightlist|plotted [<row>]: unplots the flight of the row of the last flights "
				+ "data of the screen, or every flight that the screen plotted", args -> {
					// With only the screen name there is no row, and null asks the screen to
					// unplot every flight it plotted. Words after the row are ignored.
					Integer row = args.length > 1 ? Integer.valueOf(args[1]) : null;
					if (FLIGHT_LIST.equals(screen(args))) {
						map.unplot(FLIGHT_LIST_TITLE, flightList.getLastFlightsData(), row);
					} else {
						plotted.unplot(row);
					}
				});
	}

	/**
	 * Rejects any first word other than the two screen names before anything is plotted. With no
	 * arguments at all, args[0] fails first and the console prints the usage.
	 */
	private static String screen(String[] args) {
		if (!FLIGHT_LIST.equals(args[0]) && !"plotted".equals(args[0])) {
			throw new IllegalArgumentException("the screen is flightlist or plotted, not '" + args[0] + "'");
		}
		return args[0];
	}

	/**
	 * Skips the screen name in args[0]. For example, {"plotted", "3", "7"} gives {3, 7}, and
	 * {"plotted"} gives an empty array.
	 */
	private static int[] rows(String[] args) {
		int[] rows = new int[args.length - 1];
		for (int i = 1; i < args.length; i++) {
			rows[i - 1] = Integer.parseInt(args[i]);
		}
		return rows;
	}

	/**
	 * @return the flights given as aircraft id/aerodrome of departure/off-block date and time (UTC)
	 */
	private static List<FlightId> flightIds(String[] args) {
		List<FlightId> flightIds = new ArrayList<FlightId>();
		for (int i = 1; i < args.length; i++) {
			// String.split drops trailing empty strings, so "ABC/EGLL/" yields two parts and is
			// rejected, just like a flight with a missing or extra field.
			String[] parts = args[i].split("/");
			if (parts.length != 3) {
				throw new IllegalArgumentException("a flight is <arcid>/<adep>/<iobt yyyy-MM-ddTHH:mm>, not '" + args[i] + "'");
			}
			// The time is parsed as an ISO local date-time, read as UTC, and converted to epoch
			// milliseconds for DateHelper. A malformed time raises DateTimeParseException, which
			// the console prints as an error.
			flightIds.add(new FlightId(parts[0], parts[1], DateHelper.createDateTime(
					LocalDateTime.parse(parts[2]).toInstant(ZoneOffset.UTC).toEpochMilli())));
		}
		return flightIds;
	}
}
