package selveria.cfmu.chmi.controller.atfcm.environment.atfcminformation;

import selveria.cfmu.chmi.controller.ControllerStub;
import selveria.cfmu.cua.domain.atfcm.NdrAim;

/**
 * The controller of the ATFCM information screen.
 */
public interface AtfcmInformationControllerStub extends ControllerStub {
	void displayResult(NdrAim result);
}
