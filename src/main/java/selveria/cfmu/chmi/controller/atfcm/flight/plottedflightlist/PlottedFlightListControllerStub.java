package selveria.cfmu.chmi.controller.atfcm.flight.plottedflightlist;

import selveria.cfmu.chmi.controller.ControllerStub;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;

import java.util.List;

/**
 * The controller of the plotted flight list screen: the flights plotted on the map, whose data the
 * polling and the global refresh query again.
 */
public interface PlottedFlightListControllerStub extends ControllerStub {
	DateTime getLastQueryTime();

	/**
	 * Launches the screen's query again, if it has one.
	 */
	void launchQueryIfActive(boolean polling);

	void setPollingActive(boolean active);

	void setPendingRefresh(boolean pendingRefresh);

	/**
	 * Shows the data of the plotted flights (null when the query failed), with the limit of the reply
	 * (-2 when unset) and whether it was exceeded.
	 */
	void flightsDataRetrieved(List<FieldDataSet> fieldDataSets, boolean limitExceeded, int limit);
}
