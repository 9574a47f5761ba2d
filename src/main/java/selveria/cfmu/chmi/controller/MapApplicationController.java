package selveria.cfmu.chmi.controller;

import selveria.cfmu.airspace.iem.AirspaceEnvironment;
import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.atfcm.flight.flightlist.FlightId;
import selveria.cfmu.chmi.model.map.IProfileListProxy;
import selveria.cfmu.chmi.model.map.UniqueIdentifierProvider;
import selveria.cfmu.chmi.preference.PreferenceKey;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.flight.common.PlotTask;
import selveria.cfmu.chmi.task.atfcm.flight.common.UnplotTask;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;
import selveria.cfmu.cua.domain.atfcm.QueryPeriod;
import selveria.cfmu.map.MapComponent;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * The controller of the map: it holds the map component, and plots and unplots the flights that the
 * screens choose, each screen's flights as one list named by the screen.
 */
public class MapApplicationController implements MapApplicationControllerStub {
	private static final String TITLE = "Map";

	private static final int HORIZONTAL = 1;

	private static final PreferenceKey<Color> CTFM_COLOR = new PreferenceKey<Color>("map.ctfm.color", Color.GREEN);

	private static final PreferenceKey<Color> FTFM_COLOR = new PreferenceKey<Color>("map.ftfm.color", Color.BLUE);

	private static final PreferenceKey<Color> RTFM_COLOR = new PreferenceKey<Color>("map.rtfm.color", Color.ORANGE);

	private static final PreferenceKey<String> CTFM_DESC = new PreferenceKey<String>("map.ctfm.desc", "CTFM");

	private static final PreferenceKey<String> FTFM_DESC = new PreferenceKey<String>("map.ftfm.desc", "FTFM");

	private static final PreferenceKey<String> RTFM_DESC = new PreferenceKey<String>("map.rtfm.desc", "RTFM");

	private static final PreferenceKey<String> LATEST_DESC = new PreferenceKey<String>("map.latest.desc", "Latest");

	private final UsageContext context;

	private final TaskRunner runner;

	private final MapComponent mapComponent;

	private final boolean canSeeRestrictions;

	/**
	 * @param canSeeRestrictions whether the user may see the restrictions that the flights cross
	 */
	public MapApplicationController(UsageContext context, TaskRunner runner, AirspaceEnvironment environment,
			boolean canSeeRestrictions) {
		this.context = context;
		this.runner = runner;
		this.mapComponent = new MapComponent(environment, Display::print);
		this.canSeeRestrictions = canSeeRestrictions;
	}

	@Override
	public MapComponent getMapComponent(UsageContext context) {
		return mapComponent;
	}

	@Override
	public UniqueIdentifierProvider getUniqueIdentifierProvider(UsageContext context) {
		return mapComponent.getUniqueIdentifierProvider();
	}

	/**
	 * Plots the flights of the rows (from 1) of the flights data that a screen showed last, in place of
	 * those that the screen plotted; the query period is the screen's, else the day of the first
	 * flight's off-block time.
	 */
	public void plot(String screen, QueryPeriod queryPeriod, List<FieldDataSet> flightsData, int... rows) {
		List<FieldDataSet> flights = new ArrayList<FieldDataSet>();
		for (int row : rows) {
			flights.add(flight(screen, flightsData, row));
		}
		QueryPeriod period = queryPeriod;
		if (period == null) {
			period = new QueryPeriod();
			period.setDate(DateHelper.createDate(flights.get(0).getIobt()));
		}
		runner.launch(new PlotTask<MapApplicationControllerStub>(context, HORIZONTAL, this, period, flights, null,
				screen, canSeeRestrictions, false, CTFM_COLOR, FTFM_COLOR, RTFM_COLOR, CTFM_DESC, FTFM_DESC, RTFM_DESC,
				LATEST_DESC), this);
	}

	/**
	 * Unplots the flight of the row (from 1) of the flights data that a screen showed last, or every flight
	 * that the screen plotted when the row is null.
	 */
	public void unplot(String screen, List<FieldDataSet> flightsData, Integer row) {
		FieldDataSet flight = row == null ? null : flight(screen, flightsData, row);
		IProfileListProxy profileListProxy = mapComponent.getProfileListProxy(screen);
		if (profileListProxy == null) {
			Display.error(TITLE, "no flight of the " + screen + " is plotted");
			return;
		}
		runner.launch(flight == null ? new UnplotTask<MapApplicationControllerStub>(context, this, profileListProxy)
				: new UnplotTask<MapApplicationControllerStub>(context, this, profileListProxy,
						new FlightId(flight.getAircraftId(), flight.getAdepId(), flight.getIobt())), this);
	}

	private static FieldDataSet flight(String screen, List<FieldDataSet> flightsData, int row) {
		if (flightsData == null || row < 1 || row > flightsData.size()) {
			throw new IllegalArgumentException("the last flights data of the " + screen + " has no row " + row);
		}
		return flightsData.get(row - 1);
	}
}
