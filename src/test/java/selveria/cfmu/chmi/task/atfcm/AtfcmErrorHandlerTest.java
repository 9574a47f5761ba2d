/*
 * Checks how a remote CUA error reaches a query screen. An error built with a false second
 * argument is thrown as a ServiceException. With a true one it is given to the screen's
 * handleError: a DbaError|code|number|text message is shown as its three fields joined by dashes,
 * other text as a business error. A non-numeric third field gives a decoding message instead.
 */
package selveria.cfmu.chmi.task.atfcm;

import org.junit.jupiter.api.Test;
import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.chmi.model.atfcm.AtfcmError;
import selveria.cfmu.chmi.task.ServiceException;
import selveria.cfmu.cua.RemoteCUAException;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AtfcmErrorHandlerTest {
	private final List<String> shown = new ArrayList<String>();

	/**
	 * The screen only records each error's message, marked when it is a business error, so the
	 * calls can be compared in order; its other methods do nothing.
	 */
	private final AtfcmQueryControllerStub<DbrFlightGeneral, DbqFlightGeneral> screen =
			new AtfcmQueryControllerStub<DbrFlightGeneral, DbqFlightGeneral>() {
				public void displayResult(DbrFlightGeneral result) {
				}

				public void handleError(AtfcmError error) {
					shown.add(error.getMessage() + (error.isBusinessError() ? " (business)" : ""));
				}

				public void setResultsObsolete(long taskId) {
				}

				public DateTime getLastQueryTime() {
					return null;
				}

				public void launchQueryIfActive(boolean polling) {
				}

				public void setPollingActive(boolean active) {
				}

				public void setPendingRefresh(boolean pendingRefresh) {
				}
			};

	@Test
	void remoteErrorsAreDecodedOrLeftToTheService() throws Exception {
		assertThrows(ServiceException.class,
				() -> AtfcmErrorHandler.handleError(new RemoteCUAException("server down", false), screen));
		AtfcmErrorHandler.handleError(new RemoteCUAException("DbaError|E12|3|bad period", true), screen);
		AtfcmErrorHandler.handleError(new RemoteCUAException("plain refusal", true), screen);
		AtfcmErrorHandler.handleError(new RemoteCUAException("DbaError|E12|x|bad position", true), screen);
		// Only the plain text is marked business; the decoded message and the decoding failure are
		// not.
		assertEquals(List.of("E12 - 3 - bad period", "plain refusal (business)",
				"An error occured when decoding an Atfm service error message (bad position: x)"), shown);
	}
}
