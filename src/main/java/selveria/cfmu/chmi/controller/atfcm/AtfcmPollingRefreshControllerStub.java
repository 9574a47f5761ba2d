package selveria.cfmu.chmi.controller.atfcm;

import selveria.cfmu.chmi.controller.ControllerStub;

/**
 * The application's controller of the background refreshing of the ATFCM screens: the polling of the
 * screens whose polling is on, and the global refresh of every open screen.
 */
public interface AtfcmPollingRefreshControllerStub extends ControllerStub {
}
