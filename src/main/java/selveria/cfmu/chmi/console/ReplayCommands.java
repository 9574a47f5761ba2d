/*
 * Registers the console commands of the query/reply replay screen on one
 * QueryReplyReplayController built from the console's context and runner. The file-based command
 * goes through registerQuery. The id-based follow-ups parse their arguments here, with the backend
 * in args[0] and the id in args[1].
 */
package selveria.cfmu.chmi.console;

import selveria.cfmu.chmi.controller.atfcm.replay.QueryReplyReplayController;

/**
 * The commands of the query/reply replay screen.
 */
final class ReplayCommands {
	private ReplayCommands() {
	}

	static void register(ChmiConsole console) {
		QueryReplyReplayController replay = new QueryReplyReplayController(console.getContext(), console.getRunner());
		console.registerQuery("replay", "<backend> <query.xml>: the queries logged in the period of the QrqQueryLst "
				+ "query in the file, each read back from its message", replay::launchQuery);
		// A non-numeric id makes Long.parseLong throw before the controller is called; the backend
		// name is resolved through console.routing.
		console.register("replay-query", "<backend> <id>: the logged query of the unique id, read back from its "
				+ "message",
				args -> replay.showQueryData(Long.parseLong(args[1]), console.routing(args[0])));
		console.register("replay-reply", "<backend> <id>: the logged reply of the query of the unique id",
				args -> replay.launchReplyQuery(Long.parseLong(args[1]), console.routing(args[0])));
		// The arguments are ignored, so anything typed after the command name has no effect.
		console.register("replay-release", ": the activation time of the new data release",
				args -> replay.launchReleaseActivationQuery());
	}
}
