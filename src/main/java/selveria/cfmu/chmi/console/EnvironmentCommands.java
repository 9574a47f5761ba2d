/*
 * Builds the environment screens' controllers once for a console and binds each one's query,
 * validate and update commands to that same instance. Because of this, a follow-up command sees
 * whatever the controller kept from its last query. Each validate command first checks through
 * queried that the screen has a query, and only then reads the update file and resolves the
 * backend. The route catalog controller is also published in a static field, so that the map's
 * route plotting, which is registered later, can reach it when its command runs.
 */
package selveria.cfmu.chmi.console;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.controller.atfcm.environment.aerodromedetails.AerodromeDetailsQueryController;
import selveria.cfmu.chmi.controller.atfcm.environment.atcconfigoptimizer.AtcConfigurationOptimizerQueryController;
import selveria.cfmu.chmi.controller.atfcm.environment.atcconfiguration.AtcConfigurationQueryController;
import selveria.cfmu.chmi.controller.atfcm.environment.atfcminformation.AtfcmInformationController;
import selveria.cfmu.chmi.controller.atfcm.environment.routecatalog.RouteCatalogQueryController;
import selveria.cfmu.chmi.controller.atfcm.environment.trafficcapacity.TrafficCapacityQueryController;
import selveria.cfmu.chmi.controller.atfcm.environment.trafficvolumeactivation.TrafficVolumeActivationQueryController;
import selveria.cfmu.cua.domain.atfcm.DbqConvertFromCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqConvertToCriteriaFileFormat;
import selveria.cfmu.cua.domain.atfcm.DbqModAdData;
import selveria.cfmu.cua.domain.atfcm.DbqModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbqModTvActivation;
import selveria.cfmu.cua.domain.atfcm.NdqAimFile;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The commands of the environment screens: aerodrome details, ATC configuration and its optimizer,
 * ATFCM information, route catalog, traffic capacity and traffic volume activation. An update is
 * validated for the day of the screen's last query.
 */
final class EnvironmentCommands {
	/**
	 * The route catalog screen of the console last started (the map plots the routes of its last result).
	 */
	static RouteCatalogQueryController routeCatalogScreen;

	/**
	 * Holds only static registration code and is never instantiated.
	 */
	private EnvironmentCommands() {
	}

	/**
	 * Each controller gets the console's usage context and task runner. Every command of a screen
	 * captures the same controller object, which is why the validations can look at the query that
	 * the screen's query command last set.
	 */
	static void register(ChmiConsole console) {
		AerodromeDetailsQueryController aerodrome = new AerodromeDetailsQueryController(console.getContext(),
				console.getRunner());
		console.registerQuery("aerodrome",
				"<backend> <query.xml>: aerodrome details of the DbqAdData query in the file",
				aerodrome::launchQuery);
		// The call to queried is evaluated before readQuery, destination and routing. Without an
		// earlier aerodrome query, the IllegalStateException is raised before the file is opened,
		// and the console prints it as an ERROR line.
		console.register("aerodrome-validate", "<backend> <update.xml>: validates the DbqModAdData update"
						+ " for the day of the last aerodrome query",
				args -> queried(aerodrome).validateUpdates(console.<DbqModAdData>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));
		// Sending an update has no last-query check, unlike validation. The query type is inferred
		// from the parameter of sendUpdates, and the console decodes the file as that type.
		console.registerQuery("aerodrome-update", "<backend> <update.xml>: sends the DbqModAdData update in the file",
				aerodrome::sendUpdates);

		AtcConfigurationQueryController atcConfiguration = new AtcConfigurationQueryController(console.getContext(),
				console.getRunner());
		console.registerQuery("atcconfig",
				"<backend> <query.xml>: ATC configurations of the DbqAtcConfiguration query in"
						+ " the file", atcConfiguration::launchQuery);
		console.register("atcconfig-validate", "<backend> <update.xml>: validates the DbqModAtcConfiguration"
						+ " update for the day of the last atcconfig query",
				args -> queried(atcConfiguration).validateUpdates(console.<DbqModAtcConfiguration>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));
		console.registerQuery("atcconfig-update", "<backend> <update.xml>: sends the DbqModAtcConfiguration"
						+ " update in the file", atcConfiguration::sendUpdates);

		AtcConfigurationOptimizerQueryController optimizer = new AtcConfigurationOptimizerQueryController(
				console.getContext(), console.getRunner());
		console.registerQuery("opticon", "<backend> <query.xml>: ATC configuration choices of the DbqCalculateOpticon"
						+ " query in the file", optimizer::launchQuery);
		// Takes only the backend and passes no file. The choices it applies are whatever the
		// optimizer controller holds from its last opticon calculation.
		console.register("opticon-apply", "<backend>: applies the choices of the last opticon calculation",
				args -> optimizer.applyChoices(console.destination(args[0]), console.routing(args[0])));
		// Takes three arguments. The query comes from args[1], and args[2] is passed on as a file
		// name without being read here. If any argument is missing, the console prints the usage
		// instead of an error.
		console.register("opticon-save", "<backend> <query.xml> <file>: writes the criteria of the"
						+ " DbqConvertToCriteriaFileFormat query to the file, in the criteria file format",
				args -> optimizer.saveCriteria(console.<DbqConvertToCriteriaFileFormat>readQuery(args[1]), args[2],
						console.destination(args[0]), console.routing(args[0])));
		// This file is not XMLEncoder data. Files.readString reads it whole as UTF-8 text and puts
		// it into the query's criteria file, so a file that is not valid UTF-8 fails with an
		// exception that the console prints.
		console.register("opticon-load", "<backend> <file>: reads the criteria of a file in the criteria file format",
				args -> {
					DbqConvertFromCriteriaFileFormat query = new DbqConvertFromCriteriaFileFormat();
					query.setCriteriaFile(Files.readString(Paths.get(args[1])));
					optimizer.loadCriteria(query, console.destination(args[0]), console.routing(args[0]));
				});
		console.registerQuery("opticon-merge",
				"<backend> <query.xml>: merges the criteria of the DbqMergeOpticonCriteria"
						+ " query in the file", optimizer::mergeCriteria);

		AtfcmInformationController information = new AtfcmInformationController(console.getContext(),
				console.getRunner());
		// There is no backend argument, so the query file is args[0] rather than args[1], and null
		// goes in place of the routing context.
		console.register("atfcminfo", "<query.xml>: ATFCM information file of the NdqAimFile query in the file (TACT)",
				args -> information.launchQuery(console.<NdqAimFile>readQuery(args[0]), null));

		RouteCatalogQueryController routeCatalog = new RouteCatalogQueryController(console.getContext(),
				console.getRunner());
		// Published so that routecatalog-plot in MonitorMapCommands can look this instance up when
		// it runs. Starting a later console replaces it.
		routeCatalogScreen = routeCatalog;
		console.registerQuery("routecatalog", "<backend> <query.xml>: standard routes of the DbqSr query in the file",
				routeCatalog::launchQuery);

		TrafficCapacityQueryController capacity = new TrafficCapacityQueryController(console.getContext(),
				console.getRunner());
		console.registerQuery("capacity",
				"<backend> <query.xml>: traffic capacities of the DbqLocationCapacity query in"
						+ " the file", capacity::launchQuery);
		console.register("capacity-validate", "<backend> <update.xml>: validates the capacities of the first"
						+ " location of the DbqModLocationCapacity update for the day of the last capacity query",
				args -> queried(capacity).validateUpdates(console.<DbqModLocationCapacity>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));
		console.registerQuery("capacity-update", "<backend> <update.xml>: sends the DbqModLocationCapacity"
						+ " update in the file", capacity::sendUpdates);

		TrafficVolumeActivationQueryController activation = new TrafficVolumeActivationQueryController(
				console.getContext(), console.getRunner());
		console.registerQuery("tvactivation", "<backend> <query.xml>: traffic volume activations of the DbqTvActivation"
						+ " query in the file", activation::launchQuery);
		console.register("tvactivation-validate", "<backend> <update.xml>: validates the DbqModTvActivation update"
						+ " for the day of the last tvactivation query",
				args -> queried(activation).validateUpdates(console.<DbqModTvActivation>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));
		console.registerQuery("tvactivation-update", "<backend> <update.xml>: sends the DbqModTvActivation"
						+ " update in the file", activation::sendUpdates);
	}

	/**
	 * @return the screen, once it has a query (whose day its validations observe)
	 */
	private static <C extends AbstractAtfcmQueryController<?, ?, ?>> C queried(C screen) {
		// A null query means the screen's query command has not run on this controller yet, so
		// there is no day for the validation to use.
		if (screen.getQuery() == null) {
			throw new IllegalStateException("query the screen first: its day is the observed period");
		}
		// Returns the same instance typed as C, so the caller can call the screen-specific
		// validateUpdates on it directly.
		return screen;
	}
}
