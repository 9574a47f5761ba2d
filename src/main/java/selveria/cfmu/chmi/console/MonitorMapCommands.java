/*
 * Registers the map commands for the monitors' and route catalog's last results. They reach the
 * screens and the map through the static fields that MonitorCommands, EnvironmentCommands and
 * MapCommands set while registering.
 */
package selveria.cfmu.chmi.console;

import selveria.cfmu.cua.domain.DateHelper;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;

/**
 * The commands of the monitors and routes on the map: plot, unplot and set the map time of the last
 * result of the airspace, FMP and status monitors; plot the routes of the route catalog's last result.
 */
final class MonitorMapCommands {
	private MonitorMapCommands() {
	}

	/**
	 * The static fields are read when a command runs, not at registration, so each command works
	 * on the screens of the console started last.
	 */
	static void register(ChmiConsole console) {
		console.register("airspacemonitor-plot", ": plots the states of the last airspace monitor result on the map",
				args -> MonitorCommands.airspaceMonitorScreen.plot(MapCommands.mapScreen));
		console.register("airspacemonitor-unplot", ": removes the plotted airspace monitor from the map",
				args -> MonitorCommands.airspaceMonitorScreen.unplot(MapCommands.mapScreen));
		// LocalTime.parse takes HH:mm, or HH:mm:ss. The time becomes milliseconds since midnight,
		// for example "14:30" gives 52200 s × 1000 = 52200000.
		console.register("airspacemonitor-maptime", "<HH:mm>: shows the time of the day of the last airspace monitor"
				+ " result on the map", args -> MonitorCommands.airspaceMonitorScreen.setMapTime(MapCommands.mapScreen,
						LocalTime.parse(args[0]).toSecondOfDay() * 1000L));
		console.register("fmpmonitor-plot", ": plots the states of the last FMP monitor result on the map",
				args -> MonitorCommands.fmpMonitorScreen.plot(MapCommands.mapScreen));
		console.register("fmpmonitor-unplot", ": removes the plotted FMP monitor from the map",
				args -> MonitorCommands.fmpMonitorScreen.unplot(MapCommands.mapScreen));
		console.register("fmpmonitor-maptime", "<HH:mm>: shows the time of the day of the last FMP monitor result on"
				+ " the map", args -> MonitorCommands.fmpMonitorScreen.setMapTime(MapCommands.mapScreen,
						LocalTime.parse(args[0]).toSecondOfDay() * 1000L));
		console.register("statusmonitor-plot", ": plots the states of the last status monitor result on the map",
				args -> MonitorCommands.statusMonitorScreen.plot(MapCommands.mapScreen));
		console.register("statusmonitor-unplot", ": removes the plotted status monitor from the map",
				args -> MonitorCommands.statusMonitorScreen.unplot(MapCommands.mapScreen));
		console.register("statusmonitor-maptime", "<HH:mm>: shows the time of the day of the last status monitor"
				+ " result on the map", args -> MonitorCommands.statusMonitorScreen.setMapTime(MapCommands.mapScreen,
						LocalTime.parse(args[0]).toSecondOfDay() * 1000L));
		// The date-time is taken as UTC and turned into epoch milliseconds for DateHelper, the
		// same way as the plotted flight list's off-block times.
		console.register("routecatalog-plot", "<yyyy-MM-ddTHH:mm>: plots the routes of the last route catalog result"
				+ " on the map, flown from the time (UTC)", args -> EnvironmentCommands.routeCatalogScreen.plotRoutes(
						MapCommands.mapScreen, DateHelper.createDateTime(
								LocalDateTime.parse(args[0]).toInstant(ZoneOffset.UTC).toEpochMilli())));
	}
}
