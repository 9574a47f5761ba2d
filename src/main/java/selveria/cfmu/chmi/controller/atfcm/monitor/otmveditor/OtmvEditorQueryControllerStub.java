package selveria.cfmu.chmi.controller.atfcm.monitor.otmveditor;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.DbqTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrModTvOtmv;
import selveria.cfmu.cua.domain.atfcm.DbrTvOtmv;

/**
 * The controller of the OTMV editor screen: it shows the OTMVs of a traffic volume and sends their
 * updates.
 */
public interface OtmvEditorQueryControllerStub extends AtfcmQueryControllerStub<DbrTvOtmv, DbqTvOtmv> {
	/**
	 * Shows the answer to the sent OTMV updates.
	 */
	void updatesSent(DbrModTvOtmv result);
}
