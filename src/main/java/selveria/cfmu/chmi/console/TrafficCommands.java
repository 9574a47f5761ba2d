/*
 * Registers the console commands of the traffic and regulation screens. One controller is built
 * per screen from the console's context and runner. Each command is bound through registerQuery to
 * a method that receives the backend and query file. Commands of the same screen share its
 * controller, so a follow-up such as an FMP list reaches the same controller as that screen's main
 * query.
 */
package selveria.cfmu.chmi.console;

import selveria.cfmu.chmi.controller.atfcm.regulation.casaregulation.CasaRegulationQueryController;
import selveria.cfmu.chmi.controller.atfcm.regulation.regulationdescription.ReguldationDescriptionQueryController;
import selveria.cfmu.chmi.controller.atfcm.regulation.reroutings.ReroutingsQueryController;
import selveria.cfmu.chmi.controller.atfcm.traffic.departureandregdelays.DepartureAndRegDelaysQueryController;
import selveria.cfmu.chmi.controller.atfcm.traffic.flowcounts.FlowCountsQueryController;
import selveria.cfmu.chmi.controller.atfcm.traffic.trafficcounts.TrafficCountsQueryController;

/**
 * The commands of the traffic and regulation screens: delays, flow counts, traffic counts and OTMVs,
 * CASA regulation, regulation description, reroutings.
 */
final class TrafficCommands {
	private TrafficCommands() {
	}

	static void register(ChmiConsole console) {
		DepartureAndRegDelaysQueryController delays = new DepartureAndRegDelaysQueryController(console.getContext(),
				console.getRunner());
		// Both delay commands bind the same launchQuery of one controller and differ only in their
		// help text. Which delays come back therefore depends on the query in the file.
		console.registerQuery("departuredelays", "<backend> <query.xml>: delays of the departures of the DbqDepartureAdDelays query in the file",
				delays::launchQuery);
		console.registerQuery("regulationdelays", "<backend> <query.xml>: delays of the flights of the DbqRegulationDelays query in the file",
				delays::launchQuery);

		// Flow counts get their own controller, separate from the traffic counts one, although
		// both help texts name a DbqCountGeneral query.
		FlowCountsQueryController flowCounts = new FlowCountsQueryController(console.getContext(), console.getRunner());
		console.registerQuery("flowcounts", "<backend> <query.xml>: counts by flow of the traffic volume of the DbqCountGeneral query in the file",
				flowCounts::launchQuery);

		TrafficCountsQueryController trafficCounts = new TrafficCountsQueryController(console.getContext(),
				console.getRunner());
		console.registerQuery("trafficcounts", "<backend> <query.xml>: traffic counts of the DbqCountGeneral query in the file",
				trafficCounts::launchQuery);
		// OTMVs use a second launch method of the traffic counts controller rather than a
		// controller of their own.
		console.registerQuery("trafficcounts-otmvs", "<backend> <query.xml>: OTMVs of the traffic volume of the DbqTvOtmv query in the file",
				trafficCounts::launchOtmvQuery);

		CasaRegulationQueryController casaRegulation = new CasaRegulationQueryController(console.getContext(),
				console.getRunner());
		console.registerQuery("casaregulation", "<backend> <query.xml>: regulations of the DbqRetrieveMeasure query in the file",
				casaRegulation::launchQuery);
		// This command has the same help text as reroutings-fmps but is bound to the CASA
		// regulation controller.
		console.registerQuery("casaregulation-fmps", "<backend> <query.xml>: FMPs of the volume set of the DbqVolSet query in the file",
				casaRegulation::launchFmpListQuery);

		ReguldationDescriptionQueryController regulationDescription = new ReguldationDescriptionQueryController(
				console.getContext(), console.getRunner());
		console.registerQuery("regulationdescription", "<backend> <query.xml>: description of the regulation of the DbqRetrieveMeasure query in the file",
				regulationDescription::launchQuery);

		ReroutingsQueryController reroutings = new ReroutingsQueryController(console.getContext(), console.getRunner());
		console.registerQuery("reroutings", "<backend> <query.xml>: reroutings of the FMP of the DbqRerouteMonitoring query in the file",
				reroutings::launchQuery);
		// Bound to the reroutings controller, so it reaches a different controller from
		// casaregulation-fmps for the same kind of DbqVolSet query.
		console.registerQuery("reroutings-fmps", "<backend> <query.xml>: FMPs of the volume set of the DbqVolSet query in the file",
				reroutings::launchFmpListQuery);
	}
}
