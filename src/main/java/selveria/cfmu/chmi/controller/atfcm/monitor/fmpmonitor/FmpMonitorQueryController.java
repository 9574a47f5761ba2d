/*
 * Runs the FMP monitor query and plots its last result on the map. It reads the result and its
 * query back from the monitor base, which records them whenever a result is displayed. plot,
 * unplot and setMapTime each launch one map task. plot and setMapTime need a displayed result,
 * since resultQuery otherwise throws IllegalStateException with "no FMP monitor result". A
 * separate FMP list query reports the selectable FMPs to updateFmpList.
 */
package selveria.cfmu.chmi.controller.atfcm.monitor.fmpmonitor;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.monitor.AbstractMonitorQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.model.atfcm.monitor.AbstractMonitor;
import selveria.cfmu.chmi.model.atfcm.monitor.fmpmonitor.Monitor;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.monitor.fmpmonitor.FmpListQueryTask;
import selveria.cfmu.chmi.task.atfcm.monitor.fmpmonitor.FmpMonitorPlotTask;
import selveria.cfmu.chmi.task.atfcm.monitor.fmpmonitor.FmpMonitorQueryTask;
import selveria.cfmu.chmi.task.atfcm.monitor.fmpmonitor.FmpMonitorSetMapTimeTask;
import selveria.cfmu.chmi.task.atfcm.monitor.fmpmonitor.FmpMonitorUnplotTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbqVolSet;
import selveria.cfmu.cua.domain.atfcm.SelectedTV;

import java.util.List;

/**
 * The controller of the FMP monitor screen.
 */
public class FmpMonitorQueryController
		extends AbstractMonitorQueryController<FmpMonitorQueryControllerStub>
		implements FmpMonitorQueryControllerStub {
	public FmpMonitorQueryController(UsageContext context, TaskRunner runner) {
		// The base uses "FMP monitor" only in the error it throws when no result is stored.
		super("FMP Monitor", "FMP monitor", context, runner);
	}

	@Override
	protected AbstractTask<FmpMonitorQueryControllerStub> createQueryTask(DbqMonitoringVolId query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		return new FmpMonitorQueryTask(context, query, destination, routingContext, null);
	}

	/**
	 * Launches the query of the FMPs to choose from.
	 */
	public void launchFmpListQuery(DbqVolSet query, AtfcmServerDestination destination, RoutingContext routingContext) {
		runner.launch(new FmpListQueryTask(context, query, destination, routingContext, null), this);
	}

	@Override
	public void updateFmpList(List<SelectedTV> fmpList) {
		// The FMP list is printed as given, under the title plus " FMP List".
		Display.reply(title + " FMP List", fmpList);
	}

	/**
	 * Plots the load and delay states of the last result on the map.
	 */
	public void plot(MapApplicationControllerStub map) {
		// The current time is read once, at launch. The monitors pair the stored query with the
		// last result, so they match the data that was displayed, and this throws if no result has
		// been displayed yet.
		runner.launch(new FmpMonitorPlotTask(context, map, AbstractMonitor.getPeriod(resultQuery().getQueryPeriod()),
				DateHelper.createDateTime(System.currentTimeMillis()),
				Monitor.createMonitors(resultQuery(), getLastResult()), null, getDestination(), getRoutingContext(), null),
				this);
	}

	/**
	 * Removes the plotted monitor from the map.
	 */
	public void unplot(MapApplicationControllerStub map) {
		// Passes the MapMonitor currently stored, which is null unless plotted has run since the
		// last unplotted.
		runner.launch(new FmpMonitorUnplotTask(context, map, getMapMonitor()), this);
	}

	/**
	 * Shows the time of day (in milliseconds) of the last result's day on the map, within its query period.
	 */
	public void setMapTime(MapApplicationControllerStub map, long timeOfDay) {
		// timeOfDay is an offset added to the query date's milliseconds; for example, 1800000 puts
		// the map half an hour past getDate().getTime(), and the query period is passed as the
		// bounding period.
		runner.launch(new FmpMonitorSetMapTimeTask(context, map,
				resultQuery().getQueryPeriod().getDate().getTime() + timeOfDay,
				AbstractMonitor.getPeriod(resultQuery().getQueryPeriod())), this);
	}
}
