/*
 * Runs the ANM screen. Here the main query, built in createQueryTask, is NdqAnm for the details of
 * one ANM. A separate NdqAnmList query, launched through launchReleasesListQuery with this
 * controller, lists the ANM releases. Its list of AnmListReply is printed by updateReleases.
 */
package selveria.cfmu.chmi.controller.atfcm.atmmessage.anm;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.atmmessage.anm.AnmQueryTask;
import selveria.cfmu.chmi.task.atfcm.atmmessage.anm.ReleasesListQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.AnmListReply;
import selveria.cfmu.cua.domain.atfcm.NdqAnm;
import selveria.cfmu.cua.domain.atfcm.NdqAnmList;
import selveria.cfmu.cua.domain.atfcm.NdrAnm;

import java.util.List;

/**
 * The controller of the ANM screen: the details of an ANM and the list of ANM releases.
 */
public class AnmQueryController extends AbstractAtfcmQueryController<NdrAnm, NdqAnm, AnmQueryControllerStub>
		implements AnmQueryControllerStub {
	public AnmQueryController(UsageContext context, TaskRunner runner) {
		super("ANM", context, runner);
	}

	@Override
	protected AbstractTask<AnmQueryControllerStub> createQueryTask(NdqAnm query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		return new AnmQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Launches the query of the ANM releases.
	 */
	public void launchReleasesListQuery(NdqAnmList query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		// A new ReleasesListQueryTask is built per call and launched with this controller; its
		// last argument is null, as for the main query task.
		runner.launch(new ReleasesListQueryTask(context, query, destination, routingContext, null), this);
	}

	@Override
	public void updateReleases(List<AnmListReply> releases) {
		// The list is printed under the fixed heading "ANM Releases", not under the screen's
		// title.
		Display.reply("ANM Releases", releases);
	}
}
