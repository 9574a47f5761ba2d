/*
 * Holds the state of one ATFCM query screen and relaunches its query. launchQuery stores the
 * query, destination and routing context, registers the screen with the application's polling and
 * refresh controller under its title, then runs the query. Later runs go through
 * launchQueryIfActive, both for polling and for refresh calls. Each displayed result cancels the
 * previous obsolescence timer and starts a new one. When that timer fires, setResultsObsolete
 * marks the results obsolete, but only if the signal comes from the latest timer.
 */
package selveria.cfmu.chmi.controller.atfcm;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmError;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.ObsoleteTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.Query;
import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * The state shared by the ATFCM query screens (query, last query time, polling, pending refresh,
 * obsolete results) and the relaunching of their query.
 */
public abstract class AbstractAtfcmQueryController<R extends Reply, Q extends Query, S extends AtfcmQueryControllerStub<R, Q>>
		implements AtfcmQueryControllerStub<R, Q> {
	protected final String title;

	protected final UsageContext context;

	protected final TaskRunner runner;

	/**
	 * Null until launchQuery is called; launchQueryIfActive does nothing while it is null.
	 */
	private Q query;

	private AtfcmServerDestination destination;

	private RoutingContext routingContext;

	private DateTime lastQueryTime;

	/**
	 * Volatile so that a change made on one thread is seen by any other thread that calls
	 * launchQueryIfActive.
	 */
	private volatile boolean pollingActive;

	private boolean pendingRefresh;

	private boolean resultsObsolete;

	/**
	 * The timer started for the result displayed last; a new result replaces it.
	 */
	private ObsoleteTask<R, Q, S> obsoleteTask;

	protected AbstractAtfcmQueryController(String title, UsageContext context, TaskRunner runner) {
		this.title = title;
		this.context = context;
		this.runner = runner;
	}

	/**
	 * Creates the task that runs the screen's query.
	 */
	protected abstract AbstractTask<S> createQueryTask(Q query, AtfcmServerDestination destination,
			RoutingContext routingContext);

	/**
	 * Launches a new query of the screen.
	 */
	public void launchQuery(Q query, AtfcmServerDestination destination, RoutingContext routingContext) {
		this.query = query;
		this.destination = destination;
		this.routingContext = routingContext;
		// Requires the AtfcmPollingRefreshController to have been created beforehand, because a
		// null application controller throws here. The query fields are assigned first so that the
		// registered screen already has a query to relaunch.
		AtfcmPollingRefreshController.getApplicationController().open(title, this);
		launchQueryIfActive(false);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void launchQueryIfActive(boolean polling) {
		// Evaluates as query == null || (polling && !pollingActive). A call with polling false
		// runs whenever a query exists; a polling call also needs polling to be switched on.
		if (query == null || polling && !pollingActive) {
			return;
		}
		// Records the time the query was launched, not the time its reply arrives.
		lastQueryTime = DateHelper.createDateTime(System.currentTimeMillis());
		// The unchecked cast hands this controller to the task as the S type that the task reports
		// back to.
		runner.launch(createQueryTask(query, destination, routingContext), (S) this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void displayResult(R result) {
		pendingRefresh = false;
		resultsObsolete = false;
		Display.reply(title, result);
		// Cancels the earlier timer so that only one obsolescence countdown is running, counted
		// from the newest result.
		if (obsoleteTask != null) {
			runner.cancel(obsoleteTask);
		}
		// The minutes are read from the settings on every result, so a changed setting applies
		// from the next result on.
		obsoleteTask = new ObsoleteTask<R, Q, S>(context, title,
				AtfcmPollingRefreshController.getApplicationController().getMinutesBeforeObsolescence());
		runner.launchBackground(obsoleteTask, (S) this);
	}

	@Override
	public void handleError(AtfcmError error) {
		// Clears only the pending refresh; the obsolete flag and the running timer are left as
		// they were.
		pendingRefresh = false;
		Display.error(title, error.getMessage());
	}

	@Override
	public void setResultsObsolete(long taskId) {
		// obsoleteTask is set by displayResult. A signal from an older timer, cancelled by a newer
		// result, carries a different id and is dropped.
		if (obsoleteTask.getId() != taskId) {
			return;
		}
		resultsObsolete = true;
		Display.message("INFO", title, "the results are obsolete");
	}

	public Q getQuery() {
		return query;
	}

	public AtfcmServerDestination getDestination() {
		return destination;
	}

	public RoutingContext getRoutingContext() {
		return routingContext;
	}

	@Override
	public DateTime getLastQueryTime() {
		return lastQueryTime;
	}

	@Override
	public void setPollingActive(boolean active) {
		this.pollingActive = active;
		Display.message("INFO", title, "polling " + (active ? "on" : "off"));
	}

	@Override
	public void setPendingRefresh(boolean pendingRefresh) {
		this.pendingRefresh = pendingRefresh;
	}
}
