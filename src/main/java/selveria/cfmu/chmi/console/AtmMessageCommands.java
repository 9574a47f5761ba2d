/*
 * Registers the console commands of the ATM message and dataset screens. It builds one controller
 * per screen, all sharing the console's usage context and task runner, and binds commands to their
 * methods. Query commands take a backend and an XML query file through the console's
 * registerQuery. The ADP list, AIM and ANM controllers each serve two commands, so both commands
 * of a pair act on the same controller instance. The release notifier and datasets commands take
 * no file and call the controller directly.
 */
package selveria.cfmu.chmi.console;

import selveria.cfmu.chmi.controller.atfcm.atmmessage.adpcurrent.AdpCurrentQueryController;
import selveria.cfmu.chmi.controller.atfcm.atmmessage.adphistory.AdpHistoryQueryController;
import selveria.cfmu.chmi.controller.atfcm.atmmessage.adplist.AdpListQueryController;
import selveria.cfmu.chmi.controller.atfcm.atmmessage.aim.AimQueryController;
import selveria.cfmu.chmi.controller.atfcm.atmmessage.anm.AnmQueryController;
import selveria.cfmu.chmi.controller.atfcm.atmmessage.releasenotifier.ReleaseNotifierController;
import selveria.cfmu.chmi.controller.atfcm.dataset.DatasetQueryController;
import selveria.cfmu.chmi.task.AbstractTask;

/**
 * The commands of the ATM message screens (ADP, AIM, ANM, release notifier) and of the datasets screen.
 */
final class AtmMessageCommands {
	private AtmMessageCommands() {
	}

	/**
	 * Builds every controller first so that each command pair below can reference the same
	 * instance.
	 */
	static void register(ChmiConsole console) {
		AdpCurrentQueryController adpCurrent = new AdpCurrentQueryController(console.getContext(), console.getRunner());
		AdpHistoryQueryController adpHistory = new AdpHistoryQueryController(console.getContext(), console.getRunner());
		AdpListQueryController adpList = new AdpListQueryController(console.getContext(), console.getRunner());
		AimQueryController aim = new AimQueryController(console.getContext(), console.getRunner());
		AnmQueryController anm = new AnmQueryController(console.getContext(), console.getRunner());
		ReleaseNotifierController releaseNotifier = new ReleaseNotifierController(console.getContext(),
				console.getRunner());
		DatasetQueryController datasets = new DatasetQueryController(console.getContext(), console.getRunner());
		console.registerQuery("adp-current", "<backend> <query.xml>: last release of each FMP's ADP of the day of the "
				+ "NdqAdpDisp query in the file", adpCurrent::launchQuery);
		console.registerQuery("adp-history", "<backend> <query.xml>: every release of the ADPs of the day of the "
				+ "NdqAdpDisp query in the file", adpHistory::launchQuery);
		console.registerQuery("adp-list", "<backend> <query.xml>: last release of each ADP from the day of the "
				+ "NdqAdpDisp query in the file on", adpList::launchQuery);
		// Both ADP list commands use adpList, so they share whatever state that controller keeps
		// between its list query and its FMP query.
		console.registerQuery("adp-fmps", "<backend> <query.xml>: FMPs of the ADP list screen, of the DbqVolSet query "
				+ "in the file", adpList::launchFmpListQuery);
		console.registerQuery("aim-list", "<backend> <query.xml>: AIMs released in the period of the NdqAimList query "
				+ "in the file", aim::launchQuery);
		console.registerQuery("aim-details", "<backend> <query.xml>: the AIM of the NdqAim query in the file",
				aim::launchAimDetailsQuery);
		console.registerQuery("anm", "<backend> <query.xml>: last release of the ANM of the NdqAnm query in the file",
				anm::launchQuery);
		console.registerQuery("anm-releases", "<backend> <query.xml>: ANM releases in the period (of its ANM, if it "
				+ "names one) of the NdqAnmList query in the file", anm::launchReleasesListQuery);
		// Takes no backend or query file, so any arguments typed after the name are ignored.
		console.register("release-notifier", ": time of the last release of each kind of ATM message",
				args -> {
					AbstractTask<?> task = releaseNotifier.launchQuery();
					// Waits for the command's tasks before reading the status; read any earlier,
					// the task may still be running and an error would go unreported. The console
					// loop's own wait after the command then finds nothing left to wait for.
					console.getRunner().awaitCommandTasks();
					// Only an error ending is printed here; a task that finishes normally leaves
					// its output to the controller.
					if (task.getStatus() == AbstractTask.Status.FINISHED_ERROR) {
						Display.error(task.getName(), "ended in error: " + task.getStatusMessage());
					}
				});
		// The returned task is discarded, so this command prints no status line of its own.
		console.register("datasets", ": the datasets that the CUA server offers", args -> datasets.launchQuery());
	}
}
