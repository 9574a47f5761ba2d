package selveria.cfmu.chmi.controller.atfcm.atmmessage.aim;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.NdqAimList;
import selveria.cfmu.cua.domain.atfcm.NdrAim;
import selveria.cfmu.cua.domain.atfcm.NdrAimList;

/**
 * The controller of the AIM screen: the list of AIMs and the details of one.
 */
public interface AimQueryControllerStub extends AtfcmQueryControllerStub<NdrAimList, NdqAimList> {
	void refreshAimDetails(NdrAim result);
}
