package selveria.cfmu.chmi.controller.atfcm.flight.towerdeparture;

import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.chmi.model.atfcm.AtfcmError;
import selveria.cfmu.cua.domain.atfcm.DbaReadyToDepart;
import selveria.cfmu.cua.domain.atfcm.DbrFlightGeneral;
import selveria.cfmu.cua.domain.atfcm.DbrFlightOplog;
import selveria.cfmu.cua.domain.atfcm.DbrTowerCtotMod;
import selveria.cfmu.cua.domain.atfcm.DbrTowerTaxiMod;
import selveria.cfmu.cua.domain.atfcm.DepartureTolerance;

/**
 * The controller of the tower departure list screen.
 */
public interface TowerDepartureListQueryControllerStub extends UIControllerStub {
	void handleError(AtfcmError error);

	void displayDepartureList(DbrFlightGeneral result);

	void displaySuspendedList(DbrFlightGeneral result);

	/**
	 * Shows the tolerance window of a flight, with a message about it (null when there is none).
	 */
	void updateToleranceWindow(DepartureTolerance tolerance, String message);

	void ctotUpdateSent(DbrTowerCtotMod result);

	void taxiUpdateSent(DbrTowerTaxiMod result);

	void reaMessageSent(DbaReadyToDepart result);

	void updateSentFlightStatus(DbrFlightOplog result);
}
