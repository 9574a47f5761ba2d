package selveria.cfmu.chmi.controller.atfcm;

import selveria.cfmu.chmi.controller.ControllerStub;
import selveria.cfmu.chmi.model.atfcm.AtfcmError;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.Query;
import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * The controller of an ATFCM query screen.
 */
public interface AtfcmQueryControllerStub<R extends Reply, Q extends Query> extends ControllerStub {
	void displayResult(R result);

	void handleError(AtfcmError error);

	/**
	 * Tells the screen that the results that the given obsolescence task watched are obsolete.
	 */
	void setResultsObsolete(long taskId);

	DateTime getLastQueryTime();

	/**
	 * Launches the screen's query again, if it has one.
	 */
	void launchQueryIfActive(boolean polling);

	void setPollingActive(boolean active);

	void setPendingRefresh(boolean pendingRefresh);
}
