package selveria.cfmu.chmi.console;

import selveria.cfmu.chmi.controller.atfcm.regulation.casaregulation.CasaRegulationQueryController;
import selveria.cfmu.chmi.controller.atfcm.regulation.regulationdescription.ReguldationDescriptionQueryController;
import selveria.cfmu.chmi.controller.atfcm.regulation.reroutings.ReroutingsQueryController;
import selveria.cfmu.chmi.controller.atfcm.traffic.departureandregdelays.DepartureAndRegDelaysQueryController;
import selveria.cfmu.chmi.controller.atfcm.traffic.flowcounts.FlowCountsQueryController;
import selveria.cfmu.chmi.controller.atfcm.traffic.trafficcounts.TrafficCountsQueryController;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqDepartureAdDelays;
import selveria.cfmu.cua.domain.atfcm.DbqRegulationDelays;
import selveria.cfmu.cua.domain.atfcm.DbqRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;

/**
 * The commands of the traffic and regulation screens: delays, flow counts, traffic counts and OTMVs,
 * CASA regulation, regulation description, reroutings.
 */
final class TrafficCommands
{
	private TrafficCommands()
	{
	}

	static void register(ChmiConsole console)
	{
		DepartureAndRegDelaysQueryController delays = new DepartureAndRegDelaysQueryController(console.getContext(),
				console.getRunner());
		console.register("departuredelays", "<backend> <query.xml>: delays of the departures of the DbqDepartureAdDelays query in the file",
				args -> delays.launchQuery(console.<DbqDepartureAdDelays>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));
		console.register("regulationdelays", "<backend> <query.xml>: delays of the flights of the DbqRegulationDelays query in the file",
				args -> delays.launchQuery(console.<DbqRegulationDelays>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));

		FlowCountsQueryController flowCounts = new FlowCountsQueryController(console.getContext(), console.getRunner());
		console.register("flowcounts", "<backend> <query.xml>: counts by flow of the traffic volume of the DbqCountGeneral query in the file",
				args -> flowCounts.launchQuery(console.<DbqCountGeneral>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));

		TrafficCountsQueryController trafficCounts = new TrafficCountsQueryController(console.getContext(),
				console.getRunner());
		console.register("trafficcounts", "<backend> <query.xml>: traffic counts of the DbqCountGeneral query in the file",
				args -> trafficCounts.launchQuery(console.<DbqCountGeneral>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));
		console.register("trafficcounts-otmvs", "<backend> <query.xml>: OTMVs of the traffic volume of the DbqTvOtmv query in the file",
				args -> trafficCounts.launchOtmvQuery(console.<DbqTvOtmv>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));

		CasaRegulationQueryController casaRegulation = new CasaRegulationQueryController(console.getContext(),
				console.getRunner());
		console.register("casaregulation", "<backend> <query.xml>: regulations of the DbqRetrieveMeasure query in the file",
				args -> casaRegulation.launchQuery(console.<DbqRetrieveMeasure>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));
		console.register("casaregulation-fmps", "<backend> <query.xml>: FMPs of the volume set of the DbqVolSet query in the file",
				args -> casaRegulation.launchFmpListQuery(console.<DbqVolSet>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));

		ReguldationDescriptionQueryController regulationDescription = new ReguldationDescriptionQueryController(
				console.getContext(), console.getRunner());
		console.register("regulationdescription", "<backend> <query.xml>: description of the regulation of the DbqRetrieveMeasure query in the file",
				args -> regulationDescription.launchQuery(console.<DbqRetrieveMeasure>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));

		ReroutingsQueryController reroutings = new ReroutingsQueryController(console.getContext(), console.getRunner());
		console.register("reroutings", "<backend> <query.xml>: reroutings of the FMP of the DbqRerouteMonitoring query in the file",
				args -> reroutings.launchQuery(console.<DbqRerouteMonitoring>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));
		console.register("reroutings-fmps", "<backend> <query.xml>: FMPs of the volume set of the DbqVolSet query in the file",
				args -> reroutings.launchFmpListQuery(console.<DbqVolSet>readQuery(args[1]),
						console.destination(args[0]), console.routing(args[0])));
	}
}
