package selveria.cfmu.chmi.controller.atfcm.message.fcm;

import selveria.cfmu.chmi.controller.atfcm.message.CasaQueryControllerStub;
import selveria.cfmu.chmi.task.atfcm.message.fcm.FlightConfirmationQueryTask;
import selveria.cfmu.cua.domain.atfcm.DbaFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.DbcFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.RegulationLocation;

import java.util.List;

/**
 * The controller of the flight confirmation (FCM) CASA message screen.
 */
public interface FlightConfirmationCasaQueryControllerStub
		extends CasaQueryControllerStub<DbcFlightConfirmation, DbaFlightConfirmation, FlightConfirmationCasaQueryControllerStub, FlightConfirmationQueryTask> {
	/**
	 * Shows the regulations of the flight that the screen names.
	 */
	void displayResult(List<RegulationLocation> regulations);
}
