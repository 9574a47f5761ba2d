/*
 * Creates the polling and refresh controller from the console settings and registers the commands
 * that switch polling, refresh the open screens and let background tasks run. It also builds the
 * monitor screens' controllers and binds each one's query commands to it. The airspace, FMP and
 * status monitor controllers are stored in static fields, because MonitorMapCommands, registered
 * later, plots their last results on the map. Polling and refresh act on screens that are open,
 * which here means screens that have had a query.
 */
package selveria.cfmu.chmi.console;

import selveria.cfmu.chmi.controller.atfcm.AtfcmPollingRefreshController;
import selveria.cfmu.chmi.controller.atfcm.monitor.airspacemonitor.AirspaceMonitorQueryController;
import selveria.cfmu.chmi.controller.atfcm.monitor.auaotmvlist.AuaOtmvListQueryController;
import selveria.cfmu.chmi.controller.atfcm.monitor.fmpmonitor.FmpMonitorQueryController;
import selveria.cfmu.chmi.controller.atfcm.monitor.otmveditor.OtmvEditorQueryController;
import selveria.cfmu.chmi.controller.atfcm.monitor.statusmonitor.StatusMonitorQueryController;

/**
 * The commands of the monitor screens (airspace, AUA OTMV list, FMP, OTMV editor, status) and of the
 * background refreshing of the screens (polling, global refresh); creates the application's polling
 * and refresh controller.
 */
final class MonitorCommands {
	/**
	 * The monitor screens of the console last started (the map plots their last results).
	 */
	static AirspaceMonitorQueryController airspaceMonitorScreen;

	static FmpMonitorQueryController fmpMonitorScreen;

	static StatusMonitorQueryController statusMonitorScreen;

	private MonitorCommands() {
	}

	static void register(ChmiConsole console) {
		// Built from the whole settings object, unlike the screens, which get only the context and
		// the runner.
		AtfcmPollingRefreshController pollingRefresh = new AtfcmPollingRefreshController(console.getContext(),
				console.getRunner(), console.getSettings());
		console.register("polling", "<screen> on|off: switches the polling of an open screen (its title in lower case without spaces, e.g. statusmonitor) on or off",
				args -> {
					// The check is case-sensitive, so "ON" is rejected with an error before
					// setPolling is called. The screen name in args[0] is passed through
					// unchanged.
					if (!"on".equals(args[1]) && !"off".equals(args[1])) {
						throw new IllegalArgumentException("polling is on or off, not '" + args[1] + "'");
					}
					pollingRefresh.setPolling(args[0], "on".equals(args[1]));
				});
		// Takes no arguments, and any words given are ignored.
		console.register("refresh", ": refreshes every open screen, one after another (global refresh)",
				args -> pollingRefresh.refresh());
		// Blocks the command thread for the given number of seconds while background tasks keep
		// running. For example, "wait 5" sleeps 5 × 1000 = 5000 ms. A negative value makes
		// Thread.sleep throw, and the console prints that as an error.
		console.register("wait", "<seconds>: lets the background tasks (polling, refresh, obsolescence) run for a while",
				args -> Thread.sleep(Long.parseLong(args[0]) * 1000));

		AirspaceMonitorQueryController airspaceMonitor = new AirspaceMonitorQueryController(console.getContext(),
				console.getRunner());
		// Read by MonitorMapCommands whenever its commands run, so a later console's controller
		// takes over.
		airspaceMonitorScreen = airspaceMonitor;
		console.registerQuery("airspacemonitor", "<backend> <query.xml>: traffic volumes of the airspace of the DbqMonitoringVolId query in the file",
				airspaceMonitor::launchQuery);
		// Runs a second kind of query on the same airspace monitor controller, so both query kinds
		// share that one screen's state.
		console.registerQuery("airspacemonitor-configs", "<backend> <query.xml>: configurations of the airspace of the DbqAtcConfiguration query in the file",
				airspaceMonitor::launchConfigListQuery);

		AuaOtmvListQueryController auaOtmvList = new AuaOtmvListQueryController(console.getContext(),
				console.getRunner());
		console.registerQuery("auaotmvlist", "<backend> <query.xml>: OTMVs of the traffic volumes of the airspace of the DbqAuaOtmv query in the file",
				auaOtmvList::launchQuery);

		FmpMonitorQueryController fmpMonitor = new FmpMonitorQueryController(console.getContext(), console.getRunner());
		fmpMonitorScreen = fmpMonitor;
		console.registerQuery("fmpmonitor", "<backend> <query.xml>: traffic volumes of the FMP of the DbqMonitoringVolId query in the file",
				fmpMonitor::launchQuery);
		console.registerQuery("fmpmonitor-fmps", "<backend> <query.xml>: FMPs of the volume set of the DbqVolSet query in the file",
				fmpMonitor::launchFmpListQuery);

		OtmvEditorQueryController otmvEditor = new OtmvEditorQueryController(console.getContext(), console.getRunner());
		console.registerQuery("otmveditor", "<backend> <query.xml>: OTMVs of the traffic volume of the DbqTvOtmv query in the file",
				otmvEditor::launchQuery);
		// Sends the update file through the editor's own controller, with no check that the editor
		// has been queried.
		console.registerQuery("otmveditor-update", "<backend> <update.xml>: replaces the OTMVs of the traffic volume by those of the DbqModTvOtmv update in the file",
				otmvEditor::launchUpdate);

		StatusMonitorQueryController statusMonitor = new StatusMonitorQueryController(console.getContext(),
				console.getRunner());
		statusMonitorScreen = statusMonitor;
		console.registerQuery("statusmonitor", "<backend> <query.xml>: regulated traffic volumes of the FMP of the DbqMonitoringVolId query in the file",
				statusMonitor::launchQuery);
	}
}
