package selveria.cfmu.chmi.controller.atfcm.atmmessage.adphistory;

import selveria.cfmu.chmi.controller.atfcm.AtfcmQueryControllerStub;
import selveria.cfmu.cua.domain.atfcm.NdqAdpDisp;
import selveria.cfmu.cua.domain.atfcm.NdrAdpDisp;

/**
 * The controller of the ADP history screen.
 */
public interface AdpHistoryQueryControllerStub extends AtfcmQueryControllerStub<NdrAdpDisp, NdqAdpDisp> {
}
