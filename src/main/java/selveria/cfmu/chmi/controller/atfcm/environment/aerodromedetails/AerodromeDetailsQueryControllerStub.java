package selveria.cfmu.chmi.controller.atfcm.environment.aerodromedetails;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbrModAdData;
import selveria.cfmu.cua.domain.atfcm.DbqAdData;
import selveria.cfmu.cua.domain.atfcm.DbrAdData;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

/**
 * The controller of the aerodrome details screen: its query, the validation of its updates and their sending.
 */
public interface AerodromeDetailsQueryControllerStub extends AtfcmQueryControllerStub<DbrAdData, DbqAdData> {
	/**
	 * Shows the validation report of the proposed updates, null when the validation failed.
	 */
	void updatesValidated(ValidationReport report);

	/**
	 * Shows the reply to the sent updates, null when the sending failed.
	 */
	void updatesSent(DbrModAdData result);
}
