/*
 * Runs monitoring-volume queries for the status monitor and, from the query and result it holds,
 * launches map tasks that plot the monitor, remove it and move the map's time. Each map method
 * builds one task and launches it on the runner with this controller. plot and setMapTime read the
 * held query's period, and plot also reads the last result, the destination and the routing
 * context. unplot reads the map monitor the controller holds.
 */
package selveria.cfmu.chmi.controller.atfcm.monitor.statusmonitor;

import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.AbstractMonitorQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.monitor.AbstractMonitor;
import selveria.cfmu.chmi.model.atfcm.monitor.statusmonitor.Monitor;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.monitor.statusmonitor.StatusMonitorPlotTask;
import selveria.cfmu.chmi.task.atfcm.monitor.statusmonitor.StatusMonitorQueryTask;
import selveria.cfmu.chmi.task.atfcm.monitor.statusmonitor.StatusMonitorSetMapTimeTask;
import selveria.cfmu.chmi.task.atfcm.monitor.statusmonitor.StatusMonitorUnplotTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;

/**
 * The controller of the status monitor screen.
 */
public class StatusMonitorQueryController
		extends AbstractMonitorQueryController<StatusMonitorQueryControllerStub>
		implements StatusMonitorQueryControllerStub {
	public StatusMonitorQueryController(UsageContext context, TaskRunner runner) {
		// Two names go to the superclass: the title "Status Monitor" and the lower-case "status
		// monitor".
		super("Status Monitor", "status monitor", context, runner);
	}

	@Override
	protected AbstractTask<StatusMonitorQueryControllerStub> createQueryTask(DbqMonitoringVolId query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		// Builds the task for a monitoring-volume query with the given destination and routing
		// context.
		return new StatusMonitorQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Plots the load and delay states of the last result on the map.
	 */
	public void plot(MapApplicationControllerStub map) {
		// The plot task gets the monitor period derived from the held query's period, the current
		// wall-clock time as a CUA date-time, and the monitors built from that query and the last
		// result. The destination and routing context come from the controller rather than from
		// parameters.
		runner.launch(new StatusMonitorPlotTask(context, map, AbstractMonitor.getPeriod(resultQuery().getQueryPeriod()),
				DateHelper.createDateTime(System.currentTimeMillis()),
				Monitor.createMonitors(resultQuery(), getLastResult()), null, getDestination(), getRoutingContext(), null),
				this);
	}

	/**
	 * Removes the plotted monitor from the map.
	 */
	public void unplot(MapApplicationControllerStub map) {
		// getMapMonitor supplies the monitor that the unplot task removes from the given map.
		runner.launch(new StatusMonitorUnplotTask(context, map, getMapMonitor()), this);
	}

	/**
	 * Shows the time of day (in milliseconds) of the last result's day on the map, within its query period.
	 */
	public void setMapTime(MapApplicationControllerStub map, long timeOfDay) {
		// The absolute map time is the query date in epoch milliseconds plus the offset. For
		// example, a date of 1_000_000_000 ms and a timeOfDay of 3_600_000 (one hour) give
		// 1_003_600_000. The monitor period is passed with it.
		runner.launch(new StatusMonitorSetMapTimeTask(context, map,
				resultQuery().getQueryPeriod().getDate().getTime() + timeOfDay,
				AbstractMonitor.getPeriod(resultQuery().getQueryPeriod())), this);
	}
}
