package selveria.cfmu.chmi.controller.atfcm.atmmessage.adpcurrent;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdrAdpDisp;

/**
 * The controller of the current ADP screen.
 */
public interface AdpCurrentQueryControllerStub extends AtfcmQueryControllerStub<NdrAdpDisp, NdqAdpDisp> {
}
