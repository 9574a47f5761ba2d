package selveria.cfmu.chmi.controller.atfcm.monitor;

import selveria.cfmu.chmi.console.Display;
import selveria.cfmu.chmi.controller.atfcm.AbstractAtfcmQueryController;
import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.model.map.MapMonitor;
import selveria.cfmu.chmi.task.TaskRunner;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbrMonitoringVolId;

/**
 * The state shared by the monitor screens that plot their result on the map: the last result with
 * the query that gave it, and the monitor plotted on the map.
 */
public abstract class AbstractMonitorQueryController<S extends AtfcmQueryControllerStub<DbrMonitoringVolId, DbqMonitoringVolId>>
		extends AbstractAtfcmQueryController<DbrMonitoringVolId, DbqMonitoringVolId, S> {
	/**
	 * What the screen's result is called when there is none.
	 */
	private final String resultName;

	private DbrMonitoringVolId lastResult;

	private DbqMonitoringVolId lastResultQuery;

	private MapMonitor mapMonitor;

	protected AbstractMonitorQueryController(String title, String resultName, UsageContext context, TaskRunner runner) {
		super(title, context, runner);
		this.resultName = resultName;
	}

	@Override
	public void displayResult(DbrMonitoringVolId result) {
		lastResult = result;
		lastResultQuery = getQuery();
		super.displayResult(result);
	}

	protected DbrMonitoringVolId getLastResult() {
		return lastResult;
	}

	/**
	 * @return the query of the last result
	 */
	protected DbqMonitoringVolId resultQuery() {
		if (lastResult == null) {
			throw new IllegalStateException("no " + resultName + " result");
		}
		return lastResultQuery;
	}

	protected MapMonitor getMapMonitor() {
		return mapMonitor;
	}

	public void plotted(MapMonitor mapMonitor, long mapTime) {
		this.mapMonitor = mapMonitor;
		Display.print(title + ": plotted on the map");
	}

	public void unplotted() {
		mapMonitor = null;
		Display.print(title + ": unplotted from the map");
	}
}
