package selveria.cfmu.chmi.controller.atfcm.flight.flightlist;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.controller.atfcm.flight.FlightRows;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.flight.flightlist.FlightListQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.flightlist.FlightsDataQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.flightlist.RouteQueryTask;
import selveria.cfmu.chmi.task.atfcm.flight.flightlist.ToleranceWindowQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DepartureTolerance;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;

import java.util.List;

/**
 * The controller of the flight list screen; its follow-ups act on rows (from 1) of the list last shown,
 * on the backend of its query.
 */
public class FlightListQueryController
		extends AbstractAtfcmQueryController<DbrFlightGeneral, DbqFlightGeneral, FlightListQueryControllerStub>
		implements FlightListQueryControllerStub {
	/**
	 * The list that row numbers refer to. It is null until the first result and is replaced by
	 * each result shown.
	 */
	private DbrFlightGeneral lastResult;

	/**
	 * Volatile so that a reader on another thread sees the latest list without locking.
	 */
	private volatile List<FieldDataSet> lastFlightsData;

	public FlightListQueryController(UsageContext context, TaskRunner runner) {
		super("Flight List", context, runner);
	}

	@Override
	protected AbstractTask<FlightListQueryControllerStub> createQueryTask(DbqFlightGeneral query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		return new FlightListQueryTask(context, query, destination, routingContext, null);
	}

	@Override
	public void displayResult(DbrFlightGeneral result) {
		// This is stored before the result is shown, so that row follow-ups act on this list.
		lastResult = result;
		super.displayResult(result);
	}

	/**
	 * Asks for the data of the flights of the rows.
	 */
	public void queryFlightsData(int... rows) {
		// Rows are resolved against the list now, not when the reply comes. A query must have been
		// launched, since getQuery() is dereferenced.
		runner.launch(new FlightsDataQueryTask(context, FlightRows.flightIds(lastResult, rows), getQuery().getQuery(),
				getDestination(), getRoutingContext(), null), this);
	}

	/**
	 * Asks for the route of the flight of the row.
	 */
	public void queryRoute(int row) {
		runner.launch(new RouteQueryTask(context, FlightRows.extraInfo(lastResult, row), getDestination(),
				getRoutingContext(), null), this);
	}

	/**
	 * Asks for the tolerance window of the flight of the row.
	 */
	public void queryToleranceWindow(int row) {
		runner.launch(new ToleranceWindowQueryTask(context, FlightRows.extraInfo(lastResult, row), getDestination(),
				getRoutingContext(), null), this);
	}

	@Override
	public void flightsDataRetrieved(List<FieldDataSet> fieldDataSets, boolean limitExceeded, int limit) {
		// This is stored even when null (after an error), so getLastFlightsData then returns null
		// rather than an older list.
		lastFlightsData = fieldDataSets;
		FlightRows.showFlightsData(title, fieldDataSets, limitExceeded, limit);
	}

	/**
	 * @return the flights data last retrieved (for the rows that the map plots), null when none was
	 */
	public List<FieldDataSet> getLastFlightsData() {
		return lastFlightsData;
	}

	@Override
	public void updateRoute(String route) {
		Display.print(title + " (route): " + route);
	}

	@Override
	public void updateToleranceWindow(DepartureTolerance tolerance, String message) {
		Display.reply(title + " (tolerance window)", tolerance);
		if (message != null) {
			Display.message("INFO", title + " (tolerance window)", message);
		}
	}
}
