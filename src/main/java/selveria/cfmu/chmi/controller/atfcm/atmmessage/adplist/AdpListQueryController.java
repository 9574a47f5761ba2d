/*
 * Runs the ADP list screen with two queries. The NdqAdpDisp one gets its task from
 * createQueryTask. A separate DbqVolSet query, sent by launchFmpListQuery, lists the FMPs. Both
 * tasks take the inherited context, and the FMP task is launched with this controller, whose
 * updateFmpList prints the FMPs under the screen's title.
 */
package selveria.cfmu.chmi.controller.atfcm.atmmessage.adplist;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.atmmessage.adplist.AdpListQueryTask;
import selveria.cfmu.chmi.task.atfcm.atmmessage.adplist.FmpListQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdrAdpDisp;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;

import java.util.List;

/**
 * The controller of the ADP list screen, with its list of FMPs.
 */
public class AdpListQueryController
		extends AbstractAtfcmQueryController<NdrAdpDisp, NdqAdpDisp, AdpListQueryControllerStub>
		implements AdpListQueryControllerStub {
	public AdpListQueryController(UsageContext context, TaskRunner runner) {
		super("ADP List", context, runner);
	}

	@Override
	protected AbstractTask<AdpListQueryControllerStub> createQueryTask(NdqAdpDisp query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		return new AdpListQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Launches the query of the FMPs that the screen offers.
	 */
	public void launchFmpListQuery(DbqVolSet query, AtfcmServerDestination destination, RoutingContext routingContext) {
		// A new FmpListQueryTask is built on each call and handed to the runner with this
		// controller; its last argument is null, as for the main query task.
		runner.launch(new FmpListQueryTask(context, query, destination, routingContext, null), this);
	}

	@Override
	public void updateFmpList(List<SelectedTV> fmpList) {
		// The heading appends " FMPs" to the inherited title, so for this screen it reads "ADP
		// List FMPs".
		Display.reply(title + " FMPs", fmpList);
	}
}
