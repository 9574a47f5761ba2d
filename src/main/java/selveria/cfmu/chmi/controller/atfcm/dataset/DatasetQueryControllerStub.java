package selveria.cfmu.chmi.controller.atfcm.dataset;

import selveria.cfmu.chmi.controller.ControllerStub;
import selveria.cfmu.chmi.model.atfcm.dataset.DatasetReply;

/**
 * The controller of the datasets screen.
 */
public interface DatasetQueryControllerStub extends ControllerStub {
	void displayResult(DatasetReply result);
}
