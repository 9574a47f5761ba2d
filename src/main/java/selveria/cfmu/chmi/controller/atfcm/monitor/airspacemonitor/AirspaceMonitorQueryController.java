/*
 * Runs the airspace monitor query and puts its last result on the map. The monitor base stores
 * each displayed result together with the query that produced it. plot, unplot and setMapTime
 * build map tasks from that stored pair. resultQuery throws IllegalStateException with "no
 * airspace monitor result" if nothing has been displayed yet. The plotted callback stores the
 * MapMonitor that unplot later hands to its task. A separate configuration list query reports back
 * to updateConfigurations.
 */
package selveria.cfmu.chmi.controller.atfcm.monitor.airspacemonitor;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.AbstractMonitorQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.monitor.AbstractMonitor;
import selveria.cfmu.chmi.model.atfcm.monitor.airspacemonitor.Monitor;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.monitor.airspacemonitor.AirspaceMonitorPlotTask;
import selveria.cfmu.chmi.task.atfcm.monitor.airspacemonitor.AirspaceMonitorQueryTask;
import selveria.cfmu.chmi.task.atfcm.monitor.airspacemonitor.AirspaceMonitorSetMapTimeTask;
import selveria.cfmu.chmi.task.atfcm.monitor.airspacemonitor.AirspaceMonitorUnplotTask;
import selveria.cfmu.chmi.task.atfcm.monitor.airspacemonitor.ConfigListQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.SelectedConfiguration;

import java.util.List;

/**
 * The controller of the ATC airspace monitor screen.
 */
public class AirspaceMonitorQueryController
		extends AbstractMonitorQueryController<AirspaceMonitorQueryControllerStub>
		implements AirspaceMonitorQueryControllerStub {
	public AirspaceMonitorQueryController(UsageContext context, TaskRunner runner) {
		// The second argument names the result in the base's "no ... result" error.
		super("Airspace Monitor", "airspace monitor", context, runner);
	}

	@Override
	protected AbstractTask<AirspaceMonitorQueryControllerStub> createQueryTask(DbqMonitoringVolId query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		return new AirspaceMonitorQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Launches the query of the airspace configurations to choose from.
	 */
	public void launchConfigListQuery(DbqAtcConfiguration query, AtfcmServerDestination destination,
			RoutingContext routingContext) {
		runner.launch(new ConfigListQueryTask(context, query, destination, routingContext, null), this);
	}

	@Override
	public void updateConfigurations(List<SelectedConfiguration> configurations) {
		// The configurations are printed as given, under the title plus " Configurations".
		Display.reply(title + " Configurations", configurations);
	}

	/**
	 * Plots the load and delay states of the last result on the map.
	 */
	public void plot(MapApplicationControllerStub map) {
		// The plot period comes from the last result's query period, and the current time is the
		// wall clock at launch. Both resultQuery calls return the same stored query, so a result
		// must have been displayed before plotting or this throws.
		runner.launch(new AirspaceMonitorPlotTask(context, map, AbstractMonitor.getPeriod(resultQuery().getQueryPeriod()),
				DateHelper.createDateTime(System.currentTimeMillis()),
				Monitor.createMonitors(resultQuery(), getLastResult()), null, getDestination(), getRoutingContext(), null),
				this);
	}

	/**
	 * Removes the plotted monitor from the map.
	 */
	public void unplot(MapApplicationControllerStub map) {
		// getMapMonitor is null until plotted has run and again after unplotted, and the task
		// receives whatever value it holds.
		runner.launch(new AirspaceMonitorUnplotTask(context, map, getMapMonitor()), this);
	}

	/**
	 * Shows the time of day (in milliseconds) of the last result's day on the map, within its query period.
	 */
	public void setMapTime(MapApplicationControllerStub map, long timeOfDay) {
		// The map time is the query date's milliseconds plus timeOfDay; for example, a timeOfDay
		// of 3600000 gives one hour after getDate().getTime(), with the query period passed
		// alongside.
		runner.launch(new AirspaceMonitorSetMapTimeTask(context, map,
				resultQuery().getQueryPeriod().getDate().getTime() + timeOfDay,
				AbstractMonitor.getPeriod(resultQuery().getQueryPeriod())), this);
	}
}
