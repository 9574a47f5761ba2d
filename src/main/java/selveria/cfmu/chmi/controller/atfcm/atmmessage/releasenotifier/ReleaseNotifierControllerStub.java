package selveria.cfmu.chmi.controller.atfcm.atmmessage.releasenotifier;

import selveria.cfmu.chmi.controller.ControllerStub;

import java.util.Map;

/**
 * The controller of the release notifier, which shows when the ATM messages were last updated.
 */
public interface ReleaseNotifierControllerStub extends ControllerStub {
	void displayResult(Map<?, ?> updateTimes);
}
