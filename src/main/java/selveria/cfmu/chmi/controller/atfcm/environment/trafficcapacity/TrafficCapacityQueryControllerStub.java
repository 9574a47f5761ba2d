package selveria.cfmu.chmi.controller.atfcm.environment.trafficcapacity;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbrModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbrLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.ValidationReport;

/**
 * The controller of the traffic capacity screen: its query, the validation of its updates and their sending.
 */
public interface TrafficCapacityQueryControllerStub extends AtfcmQueryControllerStub<DbrLocationCapacity, DbqLocationCapacity> {
	/**
	 * Shows the validation report of the proposed updates, null when the validation failed.
	 */
	void updatesValidated(ValidationReport report);

	/**
	 * Shows the reply to the sent updates, null when the sending failed.
	 */
	void updatesSent(DbrModLocationCapacity result);
}
