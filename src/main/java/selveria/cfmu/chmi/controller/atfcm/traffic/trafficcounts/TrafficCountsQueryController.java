/*
 * Runs traffic count queries and a separate query for a traffic volume's OTMVs, each as a task on
 * the runner with this controller. Count queries go through createQueryTask. The OTMV query's
 * result comes back to updateOtmvs, which prints it on the console under the screen title followed
 * by " OTMVs".
 */
package selveria.cfmu.chmi.controller.atfcm.traffic.trafficcounts;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.traffic.trafficcounts.TrafficCountsQueryTask;
import selveria.cfmu.chmi.task.atfcm.traffic.trafficcounts.TvOtmvQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrCountGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrTvOtmv;

/**
 * The controller of the traffic counts screen.
 */
public class TrafficCountsQueryController
		extends AbstractAtfcmQueryController<DbrCountGeneral, DbqCountGeneral, TrafficCountsQueryControllerStub>
		implements TrafficCountsQueryControllerStub {
	public TrafficCountsQueryController(UsageContext context, TaskRunner runner) {
		// "Traffic Counts" is the title that prefixes this screen's console headings.
		super("Traffic Counts", context, runner);
	}

	@Override
	protected AbstractTask<TrafficCountsQueryControllerStub> createQueryTask(DbqCountGeneral query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// The query type is shared with the flow counts screen; only the task class differs.
		return new TrafficCountsQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Launches the query of the OTMVs of a traffic volume.
	 */
	public void launchOtmvQuery(DbqTvOtmv query, AtfcmServerDestination destination, RoutingContext routingContext) {
		// The OTMV result goes to updateOtmvs, not to the count result handling.
		runner.launch(new TvOtmvQueryTask(context, query, destination, routingContext, null), this);
	}

	@Override
	public void updateOtmvs(DbrTvOtmv result) {
		// Example: with the title "Traffic Counts", the result is printed under the heading
		// "Traffic Counts OTMVs".
		Display.reply(title + " OTMVs", result);
	}
}
