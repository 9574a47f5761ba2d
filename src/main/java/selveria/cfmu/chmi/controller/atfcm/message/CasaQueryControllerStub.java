package selveria.cfmu.chmi.controller.atfcm.message;

import selveria.cfmu.chmi.controller.ControllerStub;
import selveria.cfmu.chmi.model.atfcm.AtfcmError;
import selveria.cfmu.chmi.task.AbstractTask;
import selveria.cfmu.cua.domain.atfcm.Query;
import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * The controller of a CASA message screen: it sends the screen's message (Q) with its task (T) and
 * shows the reply (R) or the error; S is the screen's own controller interface.
 */
public interface CasaQueryControllerStub<Q extends Query, R extends Reply, S extends CasaQueryControllerStub<Q, R, S, T>, T extends AbstractTask<S>>
		extends ControllerStub {
	void displayResult(R result);

	void handleError(AtfcmError error);
}
