package selveria.cfmu.chmi.controller.atfcm.flight.towerdeparture;

import selveria.cfmu.chmi.controller.ControllerStub;
import selveria.cfmu.chmi.model.atfcm.AtfcmError;

/**
 * The controller of the tower departure list screen.
 */
public interface TowerDepartureListQueryControllerStub extends ControllerStub
{
	void handleError(AtfcmError error);
}
