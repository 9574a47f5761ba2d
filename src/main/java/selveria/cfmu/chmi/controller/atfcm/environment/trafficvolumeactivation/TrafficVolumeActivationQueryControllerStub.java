package selveria.cfmu.chmi.controller.atfcm.environment.trafficvolumeactivation;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbrModTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbqTvActivation;
import selveria.cfmu.cua.domain.atfcm.DbrTvActivation;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

/**
 * The controller of the traffic volume activation screen: its query, the validation of its updates and their sending.
 */
public interface TrafficVolumeActivationQueryControllerStub extends AtfcmQueryControllerStub<DbrTvActivation, DbqTvActivation> {
	/**
	 * Shows the validation report of the proposed updates, null when the validation failed.
	 */
	void updatesValidated(ValidationReport report);

	/**
	 * Shows the reply to the sent updates, null when the sending failed.
	 */
	void updatesSent(DbrModTvActivation result);
}
