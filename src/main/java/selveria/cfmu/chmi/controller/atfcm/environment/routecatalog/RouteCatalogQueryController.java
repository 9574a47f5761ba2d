/*
 * Runs the route catalog query and plots the routes of its last result on a map. displayResult
 * keeps each result it shows. plotRoutes then launches a PlotRoutesTask with those routes, the
 * start date, the route colour and description preference keys, and a plot number taken from a
 * running count.
 */
package selveria.cfmu.chmi.controller.atfcm.environment.routecatalog;

import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.AtfcmServerDestination;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.preference.PreferenceKey;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.environment.routecatalog.PlotRoutesTask;
import selveria.cfmu.chmi.task.atfcm.environment.routecatalog.RouteCatalogQueryTask;
import selveria.cfmu.common.iem.RoutingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbqSr;
import selveria.cfmu.cua.domain.atfcm.DbrSr;

import java.awt.Color;
import java.util.Arrays;

/**
 * The controller of the route catalog screen.
 */
public class RouteCatalogQueryController extends AbstractAtfcmQueryController<DbrSr, DbqSr, RouteCatalogQueryControllerStub>
		implements RouteCatalogQueryControllerStub {
	/**
	 * Preference keys for the colour and the description of plotted routes, passed to each plot
	 * task.
	 */
	private static final PreferenceKey<Color> ROUTE_COLOR = new PreferenceKey<Color>("map.route.color", Color.MAGENTA);

	private static final PreferenceKey<String> ROUTE_DESC = new PreferenceKey<String>("map.route.desc", "Route catalog");

	/**
	 * Last result shown, or null before any. plotRoutes refuses to run while it is null.
	 */
	private DbrSr lastResult;

	/**
	 * Counts the plots launched. It is pre-incremented, so the first plot gets 1 and the second
	 * gets 2. A new query does not reset it.
	 */
	private int plots;

	public RouteCatalogQueryController(UsageContext context, TaskRunner runner) {
		super("Route Catalog", context, runner);
	}

	@Override
	protected AbstractTask<RouteCatalogQueryControllerStub> createQueryTask(DbqSr query,
			AtfcmServerDestination destination, RoutingContext routingContext) {
		return new RouteCatalogQueryTask(context, query, destination, routingContext, null);
	}

	@Override
	public void displayResult(DbrSr result) {
		// Stored before the base class shows the result, so a later plot uses the newest routes.
		lastResult = result;
		super.displayResult(result);
	}

	/**
	 * Plots the routes of the last result on the map, flown from the start date.
	 */
	public void plotRoutes(MapApplicationControllerStub map, DateTime startDate) {
		// Plotting needs a result to read routes from, so this fails before any task is launched.
		if (lastResult == null) {
			throw new IllegalStateException("no route catalog result to plot");
		}
		// Arrays.asList gives a fixed-size list view backed by the result's routes array, not a
		// copy.
		runner.launch(new PlotRoutesTask<RouteCatalogQueryControllerStub>(context, map,
				Arrays.asList(lastResult.getRoutes()), startDate, ROUTE_COLOR, ROUTE_DESC, ++plots), this);
	}
}
