package selveria.cfmu.chmi.controller.atfcm.flight.plottedflightlist;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.MapApplicationController;
import selveria.cfmu.chmi.controller.atfcm.AtfcmPollingRefreshController;
import selveria.cfmu.chmi.controller.atfcm.flight.FlightRows;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.flight.flightlist.FlightId;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.flight.plottedflightlist.FlightsDataQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;

import java.util.List;

/**
 * The controller of the plotted flight list screen: the data of the flights that the user plots, which
 * the polling and the global refresh query again; its plot and unplot act on rows (from 1) of the
 * flights data last shown.
 */
public class PlottedFlightListController implements PlottedFlightListControllerStub {
	private static final String TITLE = "Plotted Flight List";

	private final UsageContext context;

	private final TaskRunner runner;

	private final MapApplicationController map;

	/**
	 * Null until the first launchQuery, so polling and refresh do nothing before it.
	 */
	private List<FlightId> flightIds;

	private AtfcmServerDestination destination;

	private RoutingContext routingContext;

	private volatile DateTime lastQueryTime;

	private volatile boolean pollingActive;

	private volatile boolean pendingRefresh;

	/**
	 * Kept so that a failed retrieval can report the status message of the task that ran.
	 */
	private volatile FlightsDataQueryTask lastTask;

	private volatile List<FieldDataSet> flightsData;

	public PlottedFlightListController(UsageContext context, TaskRunner runner, MapApplicationController map) {
		this.context = context;
		this.runner = runner;
		this.map = map;
	}

	/**
	 * Makes the flights the plotted flights and queries their data.
	 */
	public void launchQuery(List<FlightId> flightIds, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		this.flightIds = flightIds;
		this.destination = destination;
		this.routingContext = routingContext;
		AtfcmPollingRefreshController.getApplicationController().open(TITLE, this);
		launchQueryIfActive(false);
	}

	@Override
	public void launchQueryIfActive(boolean polling) {
		// The same rule as the other screens: polling runs only while polling is on, and a refresh
		// or a new query always runs.
		if (flightIds == null || polling && !pollingActive) {
			return;
		}
		lastQueryTime = DateHelper.createDateTime(System.currentTimeMillis());
		// There is no enclosing list query here, unlike the flight list, so null is passed.
		lastTask = new FlightsDataQueryTask(context, flightIds, null, destination, routingContext, null);
		runner.launch(lastTask, this);
	}

	/**
	 * Shows the flights data; when there is none, the reason that the query task gave.
	 */
	@Override
	public void flightsDataRetrieved(List<FieldDataSet> fieldDataSets, boolean limitExceeded, int limit) {
		pendingRefresh = false;
		// Null means the retrieval failed. flightsData keeps the last good data, so plot and
		// unplot still act on the rows last shown.
		if (fieldDataSets == null) {
			// lastTask is null only if no query was ever launched. The generic text covers that
			// case and a task with no message.
			String reason = lastTask == null ? null : lastTask.getStatusMessage();
			Display.error(TITLE, reason == null ? "the flights data could not be retrieved" : reason);
			return;
		}
		flightsData = fieldDataSets;
		FlightRows.showFlightsData(TITLE, fieldDataSets, limitExceeded, limit);
	}

	/**
	 * Plots the flights of the rows of the flights data last shown.
	 */
	public void plot(int... rows) {
		// Rows refer to flightsData, which is null until data has been retrieved once.
		map.plot(TITLE, null, flightsData, rows);
	}

	/**
	 * Unplots the flight of the row of the flights data last shown, or every plotted flight when the row
	 * is null.
	 */
	public void unplot(Integer row) {
		map.unplot(TITLE, flightsData, row);
	}

	@Override
	public DateTime getLastQueryTime() {
		return lastQueryTime;
	}

	@Override
	public void setPollingActive(boolean active) {
		this.pollingActive = active;
		Display.message("INFO", TITLE, "polling " + (active ? "on" : "off"));
	}

	@Override
	public void setPendingRefresh(boolean pendingRefresh) {
		this.pendingRefresh = pendingRefresh;
	}
}
