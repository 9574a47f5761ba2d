/*
 * Runs reroute-monitoring queries and a separate query for the FMPs to choose from, each as a task
 * on the runner with this controller. Reroute queries go through createQueryTask. The FMP list
 * query uses the reroutings package's own FMP list task, and its result comes back to
 * updateFmpList. That result is printed on the console under the screen title followed by " FMP
 * List".
 */
package selveria.cfmu.chmi.controller.atfcm.regulation.reroutings;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.regulation.reroutings.FmpListQueryTask;
import selveria.cfmu.chmi.task.atfcm.regulation.reroutings.ReroutingsQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.DbrRerouteMonitoring;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;

import java.util.List;

/**
 * The controller of the reroutings screen.
 */
public class ReroutingsQueryController
		extends AbstractAtfcmQueryController<DbrRerouteMonitoring, DbqRerouteMonitoring, ReroutingsQueryControllerStub>
		implements ReroutingsQueryControllerStub {
	public ReroutingsQueryController(UsageContext context, TaskRunner runner) {
		// "Reroutings" is the title that prefixes this screen's console headings.
		super("Reroutings", context, runner);
	}

	@Override
	protected AbstractTask<ReroutingsQueryControllerStub> createQueryTask(DbqRerouteMonitoring query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Builds the reroute-monitoring query task with the given destination and routing context.
		return new ReroutingsQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Launches the query of the FMPs to choose from.
	 */
	public void launchFmpListQuery(DbqVolSet query, AtfcmServerDestination destination, RoutingContext routingContext) {
		// This is the reroutings FmpListQueryTask, a separate class from the CASA regulation task
		// of the same name.
		runner.launch(new FmpListQueryTask(context, query, destination, routingContext, null), this);
	}

	@Override
	public void updateFmpList(List<SelectedTV> fmpList) {
		// Example: with the title "Reroutings", the list is printed under the heading "Reroutings
		// FMP List".
		Display.reply(title + " FMP List", fmpList);
	}
}
