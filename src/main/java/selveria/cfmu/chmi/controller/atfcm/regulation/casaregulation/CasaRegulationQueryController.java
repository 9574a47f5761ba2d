/*
 * Runs CASA regulation measure queries and a separate query for the FMPs to choose from, each as a
 * task on the runner with this controller. Measure queries go through createQueryTask. The FMP
 * list query uses the FMP list task of the CASA regulation package, whose result comes back to
 * updateFmpList. That result is printed on the console under the screen title followed by " FMP
 * List".
 */
package selveria.cfmu.chmi.controller.atfcm.regulation.casaregulation;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.regulation.casaregulation.CasaRegulationQueryTask;
import selveria.cfmu.chmi.task.atfcm.regulation.casaregulation.FmpListQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.DbrRetrieveMeasure;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;

import java.util.List;

/**
 * The controller of the CASA regulation screen.
 */
public class CasaRegulationQueryController
		extends AbstractAtfcmQueryController<DbrRetrieveMeasure, DbqRetrieveMeasure, CasaRegulationQueryControllerStub>
		implements CasaRegulationQueryControllerStub {
	public CasaRegulationQueryController(UsageContext context, TaskRunner runner) {
		// "CASA Regulation" becomes the title used in this screen's console headings.
		super("CASA Regulation", context, runner);
	}

	@Override
	protected AbstractTask<CasaRegulationQueryControllerStub> createQueryTask(DbqRetrieveMeasure query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Builds the measure query task with the given destination and routing context.
		return new CasaRegulationQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Launches the query of the FMPs to choose from.
	 */
	public void launchFmpListQuery(DbqVolSet query, AtfcmServerDestination destination, RoutingContext routingContext) {
		// This is the casaregulation FmpListQueryTask, a separate class from the reroutings
		// screen's task of the same name.
		runner.launch(new FmpListQueryTask(context, query, destination, routingContext, null), this);
	}

	@Override
	public void updateFmpList(List<SelectedTV> fmpList) {
		// Example: with the title "CASA Regulation", the list is printed under the heading "CASA
		// Regulation FMP List".
		Display.reply(title + " FMP List", fmpList);
	}
}
