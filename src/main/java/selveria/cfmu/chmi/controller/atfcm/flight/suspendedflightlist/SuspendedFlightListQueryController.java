/*
 * Queries the suspended flight list and follows up on chosen rows of it. displayResult keeps the
 * reply in lastResult before passing it to the inherited display. queryFlightsData later maps row
 * numbers of that stored reply to flight ids and sends them, with the current query's inner query,
 * to the same destination and routing context. The reply to that follow-up comes back to
 * flightsDataRetrieved, which prints it under the screen's title.
 */
package selveria.cfmu.chmi.controller.atfcm.flight.suspendedflightlist;

import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.controller.atfcm.flight.FlightRows;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.flight.suspendedflightlist.FlightsDataQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.suspendedflightlist.SuspendedFlightListQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;

import java.util.List;

/**
 * The controller of the suspended flight list screen; its flights data follow-up acts on rows (from 1)
 * of the list last shown, on the backend of its query.
 */
public class SuspendedFlightListQueryController
		extends AbstractAtfcmQueryController<DbrFlightGeneral, DbqFlightGeneral, SuspendedFlightListQueryControllerStub>
		implements SuspendedFlightListQueryControllerStub {
	/**
	 * Set only by displayResult, and null until a first list has been shown.
	 */
	private DbrFlightGeneral lastResult;

	public SuspendedFlightListQueryController(UsageContext context, TaskRunner runner) {
		super("Suspended Flight List", context, runner);
	}

	@Override
	protected AbstractTask<SuspendedFlightListQueryControllerStub> createQueryTask(DbqFlightGeneral query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		return new SuspendedFlightListQueryTask(context, query, destination, routingContext, null);
	}

	@Override
	public void displayResult(DbrFlightGeneral result) {
		// Stored before the superclass displays it, so a row picked from the shown list maps to
		// this same reply.
		lastResult = result;
		super.displayResult(result);
	}

	/**
	 * Asks for the data of the flights of the rows.
	 */
	public void queryFlightsData(int... rows) {
		// Rows are resolved against lastResult rather than a new query, so they refer to the list
		// as last displayed; getQuery().getQuery() passes the inner query of the screen's current
		// query.
		runner.launch(new FlightsDataQueryTask(context, FlightRows.flightIds(lastResult, rows), getQuery().getQuery(),
				getDestination(), getRoutingContext(), null), this);
	}

	@Override
	public void flightsDataRetrieved(List<FieldDataSet> fieldDataSets, boolean limitExceeded, int limit) {
		// The arguments go straight to FlightRows with this screen's title; per the stub, a null
		// list means the query failed.
		FlightRows.showFlightsData(title, fieldDataSets, limitExceeded, limit);
	}
}
