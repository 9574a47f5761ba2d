/*
 * Runs the AIM screen with two queries. The NdqAimList query, with its NdrAimList reply, gets its
 * task from createQueryTask. The NdqAim query for the details of one AIM is launched by
 * launchAimDetailsQuery with this controller. Its NdrAim reply is printed by refreshAimDetails
 * under a fixed heading rather than the screen's title.
 */
package selveria.cfmu.chmi.controller.atfcm.atmmessage.aim;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.atmmessage.aim.AimDetailsQueryTask;
import selveria.cfmu.chmi.task.atfcm.atmmessage.aim.AimQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.NdqAim;
import selveria.cfmu.cua.domain.atfcm.NdqAimList;
import selveria.cfmu.cua.domain.atfcm.NdrAim;
import selveria.cfmu.cua.domain.atfcm.NdrAimList;

/**
 * The controller of the AIM screen: the list of AIMs and the details of one.
 */
public class AimQueryController extends AbstractAtfcmQueryController<NdrAimList, NdqAimList, AimQueryControllerStub>
		implements AimQueryControllerStub {
	public AimQueryController(UsageContext context, TaskRunner runner) {
		super("AIM", context, runner);
	}

	@Override
	protected AbstractTask<AimQueryControllerStub> createQueryTask(NdqAimList query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		return new AimQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Launches the query of the details of an AIM.
	 */
	public void launchAimDetailsQuery(NdqAim query, AtfcmServerDestination destination, RoutingContext routingContext) {
		// Each call builds a new AimDetailsQueryTask; the controller keeps no details state of its
		// own, so repeated calls just print one reply after another.
		runner.launch(new AimDetailsQueryTask(context, query, destination, routingContext, null), this);
	}

	@Override
	public void refreshAimDetails(NdrAim result) {
		// The heading is the fixed text "AIM Details", not derived from the title field.
		Display.reply("AIM Details", result);
	}
}
