package selveria.cfmu.chmi.console;

import selveria.cfmu.chmi.controller.atfcm.flight.flightlist.FlightListQueryController;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;

/**
 * The commands of the flight screens.
 */
final class FlightCommands
{
	private FlightCommands()
	{
	}

	static void register(ChmiConsole console)
	{
		FlightListQueryController flightList = new FlightListQueryController(console.getContext(),
				console.getRunner());
		console.register("flightlist", "<backend> <query.xml>: flight list of the DbqFlightGeneral query in the file",
				args -> flightList.launchQuery(console.<DbqFlightGeneral>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));
	}
}
