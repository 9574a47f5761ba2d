package selveria.cfmu.chmi.controller.atfcm.environment.atcconfiguration;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbrModAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbqAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.DbrAtcConfiguration;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

/**
 * The controller of the ATC configuration screen: its query, the validation of its updates and their sending.
 */
public interface AtcConfigurationQueryControllerStub extends AtfcmQueryControllerStub<DbrAtcConfiguration, DbqAtcConfiguration> {
	/**
	 * Shows the validation report of the proposed updates, null when the validation failed.
	 */
	void updatesValidated(ValidationReport report);

	/**
	 * Shows the reply to the sent updates, null when the sending failed.
	 */
	void updatesSent(DbrModAtcConfiguration result);
}
