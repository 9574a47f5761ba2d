/*
 * Moves the map's displayed time to a fixed instant with a span period, as a small task run
 * through the AbstractTask machinery.
 */
package selveria.cfmu.chmi.task.atfcm.monitor.common;

import selveria.cfmu.chmi.controller.MapApplicationControllerStub;
import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.chmi.task.ServiceException;
import selveria.cfmu.cua.domain.DateHelper;
import selveria.cfmu.cua.domain.Period;

public class AbstractMonitorSetMapTimeTask<S extends AtfcmQueryControllerStub<?, ?>> extends AbstractTask<S> {

	private final MapApplicationControllerStub map;
	private final long mapTime;
	private final Period spanPeriod;

	public AbstractMonitorSetMapTimeTask(UsageContext context, MapApplicationControllerStub map, long mapTime,
			Period spanPeriod) {
		super(context, "Set map time");
		this.map = map;
		this.mapTime = mapTime;
		this.spanPeriod = spanPeriod;
	}

	public boolean canBeForgotten() {
		return true;
	}

	@Override
	protected void doExecute() throws ServiceException {
		// The stored long is turned into a DateTime by DateHelper on each run. The map component
		// is looked up for this task's usage context instead of being held in a field.
		map.getMapComponent(getContext()).setTime(DateHelper.createDateTime(mapTime), spanPeriod);
	}
}
