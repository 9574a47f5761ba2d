package selveria.cfmu.chmi.controller.atfcm;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.ControllerStub;
import selveria.cfmu.chmi.controller.atfcm.flight.plottedflightlist.PlottedFlightListControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.chmi.task.atfcm.GlobalRefreshTask;
import selveria.cfmu.chmi.task.atfcm.PollableEntity;
import selveria.cfmu.chmi.task.atfcm.PollingParameters;
import selveria.cfmu.chmi.task.atfcm.PollingTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The application's controller of the background refreshing of the ATFCM screens, created by the
 * console at start. It knows the open screens (those that launched a query, named by their title in
 * lower case without spaces), polls those whose polling is on with one {@link PollingTask}, refreshes
 * them all with a {@link GlobalRefreshTask}, and gives the minutes after which a displayed result is
 * obsolete. The polling parameters, the pause of the global refresh and the minutes are read from the
 * settings when they are needed.
 */
public class AtfcmPollingRefreshController implements AtfcmPollingRefreshControllerStub {
	private static volatile AtfcmPollingRefreshController applicationController;

	private final UsageContext context;

	private final TaskRunner runner;

	private final Properties settings;

	private final Map<String, ControllerStub> openScreens = new LinkedHashMap<String, ControllerStub>();

	private final List<PollableEntity> pollableEntities = new ArrayList<PollableEntity>();

	private PollingTask pollingTask;

	/**
	 * Creates the controller, which becomes the application's one.
	 */
	public AtfcmPollingRefreshController(UsageContext context, TaskRunner runner, Properties settings) {
		this.context = context;
		this.runner = runner;
		this.settings = settings;
		applicationController = this;
	}

	public static AtfcmPollingRefreshController getApplicationController() {
		return applicationController;
	}

	public int getMinutesBeforeObsolescence() {
		return Integer.parseInt(settings.getProperty("atfcm.obsolescence.minutes"));
	}

	/**
	 * Counts the screen (an ATFCM query screen or a plotted flight list) among the open screens.
	 */
	public synchronized void open(String title, ControllerStub screen) {
		openScreens.put(title.toLowerCase().replace(" ", ""), screen);
	}

	/**
	 * Switches the polling of the named open screen on or off; the polling task starts when the first
	 * screen's polling is switched on.
	 */
	public synchronized void setPolling(String screenName, boolean active) {
		ControllerStub screen = openScreens.get(screenName);
		if (screen == null) {
			throw new IllegalArgumentException(
					"no open screen '" + screenName + "' (open screens: " + openScreens.keySet() + ")");
		}
		boolean atfcmQueryScreen = screen instanceof AtfcmQueryControllerStub;
		synchronized (pollableEntities) {
			PollableEntity entity = null;
			for (PollableEntity pollableEntity : pollableEntities) {
				if (pollableEntity.getController() == screen) {
					entity = pollableEntity;
				}
			}
			if (entity == null) {
				entity = new PollableEntity(screen, atfcmQueryScreen ? PollableEntity.PollableEntityType.AtfcmQueryControllerStub
						: PollableEntity.PollableEntityType.PlottedFlightListControllerStub, () -> true);
				pollableEntities.add(entity);
			}
			entity.resetRefreshCounter();
			entity.setActivated(active);
		}
		if (atfcmQueryScreen) {
			((AtfcmQueryControllerStub<?, ?>) screen).setPollingActive(active);
		} else {
			((PlottedFlightListControllerStub) screen).setPollingActive(active);
		}
		if (active && pollingTask == null) {
			PollingParameters pollingParameters = new PollingParameters();
			pollingParameters.setTimerInterval(Integer.parseInt(settings.getProperty("atfcm.polling.timer.interval")));
			pollingParameters.setBaseTime(Integer.parseInt(settings.getProperty("atfcm.polling.base.time")));
			pollingParameters.setPenalty(Integer.parseInt(settings.getProperty("atfcm.polling.penalty")));
			pollingParameters.setMaximumConsecutivePoll(
					Integer.parseInt(settings.getProperty("atfcm.polling.maximum.consecutive.polls")));
			pollingTask = new PollingTask(context, pollableEntities, pollingParameters);
			runner.launchBackground(pollingTask, this);
		}
	}

	/**
	 * Refreshes every open screen, one after another.
	 */
	public synchronized void refresh() {
		List<AtfcmQueryControllerStub<?, ?>> screens = new ArrayList<AtfcmQueryControllerStub<?, ?>>();
		List<PlottedFlightListControllerStub> plottedFlightLists = new ArrayList<PlottedFlightListControllerStub>();
		for (ControllerStub screen : openScreens.values()) {
			if (screen instanceof AtfcmQueryControllerStub) {
				screens.add((AtfcmQueryControllerStub<?, ?>) screen);
			} else {
				plottedFlightLists.add((PlottedFlightListControllerStub) screen);
			}
		}
		Display.message("INFO", "Global Refresh", "refreshing " + openScreens.keySet());
		runner.launchBackground(new GlobalRefreshTask(context, screens, plottedFlightLists,
				Long.parseLong(settings.getProperty("atfcm.refresh.pause"))), this);
	}
}
